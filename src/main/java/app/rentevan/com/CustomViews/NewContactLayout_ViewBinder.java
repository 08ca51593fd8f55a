/*
 * ButterKnife calls this factory for a NewContactLayout; it returns the binding that attaches the
 * two button click handlers.
 */
package app.rentevan.com.CustomViews;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewContactLayout_ViewBinder implements ViewBinder<NewContactLayout> {
  @Override public Unbinder bind(Finder finder, NewContactLayout target, Object source) {
    return new NewContactLayout_ViewBinding<>(target, finder, source);
  }
}
