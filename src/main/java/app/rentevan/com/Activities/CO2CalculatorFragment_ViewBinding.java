/*
 * Binds CO2CalculatorFragment to its inflated layout: the constructor looks up six views by id,
 * writes them into the fragment's fields and wires the profile button to myProfile. unbind
 * reverses all of this once, which is why the fragment checks its fields for null after unbinding.
 */
package app.rentevan.com.Activities;

import android.view.View;
import android.widget.ImageView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.robinhood.ticker.TickerView;

public class CO2CalculatorFragment_ViewBinding<T extends CO2CalculatorFragment> implements Unbinder {
  protected T target;

  private View btnProfileView;

  public CO2CalculatorFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tickerViewIndividual = finder.findRequiredViewAsType(source, R.id.tv_individual, "field 'tickerViewIndividual'", TickerView.class);
    target.tickerViewUsers = finder.findRequiredViewAsType(source, R.id.tv_users, "field 'tickerViewUsers'", TickerView.class);
    target.tickerViewExchanged = finder.findRequiredViewAsType(source, R.id.tv_exchanged, "field 'tickerViewExchanged'", TickerView.class);
    target.tickerViewSavedTrees = finder.findRequiredViewAsType(source, R.id.tv_saved_trees, "field 'tickerViewSavedTrees'", TickerView.class);
    target.tickerViewWaste = finder.findRequiredViewAsType(source, R.id.tv_waste, "field 'tickerViewWaste'", TickerView.class);
    target.imageViewCircleProgress = finder.findRequiredViewAsType(source, R.id.img_circle_progress, "field 'imageViewCircleProgress'", ImageView.class);

    View view = finder.findRequiredView(source, R.id.btn_profile, "method 'myProfile'");
    btnProfileView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so one tap
    // starts one ProfileActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myProfile();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tickerViewIndividual = null;
    target.tickerViewUsers = null;
    target.tickerViewExchanged = null;
    target.tickerViewSavedTrees = null;
    target.tickerViewWaste = null;
    target.imageViewCircleProgress = null;

    btnProfileView.setOnClickListener(null);
    btnProfileView = null;

    this.target = null;
  }
}
