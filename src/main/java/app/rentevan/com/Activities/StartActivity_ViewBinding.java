/*
 * Connects StartActivity's caption, slider layout and page indicator fields to their views. It
 * also routes taps on the terms link and the two connect buttons to terms, connectWithFacebook and
 * connectWithEmail. The three clickable views are kept so unbind can remove their listeners before
 * dropping every reference; unbind works once and throws after that.
 */
package app.rentevan.com.Activities;

import android.view.View;
import android.widget.TextView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;

public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  private View termsView;

  private View connectFacebookView;

  private View connectEmailView;

  public StartActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the requested
    // class, naming the field in its message.
    target.textViewSlider = finder.findRequiredViewAsType(source, R.id.tv_slider, "field 'textViewSlider'", TextView.class);
    target.sliderLayout = finder.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    target.customIndicator = finder.findRequiredViewAsType(source, R.id.custom_indicator, "field 'customIndicator'", PagerIndicator.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_terms, "method 'terms'");
    termsView = view;
    // The debouncing listener ignores a second tap delivered before the first finishes
    // dispatching, so each press opens terms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terms();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_connect_fb, "method 'connectWithFacebook'");
    connectFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectWithFacebook();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_connect_email, "method 'connectWithEmail'");
    connectEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectWithEmail();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewSlider = null;
    target.sliderLayout = null;
    target.customIndicator = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    termsView.setOnClickListener(null);
    termsView = null;
    connectFacebookView.setOnClickListener(null);
    connectFacebookView = null;
    connectEmailView.setOnClickListener(null);
    connectEmailView = null;

    this.target = null;
  }
}
