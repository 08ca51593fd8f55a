/*
 * Lets ButterKnife bind EasyNewContactActivity: bind returns a new
 * EasyNewContactActivity_ViewBinding, which wires the views and serves as the Unbinder.
 */
package app.rentevan.com.Dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EasyNewContactActivity_ViewBinder implements ViewBinder<EasyNewContactActivity> {
  @Override public Unbinder bind(Finder finder, EasyNewContactActivity target, Object source) {
    return new EasyNewContactActivity_ViewBinding<>(target, finder, source);
  }
}
