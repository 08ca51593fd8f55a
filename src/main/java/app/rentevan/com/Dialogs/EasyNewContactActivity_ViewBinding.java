/*
 * Wires the EasyNewContactActivity layout to its target: the constructor finds each required view
 * in source through the Finder, stores the typed views in the target's fields, and attaches click
 * listeners that call the target's selectDate, selectTime, send and close methods. The four
 * clickable views are also kept in this object's fields so that unbind can detach their listeners
 * later. unbind clears the target fields, the listeners and the held views, and a second call
 * throws.
 */
package app.rentevan.com.Dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

public class EasyNewContactActivity_ViewBinding<T extends EasyNewContactActivity> implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  protected T target;

  private View view2131558631;

  private View view2131558628;

  private View view2131558616;

  private View view2131558613;

  public EasyNewContactActivity_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    target.materialEditTextEasyCode = finder.findRequiredViewAsType(source, R.id.et_easy_code, "field 'materialEditTextEasyCode'", MaterialEditText.class);
    target.materialEditTextMeetingPlace = finder.findRequiredViewAsType(source, R.id.et_meeting_place, "field 'materialEditTextMeetingPlace'", MaterialEditText.class);
    target.EditTextNote = finder.findRequiredViewAsType(source, R.id.et_note, "field 'EditTextNote'", EditText.class);
    // The view is fetched once as a plain View so that the same instance can fill the typed field
    // and get the click listener. The description names both uses for the Finder's error message
    // if the view is missing.
    view = finder.findRequiredView(source, R.id.et_appointment_day, "field 'materialEditTextAppointmentDay' and method 'selectDate'");
    target.materialEditTextAppointmentDay = finder.castView(view, R.id.et_appointment_day, "field 'materialEditTextAppointmentDay'", MaterialEditText.class);
    view2131558631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast back to MaterialEditText and passed to selectDate, so the
        // handler receives the field that was tapped.
        target.selectDate(finder.<MaterialEditText>castParam(p0, "doClick", 0, "selectDate", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.et_appointment_time, "field 'materialEditTextAppointmentTime' and method 'selectTime'");
    target.materialEditTextAppointmentTime = finder.castView(view, R.id.et_appointment_time, "field 'materialEditTextAppointmentTime'", MaterialEditText.class);
    view2131558628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime(finder.<MaterialEditText>castParam(p0, "doClick", 0, "selectTime", 0));
      }
    });
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.rb_rating, "field 'ratingBar'", RatingBar.class);
    // The send and close buttons bind only a method, so no target field is set for them.
    view = finder.findRequiredView(source, R.id.btn_send, "method 'send'");
    view2131558616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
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
    T target = this.target;
    // Rejects a second unbind, since this.target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.materialEditTextEasyCode = null;
    target.materialEditTextMeetingPlace = null;
    target.EditTextNote = null;
    target.materialEditTextAppointmentDay = null;
    target.materialEditTextAppointmentTime = null;
    target.ratingBar = null;

    // Each listener is detached before its view reference is dropped, so these views stop calling
    // into a target whose fields are already null.
    view2131558631.setOnClickListener(null);
    view2131558631 = null;
    view2131558628.setOnClickListener(null);
    view2131558628 = null;
    view2131558616.setOnClickListener(null);
    view2131558616 = null;
    view2131558613.setOnClickListener(null);
    view2131558613 = null;

    this.target = null;
  }
}
