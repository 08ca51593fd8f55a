/*
 * Binds TermsActivity's WebView and back button into its fields and sends back-button clicks to
 * back(). unbind() reverses each step and drops the target.
 */
package app.rentevan.com.Activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class TermsActivity_ViewBinding<T extends TermsActivity> implements Unbinder {
  protected T target;

  private View view2131558593;

  public TermsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.webViewTerms = finder.findRequiredViewAsType(source, R.id.webview_terms, "field 'webViewTerms'", WebView.class);
    // The back button is both a field and the click target of back.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'imageButtonBack' and method 'back'");
    // castView checks that the view already found is an ImageButton, so one lookup serves both the
    // field and the listener.
    target.imageButtonBack = finder.castView(view, R.id.btn_back, "field 'imageButtonBack'", ImageButton.class);
    // Kept so unbind() can remove the listener from this exact view.
    view2131558593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webViewTerms = null;
    target.imageButtonBack = null;

    // Detaching the listener before dropping the reference keeps the view from calling back() once
    // the binding is gone.
    view2131558593.setOnClickListener(null);
    view2131558593 = null;

    this.target = null;
  }
}
