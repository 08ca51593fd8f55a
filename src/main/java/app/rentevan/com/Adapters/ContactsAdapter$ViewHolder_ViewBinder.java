/*
 * Builds the binding that fills a contacts row holder's view fields from a source, and returns it
 * so those fields can be cleared later.
 */
package app.rentevan.com.Adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactsAdapter$ViewHolder_ViewBinder implements ViewBinder<ContactsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ContactsAdapter.ViewHolder target, Object source) {
    return new ContactsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
