/*
 * Shows the terms page in a WebView inside a fragment, reusing the terms activity layout with its
 * back button hidden. Views are bound in onCreateView. The terms_link URL is loaded on every
 * onResume, loading stops on pause and destroy, and load errors are shown through MAlert.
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
import android.widget.ImageButton;

import app.rentevan.com.R;
import app.rentevan.com.Utils.MAlert;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class TermsFragment extends Fragment {

    @BindView(R.id.webview_terms)
    WebView webViewTerms;
    @BindView(R.id.btn_back)
    ImageButton imageButtonBack;

    private Context mContext;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View parentView = inflater.inflate(R.layout.activity_terms, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        mContext = getActivity();
        return parentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The shared layout's back button is hidden here, after onCreateView has bound it.
        imageButtonBack.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is fetched again each time the fragment resumes; a failed lookup or load is
        // printed and nothing is shown.
        try {
            String url = getResources().getString(R.string.terms_link);
            loadWebView(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadWebView(String url) {
        webViewTerms.getSettings().setJavaScriptEnabled(false);
        webViewTerms.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            // Returning true after loadUrl keeps followed links inside this WebView instead of
            // passing them to another app.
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
                // description is the WebView's error text, shown to the user through MAlert.
                MAlert.sharedInstance().showMessage(mContext, description, false);
            }

        });
        webViewTerms.loadUrl(url);
    }

    @Override
    public void onPause() {
        super.onPause();
        // unbind in onDestroy clears this field, so it can be null here.
        if (webViewTerms != null) {
            webViewTerms.stopLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (webViewTerms != null) {
            webViewTerms.stopLoading();
        }
    }
}
