/*
 * Binds ImportContactsFragment's views: the constructor looks up each required view by id and
 * casts it into the fragment's field. It wires the list's item clicks to itemSelected,
 * btn_select_all to inviteAll and btn_invite to invite. The private view fields keep the views
 * that got listeners, so unbind can detach them after clearing the fragment's fields. unbind then
 * drops target, so a second call throws.
 */
package app.rentevan.com.Activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class ImportContactsFragment_ViewBinding<T extends ImportContactsFragment> implements Unbinder {
  protected T target;

  private View view2131558724;

  private View view2131558723;

  private View view2131558719;

  public ImportContactsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.list_import_contacts, "field 'listViewImportContacts' and method 'itemSelected'");
    target.listViewImportContacts = finder.castView(view, R.id.list_import_contacts, "field 'listViewImportContacts'", ListView.class);
    view2131558724 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
      AdapterView<?> p0,
      View p1,
      int p2,
      long p3
      ) {
        // Only the position p2 is forwarded; itemSelected uses it as an index into importContacts.
        target.itemSelected(p2);
      }
    });
    target.linearLayoutInfo = finder.findRequiredViewAsType(source, R.id.linear_info, "field 'linearLayoutInfo'", LinearLayout.class);
    target.textViewFrom = finder.findRequiredViewAsType(source, R.id.tv_from, "field 'textViewFrom'", TextView.class);
    target.textViewSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'textViewSize'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_select_all, "field 'buttonInviteAll' and method 'inviteAll'");
    target.buttonInviteAll = finder.castView(view, R.id.btn_select_all, "field 'buttonInviteAll'", Button.class);
    view2131558723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because inviteAll reads and rewrites that view's tag.
        target.inviteAll(p0);
      }
    });
    // The fragment has no field for btn_invite; this binding attaches the listener and keeps the
    // view only so unbind can detach it.
    view = finder.findRequiredView(source, R.id.btn_invite, "method 'invite'");
    view2131558719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listViewImportContacts = null;
    target.linearLayoutInfo = null;
    target.textViewFrom = null;
    target.textViewSize = null;
    target.buttonInviteAll = null;

    ((AdapterView<?>) view2131558724).setOnItemClickListener(null);
    view2131558724 = null;
    view2131558723.setOnClickListener(null);
    view2131558723 = null;
    view2131558719.setOnClickListener(null);
    view2131558719 = null;

    this.target = null;
  }
}
