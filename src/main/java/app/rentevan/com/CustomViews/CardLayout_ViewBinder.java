/*
 * ButterKnife calls this factory to bind a CardLayout; it creates the CardLayout_ViewBinding that
 * does the field and click wiring.
 */
package app.rentevan.com.CustomViews;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardLayout_ViewBinder implements ViewBinder<CardLayout> {
  @Override public Unbinder bind(Finder finder, CardLayout target, Object source) {
    return new CardLayout_ViewBinding<>(target, finder, source);
  }
}
