/*
 * Binds a ProfileInfoItemLayout. The switch image is found, cast to ImageView, stored on the
 * layout and given a debounced listener that calls switchValueChanged. The edit text is found and
 * stored as well. unbind nulls both fields, removes the listener and throws on a second call.
 */
package app.rentevan.com.CustomViews;

import android.view.View;
import android.widget.ImageView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ProfileInfoItemLayout_ViewBinding<T extends ProfileInfoItemLayout> implements Unbinder {
  protected T target;

  private View switchValueChangedView;

  public ProfileInfoItemLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_switch, "field 'imageViewSwitch' and method 'switchValueChanged'");
    target.imageViewSwitch = finder.castView(view, R.id.img_switch, "field 'imageViewSwitch'", ImageView.class);
    // Kept apart from the layout's field so that unbind can still remove the listener after it has
    // nulled that field.
    switchValueChangedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchValueChanged();
      }
    });
    target.materialEditTextInfo = finder.findRequiredViewAsType(source, R.id.et_info, "field 'materialEditTextInfo'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewSwitch = null;
    target.materialEditTextInfo = null;

    switchValueChangedView.setOnClickListener(null);
    switchValueChangedView = null;

    this.target = null;
  }
}
