/*
 * Lets Butter Knife bind DetailContactActivity by building a DetailContactActivity_ViewBinding
 * from the target, finder and source, and returning it as the Unbinder.
 */
package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailContactActivity_ViewBinder implements ViewBinder<DetailContactActivity> {
  @Override
  public Unbinder bind(Finder finder, DetailContactActivity target, Object source) {
    return new DetailContactActivity_ViewBinding<>(target, finder, source);
  }
}
