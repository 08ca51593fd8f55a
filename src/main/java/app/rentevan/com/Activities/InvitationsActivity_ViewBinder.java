/*
 * Supplies the binder for InvitationsActivity: bind wraps finder, activity and source in a new
 * InvitationsActivity_ViewBinding and returns it as the Unbinder.
 */
package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvitationsActivity_ViewBinder implements ViewBinder<InvitationsActivity> {
  @Override
  public Unbinder bind(Finder finder, InvitationsActivity target, Object source) {
    return new InvitationsActivity_ViewBinding<>(target, finder, source);
  }
}
