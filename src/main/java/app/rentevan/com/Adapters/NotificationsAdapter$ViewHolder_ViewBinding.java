/*
 * Fills the thumbnail, name and message fields of a notification row holder by looking up each id,
 * and nulls them on unbind. A second unbind throws because the target is already cleared.
 */
package app.rentevan.com.Adapters;

import android.widget.TextView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationsAdapter$ViewHolder_ViewBinding<T extends NotificationsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NotificationsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in that error.
    target.thumbnail = finder.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'thumbnail'", CircleImageView.class);
    target.textViewFullName = finder.findRequiredViewAsType(source, R.id.tv_full_name, "field 'textViewFullName'", TextView.class);
    target.textViewMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'textViewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.thumbnail = null;
    target.textViewFullName = null;
    target.textViewMessage = null;

    this.target = null;
  }
}
