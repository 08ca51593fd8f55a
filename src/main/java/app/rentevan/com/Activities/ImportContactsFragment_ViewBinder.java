/*
 * Supplies the binder for ImportContactsFragment: bind wraps finder, fragment and source in a new
 * ImportContactsFragment_ViewBinding and returns it as the Unbinder.
 */
package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImportContactsFragment_ViewBinder implements ViewBinder<ImportContactsFragment> {
  @Override
  public Unbinder bind(Finder finder, ImportContactsFragment target, Object source) {
    return new ImportContactsFragment_ViewBinding<>(target, finder, source);
  }
}
