/*
 * Looks up the phone and address fields in the source and assigns them to the target layout;
 * findRequiredViewAsType fails if either is missing or of another type. unbind nulls both fields
 * and the target, and a second call throws.
 */
package app.rentevan.com.CustomViews;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

public class SignUpStep2Layout_ViewBinding<T extends SignUpStep2Layout> implements Unbinder {
  protected T target;

  public SignUpStep2Layout_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.materialEditTextPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'materialEditTextPhone'", MaterialEditText.class);
    target.materialEditTextAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'materialEditTextAddress'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.materialEditTextPhone = null;
    target.materialEditTextAddress = null;

    this.target = null;
  }
}
