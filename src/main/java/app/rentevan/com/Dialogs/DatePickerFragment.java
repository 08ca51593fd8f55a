/*
 * Opens a DatePickerDialog set to today's date. It formats the date the user picks and hands the
 * string to the callback set through setCallBack.
 */
package app.rentevan.com.Dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker opening on today. The picked date reaches the callback as "dd/MM/yyyy".
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private DatePickerCallBack callBack;

    public void setCallBack(DatePickerCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.getInstance() uses the device's time zone, so the dialog starts on the local
        // date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is 0-based.
        if (callBack != null) {
            // For example, day 5 with month index 2 becomes "05/03/" followed by the four-digit
            // year. Locale.US keeps the digits ASCII whatever the device language is. With no
            // callback set, the picked date is dropped.
            callBack.datePickerComplete(String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month + 1, year));
        }
    }
}
