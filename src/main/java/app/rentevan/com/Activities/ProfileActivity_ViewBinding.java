/*
 * Wires ProfileActivity's card layout, nine info rows and five social network rows to views found
 * in the given source, and connects the save and back buttons to the activity's saveChanges and
 * back methods. The constructor does every lookup at once; unbind reverses it by clearing each
 * field and listener, and it can run only once per binding.
 */
package app.rentevan.com.Activities;

import android.view.View;

import app.rentevan.com.CustomViews.CardLayout;
import app.rentevan.com.CustomViews.ProfileInfoItemLayout;
import app.rentevan.com.CustomViews.ProfileSocialNetworkItemLayout;
import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class ProfileActivity_ViewBinding<T extends ProfileActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; a null target is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the save button.
   */
  private View view2131558654;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View view2131558593;

  public ProfileActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails at bind time if the id is missing or the view has
    // another type, and the quoted text names the field in that error.
    target.cardLayout = finder.findRequiredViewAsType(source, R.id.card, "field 'cardLayout'", CardLayout.class);
    target.itemFirstName = finder.findRequiredViewAsType(source, R.id.item_first_name, "field 'itemFirstName'", ProfileInfoItemLayout.class);
    target.itemLastName = finder.findRequiredViewAsType(source, R.id.item_last_name, "field 'itemLastName'", ProfileInfoItemLayout.class);
    target.itemJob = finder.findRequiredViewAsType(source, R.id.item_job, "field 'itemJob'", ProfileInfoItemLayout.class);
    target.itemCompany = finder.findRequiredViewAsType(source, R.id.item_company, "field 'itemCompany'", ProfileInfoItemLayout.class);
    target.itemWebSite = finder.findRequiredViewAsType(source, R.id.item_website, "field 'itemWebSite'", ProfileInfoItemLayout.class);
    target.itemEmail = finder.findRequiredViewAsType(source, R.id.item_email, "field 'itemEmail'", ProfileInfoItemLayout.class);
    target.itemMobile = finder.findRequiredViewAsType(source, R.id.item_mobile, "field 'itemMobile'", ProfileInfoItemLayout.class);
    target.itemAddress = finder.findRequiredViewAsType(source, R.id.item_address, "field 'itemAddress'", ProfileInfoItemLayout.class);
    target.itemLandLine = finder.findRequiredViewAsType(source, R.id.item_landline, "field 'itemLandLine'", ProfileInfoItemLayout.class);
    target.itemFB = finder.findRequiredViewAsType(source, R.id.item_fb, "field 'itemFB'", ProfileSocialNetworkItemLayout.class);
    target.itemIN = finder.findRequiredViewAsType(source, R.id.item_in, "field 'itemIN'", ProfileSocialNetworkItemLayout.class);
    target.itemTW = finder.findRequiredViewAsType(source, R.id.item_tw, "field 'itemTW'", ProfileSocialNetworkItemLayout.class);
    target.itemInst = finder.findRequiredViewAsType(source, R.id.item_inst, "field 'itemInst'", ProfileSocialNetworkItemLayout.class);
    target.itemG = finder.findRequiredViewAsType(source, R.id.item_g, "field 'itemG'", ProfileSocialNetworkItemLayout.class);
    // Looked up as a plain View because only its click is used; the activity gets no field for it.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'saveChanges'");
    view2131558654 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the reset it posts after
    // each click, so a fast double tap does not call saveChanges twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveChanges();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131558593 = view;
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
    // A second unbind throws here because the last step of the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardLayout = null;
    target.itemFirstName = null;
    target.itemLastName = null;
    target.itemJob = null;
    target.itemCompany = null;
    target.itemWebSite = null;
    target.itemEmail = null;
    target.itemMobile = null;
    target.itemAddress = null;
    target.itemLandLine = null;
    target.itemFB = null;
    target.itemIN = null;
    target.itemTW = null;
    target.itemInst = null;
    target.itemG = null;

    // Listeners are removed before the references are dropped, so the buttons stop holding the
    // activity through the anonymous listener classes.
    view2131558654.setOnClickListener(null);
    view2131558654 = null;
    view2131558593.setOnClickListener(null);
    view2131558593 = null;

    this.target = null;
  }
}
