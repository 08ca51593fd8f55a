/*
 * Binds DetailContactActivity's views and click handlers, and later releases them. The constructor
 * looks up each required view by id in source, casts it into the activity's matching field, and
 * for clickable views attaches a listener that calls the activity's handler, keeping that view in
 * a private field. unbind reverses this: it nulls the activity's fields, removes each stored
 * listener and clears target. The binding can therefore be released once, and a second unbind
 * throws.
 */
package app.rentevan.com.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rentevan.com.CustomViews.CardLayout;
import app.rentevan.com.CustomViews.ProfileInfoItemLayout;
import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailContactActivity_ViewBinding<T extends DetailContactActivity> implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each private View field keeps one view that got a click listener, so unbind can remove that
   * listener even where the activity has no field for the view.
   */
  private View view2131558598;

  private View view2131558599;

  private View view2131558602;

  private View view2131558600;

  private View view2131558601;

  private View view2131558604;

  private View view2131558605;

  private View view2131558593;

  private View view2131558594;

  private View view2131558595;

  private View view2131558607;

  public DetailContactActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.cardLayout = finder.findRequiredViewAsType(source, R.id.card, "field 'cardLayout'", CardLayout.class);
    // A view used both as a field and as a click target is found once, then cast into the field
    // and given the listener.
    view = finder.findRequiredView(source, R.id.btn_tw, "field 'imageViewTw' and method 'tw'");
    target.imageViewTw = finder.castView(view, R.id.btn_tw, "field 'imageViewTw'", ImageView.class);
    view2131558598 = view;
    // A DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap runs tw only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tw();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_fb, "field 'imageViewFb' and method 'fb'");
    target.imageViewFb = finder.castView(view, R.id.btn_fb, "field 'imageViewFb'", ImageView.class);
    view2131558599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fb();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_insta, "field 'imageViewInsta' and method 'insta'");
    target.imageViewInsta = finder.castView(view, R.id.btn_insta, "field 'imageViewInsta'", ImageView.class);
    view2131558602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.insta();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_in, "field 'imageViewIn' and method 'in'");
    target.imageViewIn = finder.castView(view, R.id.btn_in, "field 'imageViewIn'", ImageView.class);
    view2131558600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.in();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_g, "field 'imageViewG' and method 'g'");
    target.imageViewG = finder.castView(view, R.id.btn_g, "field 'imageViewG'", ImageView.class);
    view2131558601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.g();
      }
    });
    target.circleImageViewThumbnail = finder.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'circleImageViewThumbnail'", CircleImageView.class);
    target.textViewName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'textViewName'", TextView.class);
    target.textViewJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'textViewJob'", TextView.class);
    target.itemWebSite = finder.findRequiredViewAsType(source, R.id.item_website, "field 'itemWebSite'", ProfileInfoItemLayout.class);
    target.itemLandLine = finder.findRequiredViewAsType(source, R.id.item_landline, "field 'itemLandLine'", ProfileInfoItemLayout.class);
    // The note field and the meeting-place field below share the updateExchange handler, so a
    // click on either runs the same method.
    view = finder.findRequiredView(source, R.id.ed_note, "field 'editTextNote' and method 'updateExchange'");
    target.editTextNote = finder.castView(view, R.id.ed_note, "field 'editTextNote'", MaterialEditText.class);
    view2131558604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateExchange();
      }
    });
    view = finder.findRequiredView(source, R.id.ed_meeting_place, "field 'editTextMeetingPlace' and method 'updateExchange'");
    target.editTextMeetingPlace = finder.castView(view, R.id.ed_meeting_place, "field 'editTextMeetingPlace'", MaterialEditText.class);
    view2131558605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateExchange();
      }
    });
    target.textViewCreatedAt = finder.findRequiredViewAsType(source, R.id.tv_card_created_at, "field 'textViewCreatedAt'", TextView.class);
    // The back, email, call and delete views are bound only for their clicks: the activity gets no
    // field for them, and only this binding's stored view refers to each.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131558593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_email, "method 'sendEmail'");
    view2131558594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call, "method 'call'");
    view2131558595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "method 'deleteRelation'");
    view2131558607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteRelation();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardLayout = null;
    target.imageViewTw = null;
    target.imageViewFb = null;
    target.imageViewInsta = null;
    target.imageViewIn = null;
    target.imageViewG = null;
    target.circleImageViewThumbnail = null;
    target.textViewName = null;
    target.textViewJob = null;
    target.itemWebSite = null;
    target.itemLandLine = null;
    target.editTextNote = null;
    target.editTextMeetingPlace = null;
    target.textViewCreatedAt = null;

    // Detaching each listener means the view no longer holds the anonymous listener and, through
    // its captured target, the activity.
    view2131558598.setOnClickListener(null);
    view2131558598 = null;
    view2131558599.setOnClickListener(null);
    view2131558599 = null;
    view2131558602.setOnClickListener(null);
    view2131558602 = null;
    view2131558600.setOnClickListener(null);
    view2131558600 = null;
    view2131558601.setOnClickListener(null);
    view2131558601 = null;
    view2131558604.setOnClickListener(null);
    view2131558604 = null;
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558593.setOnClickListener(null);
    view2131558593 = null;
    view2131558594.setOnClickListener(null);
    view2131558594 = null;
    view2131558595.setOnClickListener(null);
    view2131558595 = null;
    view2131558607.setOnClickListener(null);
    view2131558607 = null;

    this.target = null;
  }
}
