package app.rentevan.com.Activities;

import android.webkit.WebView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AboutFragment_ViewBinding<T extends AboutFragment> implements Unbinder {
  protected T target;

  public AboutFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // No click bindings, so unbind only clears the field.
    target.webViewAbout = finder.findRequiredViewAsType(source, R.id.webview_about, "field 'webViewAbout'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webViewAbout = null;

    this.target = null;
  }
}
