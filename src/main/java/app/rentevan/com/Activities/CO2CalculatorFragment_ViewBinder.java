/*
 * Creates and returns a CO2CalculatorFragment_ViewBinding, which fills target's view fields from
 * source through finder and later clears them.
 */
package app.rentevan.com.Activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CO2CalculatorFragment_ViewBinder implements ViewBinder<CO2CalculatorFragment> {
  @Override
  public Unbinder bind(Finder finder, CO2CalculatorFragment target, Object source) {
    return new CO2CalculatorFragment_ViewBinding<>(target, finder, source);
  }
}
