/*
 * Binds EasyCodeSendActivity's email and message fields and wires the close and send buttons to
 * close() and sendMessage(). unbind() nulls both fields, detaches both listeners and drops the
 * target, after which a second call throws.
 */
package app.rentevan.com.Dialogs;

import android.view.View;
import android.widget.EditText;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

public class EasyCodeSendActivity_ViewBinding<T extends EasyCodeSendActivity> implements Unbinder {
  protected T target;

  /**
   * Each button view gets its own field only so unbind() can detach that button's listener.
   */
  private View view2131558612;

  private View view2131558613;

  public EasyCodeSendActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // its message names the field.
    target.materialEditTextEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'materialEditTextEmail'", MaterialEditText.class);
    target.editTextMessage = finder.findRequiredViewAsType(source, R.id.et_message, "field 'editTextMessage'", EditText.class);
    // The close and send buttons have no activity fields. Each one is found, wired to its method
    // and kept for unbind.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'close'");
    view2131558612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send, "method 'sendMessage'");
    view2131558613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.materialEditTextEmail = null;
    target.editTextMessage = null;

    // Both listeners are cleared, so neither button can call into the activity after unbinding.
    view2131558612.setOnClickListener(null);
    view2131558612 = null;
    view2131558613.setOnClickListener(null);
    view2131558613 = null;

    this.target = null;
  }
}
