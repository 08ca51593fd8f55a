/*
 * Wires a SignInUpActivity to its views: the constructor stores the title, both tab buttons and
 * the options ViewPager in the activity's fields. It also routes taps on the two tabs and the back
 * button to tabSignInPressed, tabSignUpPressed and back. The clickable views are kept here so
 * unbind can detach their listeners; unbind then nulls every reference and may run only once.
 */
package app.rentevan.com.Activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class SignInUpActivity_ViewBinding<T extends SignInUpActivity> implements Unbinder {
  protected T target;

  private View tabSignInView;

  private View tabSignUpView;

  private View backView;

  public SignInUpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.textViewPageTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewPageTitle'", TextView.class);
    View view;
    // One lookup serves both the tabSignIn field and its click handler, which is why the
    // description names both; a missing id makes findRequiredView throw with that text.
    view = finder.findRequiredView(source, R.id.btn_sign_in, "field 'tabSignIn' and method 'tabSignInPressed'");
    target.tabSignIn = finder.castView(view, R.id.btn_sign_in, "field 'tabSignIn'", Button.class);
    tabSignInView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click finishes
    // dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabSignInPressed();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sign_up, "field 'tabSignUp' and method 'tabSignUpPressed'");
    target.tabSignUp = finder.castView(view, R.id.btn_sign_up, "field 'tabSignUp'", Button.class);
    tabSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabSignUpPressed();
      }
    });
    target.viewPagerOptions = finder.findRequiredViewAsType(source, R.id.vp_options, "field 'viewPagerOptions'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewPageTitle = null;
    target.tabSignIn = null;
    target.tabSignUp = null;
    target.viewPagerOptions = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // activity.
    tabSignInView.setOnClickListener(null);
    tabSignInView = null;
    tabSignUpView.setOnClickListener(null);
    tabSignUpView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
