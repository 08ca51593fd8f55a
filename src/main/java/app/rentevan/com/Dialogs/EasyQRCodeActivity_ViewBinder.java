/*
 * Binds an EasyQRCodeActivity by constructing its ViewBinding from the given finder and source;
 * the returned Unbinder later releases those bindings.
 */
package app.rentevan.com.Dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EasyQRCodeActivity_ViewBinder implements ViewBinder<EasyQRCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, EasyQRCodeActivity target, Object source) {
    return new EasyQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
