/*
 * Binds an ImportContactsActivity by constructing its ViewBinding from the given finder and
 * source; the returned Unbinder later releases those bindings.
 */
package app.rentevan.com.Dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImportContactsActivity_ViewBinder implements ViewBinder<ImportContactsActivity> {
  @Override
  public Unbinder bind(Finder finder, ImportContactsActivity target, Object source) {
    return new ImportContactsActivity_ViewBinding<>(target, finder, source);
  }
}
