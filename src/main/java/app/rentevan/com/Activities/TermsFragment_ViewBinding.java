/*
 * Assigns TermsFragment's back button and WebView from the fragment's inflated view and nulls both
 * on unbind. No click listeners are attached, so unbind only clears fields.
 */
package app.rentevan.com.Activities;

import android.webkit.WebView;
import android.widget.ImageButton;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TermsFragment_ViewBinding<T extends TermsFragment> implements Unbinder {
  protected T target;

  public TermsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageButtonBack = finder.findRequiredViewAsType(source, R.id.btn_back, "field 'imageButtonBack'", ImageButton.class);
    target.webViewTerms = finder.findRequiredViewAsType(source, R.id.webview_terms, "field 'webViewTerms'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageButtonBack = null;
    target.webViewTerms = null;

    this.target = null;
  }
}
