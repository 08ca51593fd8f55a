/*
 * ButterKnife calls this factory for a NotificationsLayout; it returns the binding that sets the
 * list field and wires the two clicks.
 */
package app.rentevan.com.CustomViews;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationsLayout_ViewBinder implements ViewBinder<NotificationsLayout> {
  @Override public Unbinder bind(Finder finder, NotificationsLayout target, Object source) {
    return new NotificationsLayout_ViewBinding<>(target, finder, source);
  }
}
