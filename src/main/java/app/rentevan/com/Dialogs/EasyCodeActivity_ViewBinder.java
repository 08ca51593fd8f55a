/*
 * Lets ButterKnife bind EasyCodeActivity: bind builds an EasyCodeActivity_ViewBinding, which wires
 * the views at once and is returned as the Unbinder.
 */
package app.rentevan.com.Dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EasyCodeActivity_ViewBinder implements ViewBinder<EasyCodeActivity> {
  @Override public Unbinder bind(Finder finder, EasyCodeActivity target, Object source) {
    return new EasyCodeActivity_ViewBinding<>(target, finder, source);
  }
}
