/*
 * Shows a web page inside the fragment: onCreateView inflates the layout, binds the WebView and
 * keeps the activity as context, and every onResume reads the link from string resources and loads
 * it. Loading stops on pause and on destroy, so each return to the fragment reloads the page.
 */
package app.rentevan.com.Activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.rentevan.com.R;
import app.rentevan.com.Utils.MAlert;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class AboutFragment extends Fragment{


    @BindView(R.id.webview_about)
    WebView webViewAbout;

    private Context mContext;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_about, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        mContext = getActivity();
        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A failed resource lookup or load is only printed, and the view stays as it was.
        try{
            String url = getResources().getString(R.string.terms_link);
            loadWebView(url);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void loadWebView(String URL)
    {
        webViewAbout.getSettings().setJavaScriptEnabled(false);
        webViewAbout.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            // Followed links stay in this WebView: the URL is loaded here and true tells the
            // WebView the app has handled it, so no other app opens it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors reach the user as a message built from the WebView's description,
                // shown with the context stored in onCreateView.
                MAlert.sharedInstance().showMessage(mContext, description,false);
            }
        });
        webViewAbout.loadUrl(URL);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webViewAbout != null) {
            // Only loading is stopped here; the next onResume loads the page again.
            webViewAbout.stopLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (webViewAbout != null) {
            webViewAbout.stopLoading();
        }
    }
}
