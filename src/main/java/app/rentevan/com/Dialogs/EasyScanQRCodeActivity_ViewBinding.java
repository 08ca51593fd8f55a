/*
 * Wires EasyScanQRCodeActivity's close button to close() and undoes that on unbind. No view field
 * of the activity is bound.
 */
package app.rentevan.com.Dialogs;

import android.view.View;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * Wires EasyScanQRCodeActivity's close button. target becomes null once unbound.
 */
public class EasyScanQRCodeActivity_ViewBinding<T extends EasyScanQRCodeActivity> implements Unbinder {
  protected T target;

  private View closeButtonView;

  public EasyScanQRCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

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
    // With no fields to clear, unbind only checks the state, detaches the listener and drops the
    // target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    this.target = null;
  }
}
