/*
 * Binds InvitationsActivity's notifications list into its field and sends back-button clicks to
 * back(). unbind() clears the field, detaches the listener and drops the target, so a second call
 * throws. All lookups run in the constructor, so a missing or wrongly typed view fails at bind
 * time rather than on first use.
 */
package app.rentevan.com.Activities;

import android.view.View;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.softw4re.views.InfiniteListView;

public class InvitationsActivity_ViewBinding<T extends InvitationsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can detach the listener from the same view.
   */
  private View view2131558593;

  public InvitationsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.listViewNotifications = finder.findRequiredViewAsType(source, R.id.list_notifications, "field 'listViewNotifications'", InfiniteListView.class);
    // The back button has no field; the view is kept only so unbind can drop its listener.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131558593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listViewNotifications = null;

    // Clearing the listener first stops the button from calling back() on a released activity.
    view2131558593.setOnClickListener(null);
    view2131558593 = null;

    this.target = null;
  }
}
