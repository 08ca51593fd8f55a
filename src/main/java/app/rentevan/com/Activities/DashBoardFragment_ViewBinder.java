package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills DashBoardFragment's views and click handlers from source.
 */
public final class DashBoardFragment_ViewBinder implements ViewBinder<DashBoardFragment> {
  @Override
  public Unbinder bind(Finder finder, DashBoardFragment target, Object source) {
    return new DashBoardFragment_ViewBinding<>(target, finder, source);
  }
}
