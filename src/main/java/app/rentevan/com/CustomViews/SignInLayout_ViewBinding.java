/*
 * Binds a SignInLayout. The constructor assigns the email and password edit texts to the target
 * and wires five clickable views to signIn, forgotPassword, signUp, connectWithFb and
 * connectWithLinkedIn through debouncing click listeners. Each clickable view is kept in its own
 * field so unbind can remove its listener; the edit texts only need their target fields nulled.
 * Every lookup is required, so a missing id or mismatched type makes the constructor throw.
 */
package app.rentevan.com.CustomViews;

import android.view.View;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

public class SignInLayout_ViewBinding<T extends SignInLayout> implements Unbinder {
  protected T target;

  private View view2131558655;

  private View view2131558744;

  private View view2131558745;

  private View view2131558662;

  private View view2131558663;

  /**
   * One local view variable is reused for each lookup; it is copied into its field before the next
   * lookup overwrites it.
   */
  public SignInLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.materialEditTextEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'materialEditTextEmail'", MaterialEditText.class);
    target.materialEditTextPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'materialEditTextPassword'", MaterialEditText.class);
    view = finder.findRequiredView(source, R.id.btn_sign_in, "method 'signIn'");
    view2131558655 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view has
    // run, so a fast double tap runs signIn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forgot_password, "method 'forgotPassword'");
    view2131558744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign_up, "method 'signUp'");
    view2131558745 = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here keeps a second call from dereferencing
    // the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.materialEditTextEmail = null;
    target.materialEditTextPassword = null;

    view2131558655.setOnClickListener(null);
    view2131558655 = null;
    view2131558744.setOnClickListener(null);
    view2131558744 = null;
    view2131558745.setOnClickListener(null);
    view2131558745 = null;
    view2131558662.setOnClickListener(null);
    view2131558662 = null;
    view2131558663.setOnClickListener(null);
    view2131558663 = null;

    this.target = null;
  }
}
