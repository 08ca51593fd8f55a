package app.rentevan.com.Activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import app.rentevan.com.R;
import app.rentevan.com.Utils.MAlert;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows the page at R.string.terms_link in the layout TermsFragment shares; here the back button
 * is shown and closes the screen.
 */
public class TermsActivity extends AppCompatActivity {

    @BindView(R.id.webview_terms)
    WebView webViewTerms;
    @BindView(R.id.btn_back)
    ImageButton imageButtonBack;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        ButterKnife.bind(this);
        mContext = this;

        loadWebView(getString(R.string.terms_link));
    }

    private void loadWebView(String url) {
        webViewTerms.getSettings().setJavaScriptEnabled(false);
        webViewTerms.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Followed links load inside this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                MAlert.sharedInstance().showMessage(mContext, description, false);
            }
        });
        webViewTerms.loadUrl(url);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webViewTerms != null) {
            webViewTerms.stopLoading();
        }
    }
}
