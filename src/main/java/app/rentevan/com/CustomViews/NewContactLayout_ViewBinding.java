/*
 * Connects the two buttons of a NewContactLayout to enterEasyCode and scanQrCode through debounced
 * click listeners. No fields of the layout are set. The button views are kept only so unbind can
 * remove their listeners.
 */
package app.rentevan.com.CustomViews;

import android.view.View;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class NewContactLayout_ViewBinding<T extends NewContactLayout> implements Unbinder {
  protected T target;

  private View enterEasyCodeView;

  private View scanQrCodeView;

  public NewContactLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_enter_easy_code, "method 'enterEasyCode'");
    enterEasyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterEasyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_scan_qr_code, "method 'scanQrCode'");
    scanQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanQrCode();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    enterEasyCodeView.setOnClickListener(null);
    enterEasyCodeView = null;
    scanQrCodeView.setOnClickListener(null);
    scanQrCodeView = null;

    this.target = null;
  }
}
