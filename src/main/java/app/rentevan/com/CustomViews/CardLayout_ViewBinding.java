/*
 * Wires a CardLayout to its inflated children. The constructor looks up each required view by id
 * and assigns it to the matching field, and the button and the image get debounced click listeners
 * that call addCompanyThumbnail. The two clicked views are also kept here so that unbind can
 * remove their listeners. unbind reverses all of the wiring and may run once; a second call
 * throws.
 */
package app.rentevan.com.CustomViews;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;

public class CardLayout_ViewBinding<T extends CardLayout> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View buttonAddCompanyThumbnailView;

  private View imageCompanyThumbnailView;

  public CardLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the text names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.btn_add_company_thumbnail, "field 'buttonAddCompanyThumbnail' and method 'addCompanyThumbnail'");
    target.buttonAddCompanyThumbnail = finder.castView(view, R.id.btn_add_company_thumbnail, "field 'buttonAddCompanyThumbnail'", Button.class);
    buttonAddCompanyThumbnailView = view;
    // The listener is debounced, so a quick double tap on either view is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCompanyThumbnail();
      }
    });
    view = finder.findRequiredView(source, R.id.img_company_thumbnail, "field 'imageCompanyThumbnail' and method 'addCompanyThumbnail'");
    target.imageCompanyThumbnail = finder.castView(view, R.id.img_company_thumbnail, "field 'imageCompanyThumbnail'", RoundedImageView.class);
    imageCompanyThumbnailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCompanyThumbnail();
      }
    });
    target.textViewName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'textViewName'", TextView.class);
    target.textViewJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'textViewJob'", TextView.class);
    target.textViewCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'textViewCompanyName'", TextView.class);
    target.textViewAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'textViewAddress'", TextView.class);
    target.textViewPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'textViewPhone'", TextView.class);
    target.textViewEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'textViewEmail'", TextView.class);
    // The shadow needs no cast because its field is a plain View.
    target.viewShadow = finder.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonAddCompanyThumbnail = null;
    target.imageCompanyThumbnail = null;
    target.textViewName = null;
    target.textViewJob = null;
    target.textViewCompanyName = null;
    target.textViewAddress = null;
    target.textViewPhone = null;
    target.textViewEmail = null;
    target.viewShadow = null;

    // Clearing the listeners stops the views from holding the card through them.
    buttonAddCompanyThumbnailView.setOnClickListener(null);
    buttonAddCompanyThumbnailView = null;
    imageCompanyThumbnailView.setOnClickListener(null);
    imageCompanyThumbnailView = null;

    this.target = null;
  }
}
