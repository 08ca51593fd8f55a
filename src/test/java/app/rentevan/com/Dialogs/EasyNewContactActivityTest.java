/*
 * Exercises the easy-code route to adding a contact, from the contacts screen's new-contact panel
 * through the form to the server's stored contact list. Each test seeds accounts, opens the
 * contacts screen, then uses fromNewContactPanel to tap a panel button and build the screen it
 * started from that screen's intent. Form fields are filled directly or, for day and time, through
 * pick, which confirms fixed values in the picker dialogs. A send is checked both by the alert it
 * raises and by the server's contact count that contacts fetches. The scan test registers a fake
 * scanner activity so the scan screen's request resolves, then returns a code to it.
 */
package app.rentevan.com.Dialogs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.RatingBar;
import android.widget.TextView;

import app.rentevan.com.Activities.ContactsFragmentTest;
import app.rentevan.com.Activities.MainActivity;
import app.rentevan.com.AppTestCase;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EasyNewContactActivityTest extends AppTestCase {

    /** Opens the contacts' new-contact panel and taps one of its buttons; builds the screen it starts. */
    private static <T extends Activity> T fromNewContactPanel(MainActivity main, int button, Class<T> screen) {
        click(main, R.id.button_title_new_contact);
        click(main, button);
        Intent intent = assertStarts(main, screen);
        // setup() runs the new screen through its start-up with the intent the main activity sent,
        // so it sees the same extras a real launch would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String contacts(User me) throws Exception {
        // The raw response body comes back as a string, so tests check it by substring, for
        // example for a count or a note.
        return call("GET", "/contacts?limit=0", null, me.getToken());
    }

    /** Picks in the dialog of the picker fragment with that tag and confirms. */
    private static void pick(EasyNewContactActivity form, String tag) {
        // The picker fragment is shown through a fragment transaction that runs on the main
        // looper, so idling first lets findFragmentByTag find it.
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog dialog = (android.app.AlertDialog)
                ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        // DatePickerDialog months count from zero, so month 4 is May: day 17, month 4, year 2024
        // is checked by the first test as 17/05/2024, and 9 and 5 become 09:05.
        if (dialog instanceof DatePickerDialog)
            ((DatePickerDialog) dialog).updateDate(2024, 4, 17);
        else
            ((TimePickerDialog) dialog).updateTime(9, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again lets the confirmed value reach the field before the caller reads it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anEasyCodeAddsTheContactWhichThenShowsInTheList() throws Exception {
        User me = ContactsFragmentTest.seed("code");
        User zoe = account("zoe@mail.example", "secret123");
        // Gives the future contact a name and a position so the list row can later read "Zoe Roe |
        // Chef".
        call("PUT", "/users", "{\"firstName\":\"Zoe\",\"lastName\":\"Roe\",\"job\":{\"position\":\"Chef\"}}", zoe.getToken());
        MainActivity main = ContactsFragmentTest.openContacts(10);
        EasyNewContactActivity form = fromNewContactPanel(main, R.id.btn_enter_easy_code, EasyNewContactActivity.class);

        click(form, R.id.et_appointment_day);
        pick(form, "datePicker");
        assertEquals("17/05/2024", text(form, R.id.et_appointment_day));
        click(form, R.id.et_appointment_time);
        pick(form, "timePicker");
        assertEquals("09:05", text(form, R.id.et_appointment_time));

        setText(form, R.id.et_easy_code, zoe.getEasyCode());
        setText(form, R.id.et_note, "Met at the fair");
        setText(form, R.id.et_meeting_place, "Lyon");
        ((RatingBar) form.findViewById(R.id.rb_rating)).setRating(3);
        click(form, R.id.btn_send);
        assertEquals("Contact added", waitForAlert());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the success alert is what ends the form.
        assertTrue(form.isFinishing());
        String stored = contacts(me);
        // The seed leaves twelve contacts, as the other test's count of 12 shows, so one added
        // contact makes 13.
        assertTrue(stored, stored.contains("\"count\":13"));
        assertTrue(stored, stored.contains("\"note\":\"Met at the fair\",\"location\":\"Lyon\",\"rate\":3"));
        // The picked day and time are stored together, joined by one space.
        assertTrue(stored, stored.contains("\"context\":\"17/05/2024 09:05\""));

        // The second menu entry leads back to the contact list; the wait passes once the list
        // shows 10 rows headed by the new contact.
        main.getResideMenu().getMenuItems().get(1).performClick();
        waitFor(() -> ContactsFragmentTest.list(main).getCount() == 10
                && ContactsFragmentTest.rows(main).get(0).equals("Zoe Roe | Chef"));
    }

    @Test
    public void anEmptyCodeAlertsAndSendsNothingAndAnUnknownCodeIsRefused() throws Exception {
        User me = ContactsFragmentTest.seed("nocode");
        MainActivity main = ContactsFragmentTest.openContacts(10);
        EasyNewContactActivity form = fromNewContactPanel(main, R.id.btn_enter_easy_code, EasyNewContactActivity.class);

        // Two spaces are answered with the empty-code message, so blank input counts as empty.
        setText(form, R.id.et_easy_code, "  ");
        click(form, R.id.btn_send);
        assertEquals(form.getString(R.string.enca_error_empty_easycode), waitForAlert());
        // Dismissing the alert keeps it from being mistaken for the next one.
        ShadowDialog.getLatestDialog().dismiss();

        setText(form, R.id.et_easy_code, "NO0000");
        click(form, R.id.btn_send);
        assertEquals("Unknown easy code", waitForAlert());
        // The count is still 12, so neither the blank nor the unknown code stored a contact.
        assertTrue(contacts(me).contains("\"count\":12"));
    }

    @Test
    public void aScannedCodeOpensTheNewContactFormFilledIn() throws Exception {
        ContactsFragmentTest.seed("scan");
        // A scanner app on the device, as IntentIntegrator looks for one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity"));
        // Without this filter the implicit SCAN intent would not resolve to the fake activity;
        // filter adds CATEGORY_DEFAULT, which implicit activity starts require.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                new ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity"),
                filter("com.google.zxing.client.android.SCAN"));
        MainActivity main = ContactsFragmentTest.openContacts(10);
        EasyScanQRCodeActivity scan = fromNewContactPanel(main, R.id.btn_scan_qr_code, EasyScanQRCodeActivity.class);

        // Building the scan screen already started the scanner for a result; this is that request.
        Intent scanIntent = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scanIntent.getAction());
        // The result carries the scanned text and its format under the extras IntentIntegrator
        // reads back.
        shadowOf(scan).receiveResult(scanIntent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "AB12CD").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        Intent next = assertStarts(scan, EasyNewContactActivity.class);
        // The scan screen hands the code on to the form and closes itself.
        assertTrue(scan.isFinishing());
        EasyNewContactActivity form = Robolectric.buildActivity(EasyNewContactActivity.class, next).setup().get();
        assertEquals("AB12CD", text(form, R.id.et_easy_code));
    }

    private static IntentFilter filter(String action) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }
}
