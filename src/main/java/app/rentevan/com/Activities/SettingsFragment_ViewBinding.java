/*
 * Binds the settings fragment: it assigns the thumbnail, three text views, the list and two switch
 * images, and attaches listeners that call selectSetting, the two switch toggles, editThumbnail
 * and save. It also loads the item array from resources. The list and both switches each come from
 * a single lookup that serves as both a field and a listener target. unbind undoes every field and
 * listener and can run only once.
 */
package app.rentevan.com.Activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws.
   */
  protected T target;

  /**
   * These five views are held only so unbind can detach their listeners.
   */
  private View view2131558728;

  private View view2131558727;

  private View view2131558726;

  private View view2131558725;

  private View view2131558654;

  public SettingsFragment_ViewBinding(final T target, Finder finder, Object source,
      Resources res) {
    this.target = target;

    View view;
    target.imageViewThumbnail = finder.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'imageViewThumbnail'", ImageView.class);
    target.textViewFullName = finder.findRequiredViewAsType(source, R.id.tv_full_name, "field 'textViewFullName'", TextView.class);
    target.textViewJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'textViewJob'", TextView.class);
    target.textViewCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'textViewCompany'", TextView.class);
    // One lookup serves both the field and the item listener; castView checks that the view is a
    // ListView before it is stored.
    view = finder.findRequiredView(source, R.id.list_settings, "field 'listViewSettings' and method 'selectSetting'");
    target.listViewSettings = finder.castView(view, R.id.list_settings, "field 'listViewSettings'", ListView.class);
    view2131558728 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position p2 is passed on; the row view and row id are dropped.
        target.selectSetting(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.img_switch_enable_push, "field 'imageViewEnablePush' and method 'pushSwitchValueChanged'");
    target.imageViewEnablePush = finder.castView(view, R.id.img_switch_enable_push, "field 'imageViewEnablePush'", ImageView.class);
    view2131558727 = view;
    // The debouncing listener drops clicks that arrive before the reset it posts after each click,
    // so one fast double tap flips the switch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pushSwitchValueChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.img_switch_enable_card, "field 'imageViewEnableCard' and method 'cardSwitchValueChanged'");
    target.imageViewEnableCard = finder.castView(view, R.id.img_switch_enable_card, "field 'imageViewEnableCard'", ImageView.class);
    view2131558726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardSwitchValueChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_edit_thumbnail, "method 'editThumbnail'");
    view2131558725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editThumbnail();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'save'");
    view2131558654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });

    // The array is read last, from Resources rather than from a view, and unbind leaves it in
    // place.
    target.items = res.getStringArray(R.array.sf_arr_items);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewThumbnail = null;
    target.textViewFullName = null;
    target.textViewJob = null;
    target.textViewCompany = null;
    target.listViewSettings = null;
    target.imageViewEnablePush = null;
    // The list's item listener is removed through an AdapterView cast, while the switches and
    // buttons lose their click listeners.
    target.imageViewEnableCard = null;

    ((AdapterView<?>) view2131558728).setOnItemClickListener(null);
    view2131558728 = null;
    view2131558727.setOnClickListener(null);
    view2131558727 = null;
    view2131558726.setOnClickListener(null);
    view2131558726 = null;
    view2131558725.setOnClickListener(null);
    view2131558725 = null;
    view2131558654.setOnClickListener(null);
    view2131558654 = null;

    this.target = null;
  }
}
