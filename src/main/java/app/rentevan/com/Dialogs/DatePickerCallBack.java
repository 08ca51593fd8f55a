/*
 * Receives a chosen date as text; EasyNewContactActivity implements it to fill its day field.
 */
package app.rentevan.com.Dialogs;

public interface DatePickerCallBack {
    void datePickerComplete(String date);
}
