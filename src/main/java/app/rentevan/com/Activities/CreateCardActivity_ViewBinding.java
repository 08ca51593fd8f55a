package app.rentevan.com.Activities;

import android.view.View;
import android.widget.Button;

import app.rentevan.com.CustomViews.CardLayout;
import app.rentevan.com.CustomViews.SignUpStep1Layout;
import app.rentevan.com.CustomViews.SignUpStep2Layout;
import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * Binds CreateCardActivity's two steps, card preview and next, finish and back buttons. unbind()
 * undoes every step taken here.
 */
public class CreateCardActivity_ViewBinding<T extends CreateCardActivity> implements Unbinder {
  protected T target;

  private View buttonNextView;

  private View buttonFinishView;

  private View backView;

  public CreateCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.step1Layout = finder.findRequiredViewAsType(source, R.id.step_1, "field 'step1Layout'", SignUpStep1Layout.class);
    target.step2Layout = finder.findRequiredViewAsType(source, R.id.step_2, "field 'step2Layout'", SignUpStep2Layout.class);
    target.cardLayout = finder.findRequiredViewAsType(source, R.id.card, "field 'cardLayout'", CardLayout.class);
    // Next and finish are a field and a click target at once, so one lookup serves each.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'buttonNext' and method 'next'");
    target.buttonNext = finder.castView(view, R.id.btn_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'buttonFinish' and method 'createCard'");
    target.buttonFinish = finder.castView(view, R.id.btn_finish, "field 'buttonFinish'", Button.class);
    buttonFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createCard();
      }
    });
    // The back button has no field. Its view is kept only so unbind can detach the listener.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.step1Layout = null;
    target.step2Layout = null;
    target.cardLayout = null;
    target.buttonNext = null;
    target.buttonFinish = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    buttonFinishView.setOnClickListener(null);
    buttonFinishView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
