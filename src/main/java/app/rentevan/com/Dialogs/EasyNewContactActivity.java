/*
 * Collects a new exchange with another user identified by an easy code, along with meeting place,
 * day, time, note and rating. The day and time fields take no typing. Clicking them opens
 * DatePickerFragment or TimePickerFragment, each created once with this activity as its callback,
 * and the results come back through datePickerComplete and timePickerComplete into the fields.
 * send requires a non-empty code and shows an alert otherwise. It then reads all fields and passes
 * them with the current user's token to ES_API.makeNewExchange. An optional easycode extra
 * prefills the code.
 */
package app.rentevan.com.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;
import android.widget.RatingBar;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;
import app.rentevan.com.Utils.MAlert;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EasyNewContactActivity extends FragmentActivity implements TimePickerCallBack, DatePickerCallBack {
    /**
     * Key of the optional String extra that prefills the code field.
     */
    public static String EASY_CODE = "easycode";

    @BindView(R.id.et_easy_code)
    MaterialEditText materialEditTextEasyCode;
    @BindView(R.id.et_meeting_place)
    MaterialEditText materialEditTextMeetingPlace;
    @BindView(R.id.et_appointment_time)
    MaterialEditText materialEditTextAppointmentTime;
    @BindView(R.id.et_appointment_day)
    MaterialEditText materialEditTextAppointmentDay;
    @BindView(R.id.et_note)
    EditText EditTextNote;
    @BindView(R.id.rb_rating)
    RatingBar ratingBar;

    /**
     * Created on first click and reused, so each picker keeps this activity as its callback.
     */
    private TimePickerFragment timeDialogFragment;
    private DatePickerFragment dateDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_new_contact);

        ButterKnife.bind(this);

        // TYPE_NULL keeps the soft keyboard closed, so these two fields are filled only by the
        // pickers.
        materialEditTextAppointmentDay.setInputType(InputType.TYPE_NULL);
        materialEditTextAppointmentTime.setInputType(InputType.TYPE_NULL);

        // The listener only logs; send reads the bar's value itself.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.e("value: ", rating + "");
                Log.e("boolean: ", fromUser + "");
            }
        });

        try {
            // Missing extras make getExtras() return null; that case and a non-String value are
            // caught below, leaving the field empty.
            String easyCode = (String) getIntent().getExtras().get(EASY_CODE);
            if (easyCode != null) {
                materialEditTextEasyCode.setText(easyCode);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.et_appointment_day)
    public void selectDate(MaterialEditText materialEditText) {
        // Input type is reset to TYPE_NULL on every click, so typing stays disabled.
        materialEditText.setInputType(InputType.TYPE_NULL);
        if (dateDialogFragment == null) {
            dateDialogFragment = new DatePickerFragment();
            dateDialogFragment.setCallBack(this);
        }
        // Skips show while the dialog is on screen, so a repeat click does not add the same
        // fragment twice.
        if (!dateDialogFragment.isVisible()) {
            dateDialogFragment.show(getSupportFragmentManager(),
                    "datePicker");
        }
    }

    @OnClick(R.id.et_appointment_time)
    public void selectTime(MaterialEditText editText) {
        editText.setInputType(InputType.TYPE_NULL);
        if (timeDialogFragment == null) {
            timeDialogFragment = new TimePickerFragment();
            timeDialogFragment.setCallBack(this);
        }
        if (!timeDialogFragment.isVisible()) {
            timeDialogFragment.show(getSupportFragmentManager(), "timePicker");
        }
    }

    @OnClick(R.id.btn_send)
    public void send() {
        String easyCode = materialEditTextEasyCode.getText().toString().trim();

        // check if easy code filled
        if (easyCode.isEmpty()) {
            MAlert.sharedInstance().showMessage(this, getResources().getString(R.string.enca_error_empty_easycode), false);
            return;
        }

        // Only the code is checked; an empty place, note, day or time is sent as an empty string.
        String myToken = Constant.sharedInstance().getCurrentUser().getToken();
        String note = EditTextNote.getText().toString().trim();
        // The picked day and time go out together as the exchange's context, e.g. "17/05/2024 09:05".
        String appointmentDate = (materialEditTextAppointmentDay.getText().toString() + " " + materialEditTextAppointmentTime.getText().toString()).trim();
        // With neither day nor time picked, the context sent above is an empty string.
        String appointmentMetingPlace = materialEditTextMeetingPlace.getText().toString().trim();
        // The cast truncates a fractional rating: 3.5 stars becomes 3.
        int rating = (int) ratingBar.getRating();

        ES_API.sharedInstance().makeNewExchange(this, myToken, easyCode, note, appointmentDate, appointmentMetingPlace, rating);
    }

    @OnClick(R.id.btn_close)
    public void close() {
        finish();
    }

    @Override
    public void timePickerComplete(String timeResultStr) {
        // Replaces any earlier time, so only the latest pick is sent.
        materialEditTextAppointmentTime.setText(timeResultStr);
    }

    @Override
    public void datePickerComplete(String datePickerStr) {
        // Replaces any earlier day; send joins it with the time.
        materialEditTextAppointmentDay.setText(datePickerStr);
    }
}
