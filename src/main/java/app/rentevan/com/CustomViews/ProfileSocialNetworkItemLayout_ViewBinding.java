/*
 * Binds a ProfileSocialNetworkItemLayout to its views. The constructor finds the switch image, the
 * info edit text and the left icon in the source, stores them in the target's fields, and makes
 * clicks on the switch call switchValueChanged. unbind undoes this by nulling those fields,
 * detaching the switch's listener and dropping the target, so it can run only once; a second call
 * throws IllegalStateException.
 */
package app.rentevan.com.CustomViews;

import android.view.View;
import android.widget.ImageView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ProfileSocialNetworkItemLayout_ViewBinding<T extends ProfileSocialNetworkItemLayout> implements Unbinder {
  protected T target;

  private View view2131558741;

  public ProfileSocialNetworkItemLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_switch, "field 'imageViewSwitch' and method 'switchValueChanged'");
    target.imageViewSwitch = finder.castView(view, R.id.img_switch, "field 'imageViewSwitch'", ImageView.class);
    // The switch is held here because it is the only bound view with a listener that unbind must
    // remove.
    view2131558741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchValueChanged();
      }
    });
    target.materialEditTextInfo = finder.findRequiredViewAsType(source, R.id.et_info, "field 'materialEditTextInfo'", MaterialEditText.class);
    target.imageViewLeftIcon = finder.findRequiredViewAsType(source, R.id.img_leftIcon, "field 'imageViewLeftIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewSwitch = null;
    target.materialEditTextInfo = null;
    target.imageViewLeftIcon = null;

    view2131558741.setOnClickListener(null);
    view2131558741 = null;

    this.target = null;
  }
}
