/*
 * Creates the binding that fills a SignUpStep1Layout's fields and click handlers, returning it as
 * the Unbinder that later clears them.
 */
package app.rentevan.com.CustomViews;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/* Generated code from Butter Knife. Do not modify! */
public final class SignUpStep1Layout_ViewBinder implements ViewBinder<SignUpStep1Layout> {
  @Override public Unbinder bind(Finder finder, SignUpStep1Layout target, Object source) {
    return new SignUpStep1Layout_ViewBinding<>(target, finder, source);
  }
}
