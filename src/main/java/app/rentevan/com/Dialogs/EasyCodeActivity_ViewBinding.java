/*
 * Wires EasyCodeActivity to its layout. The constructor looks up the code label and the generate,
 * SMS, email and close buttons in source. It gives each button a debounced listener that calls the
 * matching activity method. The button views are kept so unbind can remove their listeners. unbind
 * also clears the label field and the target, after which this binding cannot be used again.
 */
package app.rentevan.com.Dialogs;

import android.view.View;
import android.widget.TextView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class EasyCodeActivity_ViewBinding<T extends EasyCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener it set.
   */
  private View generateButtonView;

  private View smsButtonView;

  private View emailButtonView;

  private View closeButtonView;

  public EasyCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if no view with this id exists or the view is not a TextView; the quoted text names
    // the field in that error.
    target.textViewEasyCode = finder.findRequiredViewAsType(source, R.id.tv_easy_code, "field 'textViewEasyCode'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_generate, "method 'generateEasyCode'");
    generateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generateEasyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_via_sms, "method 'sendEasyCodeViaSms'");
    smsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEasyCodeViaSms();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_by_email, "method 'sendEasyCodeViaEmail'");
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEasyCodeViaEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the binding as already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewEasyCode = null;

    generateButtonView.setOnClickListener(null);
    generateButtonView = null;
    smsButtonView.setOnClickListener(null);
    smsButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    this.target = null;
  }
}
