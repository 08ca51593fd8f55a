/*
 * Fills the thumbnail, name, description and check-mark fields of an import-contacts row holder by
 * looking up each id when the binding is built, and nulls them on unbind. The target is held only
 * until unbind, so a second unbind throws.
 */
package app.rentevan.com.Adapters;

import android.widget.ImageView;
import android.widget.TextView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImportContactsAdapter$ViewHolder_ViewBinding<T extends ImportContactsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ImportContactsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view has a different type, and
    // the quoted text names the field in that error.
    target.circleImageViewThumbnail = finder.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'circleImageViewThumbnail'", CircleImageView.class);
    target.textViewName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'textViewName'", TextView.class);
    target.textViewDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'textViewDescription'", TextView.class);
    target.imageViewChecked = finder.findRequiredViewAsType(source, R.id.img_checked, "field 'imageViewChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleImageViewThumbnail = null;
    target.textViewName = null;
    target.textViewDescription = null;
    target.imageViewChecked = null;

    this.target = null;
  }
}
