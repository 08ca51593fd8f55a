/*
 * Lets ButterKnife bind EasyInvitationByEasyCodeActivity by constructing its view binding, which
 * wires the views immediately and is returned as the Unbinder.
 */
package app.rentevan.com.Dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EasyInvitationByEasyCodeActivity_ViewBinder implements ViewBinder<EasyInvitationByEasyCodeActivity> {
  @Override public Unbinder bind(Finder finder, EasyInvitationByEasyCodeActivity target,
      Object source) {
    return new EasyInvitationByEasyCodeActivity_ViewBinding<>(target, finder, source);
  }
}
