/*
 * Builds the settings fragment's binding and passes in Resources taken from the source's context,
 * so the binding can also load the settings string array.
 */
package app.rentevan.com.Activities;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class SettingsFragment_ViewBinder implements ViewBinder<SettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, SettingsFragment target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new SettingsFragment_ViewBinding(target, finder, source, res);
  }
}
