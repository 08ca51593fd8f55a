/*
 * Builds the TermsFragment_ViewBinding that binds a TermsFragment to views found in source and
 * later serves as its Unbinder.
 */
package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TermsFragment_ViewBinder implements ViewBinder<TermsFragment> {
  @Override
  public Unbinder bind(Finder finder, TermsFragment target, Object source) {
    return new TermsFragment_ViewBinding<>(target, finder, source);
  }
}
