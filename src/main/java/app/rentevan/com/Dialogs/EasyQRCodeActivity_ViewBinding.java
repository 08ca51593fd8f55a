/*
 * Fills EasyQRCodeActivity's QR image field and sends close-button clicks to close(). unbind()
 * clears the field and the listener, then drops the target.
 */
package app.rentevan.com.Dialogs;

import android.view.View;
import android.widget.ImageView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * Binds EasyQRCodeActivity's QR image and close button. target becomes null once unbound.
 */
public class EasyQRCodeActivity_ViewBinding<T extends EasyQRCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Only the close button's view is kept, because unbind() needs it to remove the listener.
   */
  private View closeButtonView;

  public EasyQRCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if img_qr_code is missing or is not an ImageView, before onCreate tries to set the
    // bitmap.
    target.imageViewQRCode = finder.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imageViewQRCode'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_close, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewQRCode = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    this.target = null;
  }
}
