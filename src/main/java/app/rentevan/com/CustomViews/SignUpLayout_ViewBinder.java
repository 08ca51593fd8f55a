/*
 * Supplies the binding for a SignUpLayout by constructing SignUpLayout_ViewBinding, which performs
 * all lookups in its constructor.
 */
package app.rentevan.com.CustomViews;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignUpLayout_ViewBinder implements ViewBinder<SignUpLayout> {
  @Override public Unbinder bind(Finder finder, SignUpLayout target, Object source) {
    return new SignUpLayout_ViewBinding<>(target, finder, source);
  }
}
