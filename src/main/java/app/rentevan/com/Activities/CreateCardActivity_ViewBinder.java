package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that wires CreateCardActivity's steps, card and buttons.
 */
public final class CreateCardActivity_ViewBinder implements ViewBinder<CreateCardActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateCardActivity target, Object source) {
    return new CreateCardActivity_ViewBinding<>(target, finder, source);
  }
}
