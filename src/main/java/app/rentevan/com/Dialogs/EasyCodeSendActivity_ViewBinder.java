/*
 * Lets ButterKnife bind EasyCodeSendActivity: bind returns a new EasyCodeSendActivity_ViewBinding
 * as the Unbinder that later clears it.
 */
package app.rentevan.com.Dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EasyCodeSendActivity_ViewBinder implements ViewBinder<EasyCodeSendActivity> {
  @Override public Unbinder bind(Finder finder, EasyCodeSendActivity target, Object source) {
    return new EasyCodeSendActivity_ViewBinding<>(target, finder, source);
  }
}
