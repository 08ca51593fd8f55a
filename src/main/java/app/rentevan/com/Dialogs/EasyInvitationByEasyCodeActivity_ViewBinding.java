/*
 * Wires EasyInvitationByEasyCodeActivity to its layout. The constructor fills fourteen view fields
 * on the activity by id, each required and type-checked. It then gives the send and close buttons
 * debounced listeners that call save and close. unbind reverses this in the same order: it nulls
 * every view field, detaches both button listeners and drops the target. A later unbind throws.
 */
package app.rentevan.com.Dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

public class EasyInvitationByEasyCodeActivity_ViewBinding<T extends EasyInvitationByEasyCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the save listener.
   */
  private View sendButtonView;

  private View closeButtonView;

  public EasyInvitationByEasyCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // message names the field, so a layout missing any of these views fails here rather than
    // later.
    target.imageViewThumbnail = finder.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'imageViewThumbnail'", ImageView.class);
    target.imageViewCompanyThumbnail = finder.findRequiredViewAsType(source, R.id.img_company_thumbnail, "field 'imageViewCompanyThumbnail'", ImageView.class);
    target.textViewName = finder.findRequiredViewAsType(source, R.id.tv_full_name, "field 'textViewName'", TextView.class);
    target.textViewPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'textViewPosition'", TextView.class);
    target.textViewCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'textViewCompany'", TextView.class);
    target.textViewLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'textViewLevel'", TextView.class);
    target.textViewDays = finder.findRequiredViewAsType(source, R.id.tv_days, "field 'textViewDays'", TextView.class);
    target.textViewRating = finder.findRequiredViewAsType(source, R.id.tv_rating, "field 'textViewRating'", TextView.class);
    target.textViewRatingValue = finder.findRequiredViewAsType(source, R.id.tv_rating_value, "field 'textViewRatingValue'", TextView.class);
    // Both fields are cast to MaterialEditText, so the layout must declare that widget, not a
    // plain EditText, for these ids.
    target.editTextMeetingPlace = finder.findRequiredViewAsType(source, R.id.et_meeting_place, "field 'editTextMeetingPlace'", MaterialEditText.class);
    target.editTextNote = finder.findRequiredViewAsType(source, R.id.et_note, "field 'editTextNote'", EditText.class);
    target.editTextAppointmentDate = finder.findRequiredViewAsType(source, R.id.et_appointment_date, "field 'editTextAppointmentDate'", MaterialEditText.class);
    target.editTextAppointmentTime = finder.findRequiredViewAsType(source, R.id.et_appointment_time, "field 'editTextAppointmentTime'", MaterialEditText.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.rb_rating, "field 'ratingBar'", RatingBar.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_send, "method 'save'");
    sendButtonView = view;
    // The debouncing listener ignores clicks that arrive before the main thread runs its queued
    // reset, so a quick double tap calls save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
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
    // A null target marks the binding as cleared, so unbind works once and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewThumbnail = null;
    target.imageViewCompanyThumbnail = null;
    target.textViewName = null;
    target.textViewPosition = null;
    target.textViewCompany = null;
    target.textViewLevel = null;
    target.textViewDays = null;
    target.textViewRating = null;
    target.textViewRatingValue = null;
    target.editTextMeetingPlace = null;
    target.editTextNote = null;
    target.editTextAppointmentDate = null;
    target.editTextAppointmentTime = null;
    target.ratingBar = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    // Dropping the target releases the activity and arms the check above.
    this.target = null;
  }
}
