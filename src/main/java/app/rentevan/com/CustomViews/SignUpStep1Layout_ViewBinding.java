/*
 * Connects a SignUpStep1Layout to its views: the constructor looks up the four text fields and two
 * buttons in the source and wires the buttons to updateWithLinkedIn and updateWithGoogle. It keeps
 * the button views so unbind can detach their listeners, null the target's fields and drop the
 * target, and a second unbind throws.
 */
package app.rentevan.com.CustomViews;

import android.view.View;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

public class SignUpStep1Layout_ViewBinding<T extends SignUpStep1Layout> implements Unbinder {
  protected T target;

  /**
   * Holds the LinkedIn button so unbind can remove its click listener.
   */
  private View view2131558752;

  /**
   * Holds the Google button, kept for the same reason.
   */
  private View view2131558751;

  public SignUpStep1Layout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.materialEditTextFirstName = finder.findRequiredViewAsType(source, R.id.et_first_name, "field 'materialEditTextFirstName'", MaterialEditText.class);
    target.materialEditTextLastName = finder.findRequiredViewAsType(source, R.id.et_last_name, "field 'materialEditTextLastName'", MaterialEditText.class);
    target.materialEditTextJob = finder.findRequiredViewAsType(source, R.id.et_job, "field 'materialEditTextJob'", MaterialEditText.class);
    target.materialEditTextCompany = finder.findRequiredViewAsType(source, R.id.et_company, "field 'materialEditTextCompany'", MaterialEditText.class);
    view = finder.findRequiredView(source, R.id.btn_update_with_linked_in, "method 'updateWithLinkedIn'");
    view2131558752 = view;
    // Butter Knife's debouncing listener drops clicks arriving right after one it handled, so a
    // quick double tap starts one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateWithLinkedIn();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_update_with_google, "method 'updateWithGoogle'");
    view2131558751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateWithGoogle();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.materialEditTextFirstName = null;
    target.materialEditTextLastName = null;
    target.materialEditTextJob = null;
    target.materialEditTextCompany = null;

    view2131558752.setOnClickListener(null);
    view2131558752 = null;
    view2131558751.setOnClickListener(null);
    view2131558751 = null;

    this.target = null;
  }
}
