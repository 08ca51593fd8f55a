/*
 * Creates the binding that fills a SignUpStep2Layout's phone and address fields, returning it as
 * the Unbinder that clears them later.
 */
package app.rentevan.com.CustomViews;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/* Generated code from Butter Knife. Do not modify! */
public final class SignUpStep2Layout_ViewBinder implements ViewBinder<SignUpStep2Layout> {
  @Override public Unbinder bind(Finder finder, SignUpStep2Layout target, Object source) {
    return new SignUpStep2Layout_ViewBinding<>(target, finder, source);
  }
}
