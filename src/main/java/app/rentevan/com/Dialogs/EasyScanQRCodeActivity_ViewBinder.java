/*
 * Binds an EasyScanQRCodeActivity by constructing its ViewBinding from the given finder and
 * source; the returned Unbinder later releases those bindings.
 */
package app.rentevan.com.Dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EasyScanQRCodeActivity_ViewBinder implements ViewBinder<EasyScanQRCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, EasyScanQRCodeActivity target, Object source) {
    return new EasyScanQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
