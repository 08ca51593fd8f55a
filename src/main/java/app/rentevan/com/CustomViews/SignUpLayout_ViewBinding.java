/*
 * Binds a SignUpLayout. The constructor assigns the email, password and confirmation edit texts to
 * the target, then wires four clickable views to signUp, connectWithFb, connectWithLinkedIn and
 * terms through debouncing click listeners. Each clickable view is kept in its own field so unbind
 * can remove its listener. unbind then nulls the target fields and the target itself, so a second
 * call throws IllegalStateException. Every lookup is required, so a missing id or mismatched type
 * makes the constructor throw.
 */
package app.rentevan.com.CustomViews;

import android.view.View;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

public class SignUpLayout_ViewBinding<T extends SignUpLayout> implements Unbinder {
  protected T target;

  private View view2131558656;

  private View view2131558662;

  private View view2131558663;

  private View view2131558636;

  public SignUpLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.materialEditTextEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'materialEditTextEmail'", MaterialEditText.class);
    target.materialEditTextPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'materialEditTextPassword'", MaterialEditText.class);
    // The edit texts are assigned before the sign-up button gets its listener, so no click can
    // reach signUp while these fields are still null.
    target.materialEditTextConfirmPassword = finder.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'materialEditTextConfirmPassword'", MaterialEditText.class);
    view = finder.findRequiredView(source, R.id.btn_sign_up, "method 'signUp'");
    view2131558656 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view has
    // run, so a fast double tap runs signUp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_connect_fb, "method 'connectWithFb'");
    view2131558662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectWithFb();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_connect_li, "method 'connectWithLinkedIn'");
    view2131558663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectWithLinkedIn();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_terms, "method 'terms'");
    view2131558636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terms();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.materialEditTextEmail = null;
    target.materialEditTextPassword = null;
    target.materialEditTextConfirmPassword = null;

    view2131558656.setOnClickListener(null);
    view2131558656 = null;
    view2131558662.setOnClickListener(null);
    view2131558662 = null;
    view2131558663.setOnClickListener(null);
    view2131558663 = null;
    view2131558636.setOnClickListener(null);
    view2131558636 = null;

    this.target = null;
  }
}
