/*
 * Creates the sign-in activity's binding from the given finder and source; unlike the settings
 * binder, it needs no Resources.
 */
package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class SignInUpActivity_ViewBinder implements ViewBinder<SignInUpActivity> {
  @Override
  public Unbinder bind(Finder finder, SignInUpActivity target, Object source) {
    return new SignInUpActivity_ViewBinding(target, finder, source);
  }
}
