package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * EventNetworkingFragment binds no views, so this binding only keeps its target until unbind().
 */
public class EventNetworkingFragment_ViewBinding<T extends EventNetworkingFragment> implements Unbinder {
  protected T target;

  public EventNetworkingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
