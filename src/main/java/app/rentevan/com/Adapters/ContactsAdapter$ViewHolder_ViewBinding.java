/*
 * Fills the four view fields of a contacts row holder by looking up each id when the binding is
 * built, and nulls them on unbind. The binding keeps the target only until unbind, so a second
 * unbind throws.
 */
package app.rentevan.com.Adapters;

import android.widget.TextView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactsAdapter$ViewHolder_ViewBinding<T extends ContactsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ContactsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has a different type,
    // and the quoted text names the field in that error.
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.thumbnail = finder.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'thumbnail'", CircleImageView.class);
    target.textViewFullName = finder.findRequiredViewAsType(source, R.id.tv_full_name, "field 'textViewFullName'", TextView.class);
    target.textViewJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'textViewJob'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeLayout = null;
    target.thumbnail = null;
    target.textViewFullName = null;
    target.textViewJob = null;

    this.target = null;
  }
}
