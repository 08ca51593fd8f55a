/*
 * Displays a terms page in a WebView and closes on the back button. ButterKnife fills both view
 * fields in onCreate, and Calligraphy wraps the base context so the layout's fonts apply.
 */
package app.rentevan.com.Activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageButton;

import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows the page at R.string.terms_link in the layout TermsFragment shares; here the back button
 * closes the screen.
 */
public class TermsActivity extends AppCompatActivity {

    @BindView(R.id.webview_terms)
    WebView webViewTerms;
    @BindView(R.id.btn_back)
    ImageButton imageButtonBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        // Must come after setContentView, because the bound views are looked up in the layout it
        // inflated.
        ButterKnife.bind(this);

        // Runs after bind(), since webViewTerms is null until then.
        webViewTerms.loadUrl(getString(R.string.terms_link));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }
}
