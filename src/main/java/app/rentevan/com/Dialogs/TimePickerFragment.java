/*
 * Opens a 24-hour TimePickerDialog at the current time. It hands the picked time, zero-padded, to
 * the callback set through setCallBack.
 */
package app.rentevan.com.Dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Time picker opening on the current time. The picked time reaches the callback as "HH:mm".
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private TimePickerCallBack callBack;

    public void setCallBack(TimePickerCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // true selects 24-hour mode, which matches the 0–23 hour in the formatted result.
        return new TimePickerDialog(getActivity(), this, hour, minute, true);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (callBack != null) {
            // For example, hour 9 and minute 5 become "09:05". With no callback set, the pick is
            // dropped.
            callBack.timePickerComplete(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
        }
    }
}
