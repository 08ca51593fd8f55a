/*
 * Supplies the binder for EventNetworkingFragment: bind wraps finder, fragment and source in a new
 * EventNetworkingFragment_ViewBinding and returns it as the Unbinder.
 */
package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EventNetworkingFragment_ViewBinder implements ViewBinder<EventNetworkingFragment> {
  @Override
  public Unbinder bind(Finder finder, EventNetworkingFragment target, Object source) {
    return new EventNetworkingFragment_ViewBinding<>(target, finder, source);
  }
}
