/*
 * Callback through which a time picker hands back the chosen time as a string.
 */
package app.rentevan.com.Dialogs;

public interface TimePickerCallBack {
    void timePickerComplete(String time);
}
