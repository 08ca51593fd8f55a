/*
 * Builds the binding that fills a notification row holder's view fields from a source, and returns
 * it so those fields can be cleared later.
 */
package app.rentevan.com.Adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationsAdapter$ViewHolder_ViewBinder implements ViewBinder<NotificationsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NotificationsAdapter.ViewHolder target, Object source) {
    return new NotificationsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
