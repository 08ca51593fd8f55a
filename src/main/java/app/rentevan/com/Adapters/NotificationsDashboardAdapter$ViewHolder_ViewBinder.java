/*
 * ButterKnife calls bind from the ViewHolder constructor, once per inflated row. Each call builds
 * a new binding that holds that row's two text views.
 */
package app.rentevan.com.Adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife the binding for NotificationsDashboardAdapter.ViewHolder.
 */
public final class NotificationsDashboardAdapter$ViewHolder_ViewBinder implements ViewBinder<NotificationsDashboardAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NotificationsDashboardAdapter.ViewHolder target, Object source) {
    return new NotificationsDashboardAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
