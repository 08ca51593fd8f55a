/*
 * Supplies the binding for a SignInLayout by constructing SignInLayout_ViewBinding, which performs
 * all lookups in its constructor.
 */
package app.rentevan.com.CustomViews;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignInLayout_ViewBinder implements ViewBinder<SignInLayout> {
  @Override public Unbinder bind(Finder finder, SignInLayout target, Object source) {
    return new SignInLayout_ViewBinding<>(target, finder, source);
  }
}
