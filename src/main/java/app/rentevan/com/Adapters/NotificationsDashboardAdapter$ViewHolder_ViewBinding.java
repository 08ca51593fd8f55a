package app.rentevan.com.Adapters;

import android.widget.TextView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Fills the two row texts into the ViewHolder and clears them on unbind.
 */
public class NotificationsDashboardAdapter$ViewHolder_ViewBinding<T extends NotificationsDashboardAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NotificationsDashboardAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both ids come from row_notification, the row NotificationsAdapter uses too.
    target.textViewFullName = finder.findRequiredViewAsType(source, R.id.tv_full_name, "field 'textViewFullName'", TextView.class);
    target.textViewMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'textViewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewFullName = null;
    target.textViewMessage = null;

    this.target = null;
  }
}
