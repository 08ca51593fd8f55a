/*
 * Builds the binding that fills an import-contacts row holder's view fields from a source, and
 * returns it so those fields can be cleared later.
 */
package app.rentevan.com.Adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImportContactsAdapter$ViewHolder_ViewBinder implements ViewBinder<ImportContactsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ImportContactsAdapter.ViewHolder target, Object source) {
    return new ImportContactsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
