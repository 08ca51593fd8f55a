/*
 * Connects the three buttons of ImportContactsActivity to its importPhoneContacts, terms and close
 * methods through click listeners, and keeps each button so that unbind can remove its listener.
 * The target has no bound view fields, so unbind only detaches the listeners, drops the views and
 * clears the target; calling it a second time throws.
 */
package app.rentevan.com.Dialogs;

import android.view.View;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class ImportContactsActivity_ViewBinding<T extends ImportContactsActivity> implements Unbinder {
  protected T target;

  private View view2131558637;

  private View view2131558636;

  private View view2131558613;

  public ImportContactsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout, and its message names the method
    // being bound.
    view = finder.findRequiredView(source, R.id.btn_import_phone_contacts, "method 'importPhoneContacts'");
    view2131558637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.importPhoneContacts();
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
    view = finder.findRequiredView(source, R.id.btn_close, "method 'close'");
    view2131558613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target becomes null at the end of unbind, so this check rejects repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131558637.setOnClickListener(null);
    view2131558637 = null;
    view2131558636.setOnClickListener(null);
    view2131558636 = null;
    view2131558613.setOnClickListener(null);
    view2131558613 = null;

    this.target = null;
  }
}
