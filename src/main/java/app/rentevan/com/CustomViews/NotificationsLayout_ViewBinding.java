/*
 * Binds a NotificationsLayout. It sets the list view field, then attaches debounced click
 * listeners that route the container to mainLayout and the more text to more. unbind clears the
 * field and both listeners, and it throws if called a second time.
 */
package app.rentevan.com.CustomViews;

import android.view.View;
import android.widget.ListView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class NotificationsLayout_ViewBinding<T extends NotificationsLayout> implements Unbinder {
  protected T target;

  private View mainLayoutView;

  private View moreView;

  public NotificationsLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The list field must be set here because init gives it an adapter right after binding.
    target.listViewNotifications = finder.findRequiredViewAsType(source, R.id.list_notifications, "field 'listViewNotifications'", ListView.class);
    view = finder.findRequiredView(source, R.id.container_notifications, "method 'mainLayout'");
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more, "method 'more'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listViewNotifications = null;

    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}
