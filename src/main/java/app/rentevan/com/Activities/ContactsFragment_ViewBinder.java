/*
 * Creates the ContactsFragment_ViewBinding that binds target's views from source through finder,
 * returned as the Unbinder.
 */
package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactsFragment_ViewBinder implements ViewBinder<ContactsFragment> {
  @Override
  public Unbinder bind(Finder finder, ContactsFragment target, Object source) {
    return new ContactsFragment_ViewBinding<>(target, finder, source);
  }
}
