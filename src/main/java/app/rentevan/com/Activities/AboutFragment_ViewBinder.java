/*
 * Creates the AboutFragment_ViewBinding that binds target's views from source through finder,
 * returned as the Unbinder.
 */
package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutFragment_ViewBinder implements ViewBinder<AboutFragment> {
  @Override
  public Unbinder bind(Finder finder, AboutFragment target, Object source) {
    return new AboutFragment_ViewBinding<>(target, finder, source);
  }
}
