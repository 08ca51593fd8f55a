/*
 * Robolectric tests for the import-contacts screen, the third entry of MainActivity's side menu. A
 * fake ContactsContract provider, registered before each test, supplies three device contacts. The
 * screen lists only those with a phone number, lets rows be checked one by one or all at once, and
 * sends the checked numbers as a single SMS intent. The second test follows the runtime permission
 * flow: a refusal shows an alert and keeps the info bar hidden, and a grant that arrives while the
 * activity is paused lists the contacts once it resumes.
 */
package app.rentevan.com.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ImportContactsFragmentTest extends AppTestCase {

    /** The device's contacts: Ann (mobile, normalized), Bob (work, raw number only), Eve (email only). */
    public static class FakeContactsProvider extends ContentProvider {
        /**
         * Ignores the uri, projection, selection and sort, and returns the same four data rows for
         * every query.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // These are the raw Data column names: data1 holds the number or address, data2 the
            // phone type, and data4 the normalized number. Ann's mobile row has both numbers,
            // while Bob's work row has only data1.
            MatrixCursor c = new MatrixCursor(new String[]{"contact_id", "display_name", "photo_uri",
                    "mimetype", "data1", "data2", "data4"});
            c.addRow(new Object[]{1L, "Ann Lee", null, StructuredName.CONTENT_ITEM_TYPE, "Ann Lee", null, null});
            c.addRow(new Object[]{1L, "Ann Lee", null, Phone.CONTENT_ITEM_TYPE, "555 0101", Phone.TYPE_MOBILE, "+15550101"});
            c.addRow(new Object[]{2L, "Bob Ray", null, Phone.CONTENT_ITEM_TYPE, "555 0202", Phone.TYPE_WORK, null});
            // Eve has only an email row, and the screen leaves her out: the count below is 2.
            c.addRow(new Object[]{3L, "Eve Sun", null, Email.CONTENT_ITEM_TYPE, "eve@mail.example", null, null});
            return c;
        }

        /**
         * onCreate returns true so the provider is usable, and the write operations return null or
         * zero.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Kept so the permission test can pause and resume the activity around the grant.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void contactsOnDevice() throws Exception {
        // Registers the fake under the contacts authority before each test, so queries on
        // ContactsContract URIs reach it.
        Robolectric.buildContentProvider(FakeContactsProvider.class).create(ContactsContract.AUTHORITY);
    }

    private void openImportContacts(String email) throws Exception {
        signedIn(email, "secret123");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Menu index 2 is the import screen. Idling the looper lets the fragment transaction and
        // its first load run.
        activity.getResideMenu().getMenuItems().get(2).performClick();
        ShadowLooper.idleMainLooper();
    }

    private ListView list() {
        return (ListView) activity.findViewById(R.id.list_import_contacts);
    }

    private void tap(int position) {
        ListView list = list();
        // Sends the click through the list's item-click listener with the visible row. Idling
        // afterwards lets any posted row update apply before the icons are checked.
        list.performItemClick(list.getChildAt(position), position, 0);
        ShadowLooper.idleMainLooper();
    }

    /** The recipients of the SMS the invite button hands over, or null when none was started. */
    private String invite() {
        click(activity.findViewById(R.id.btn_invite));
        Intent sms = shadowOf(activity).getNextStartedActivity();
        if (sms == null)
            return null;
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto", sms.getData().getScheme());
        // The scheme-specific part of smsto: is the recipient list, for example +15550101;555 0202
        // when both rows are checked.
        return sms.getData().getSchemeSpecificPart();
    }

    /**
     * Returns the resource id the row's check image was created from: add_contact_active when
     * checked, add_import_contact when not.
     */
    private int checkIcon(int position) {
        View row = list().getChildAt(position);
        return shadowOf(((ImageView) row.findViewById(R.id.img_checked)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void listsPhoneContactsTogglesChecksAllAndInvitesBySms() throws Exception {
        // The permission is granted up front, so the screen lists contacts at once without
        // prompting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        openImportContacts("import@mail.example");

        assertEquals("Phone contacts", text(activity, R.id.tv_from));
        // There are three device contacts but only two with a phone number, so the count reads 2
        // contacts.
        assertEquals("2 contacts", text(activity, R.id.tv_size));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_info).getVisibility());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            rows.add(text(row, R.id.tv_name) + " / " + text(row, R.id.tv_description));
        }
        // Each row shows its type and one number: Ann's normalized +15550101 is shown rather than
        // her raw 555 0101, and Bob has only the raw 555 0202.
        assertEquals("[Ann Lee / MOBILE: +15550101, Bob Ray / WORK: 555 0202]", rows.toString());

        // Nothing checked: invite starts nothing.
        assertNull(invite());

        // A tap checks a row, a second tap unchecks it.
        tap(0);
        // Rows 0 and 1 are now both checked, and row 1 shows the active icon.
        tap(1);
        assertEquals(R.mipmap.add_contact_active, checkIcon(1));
        // A second tap on row 0 unchecks it, so only Bob's number goes to the SMS.
        tap(0);
        assertEquals(R.mipmap.add_import_contact, checkIcon(0));
        assertEquals("555 0202", invite());

        Button selectAll = (Button) activity.findViewById(R.id.btn_select_all);
        // Select all checks every row and relabels the button. The recipients are joined with ; in
        // list order.
        click(selectAll);
        assertEquals("Uncheck all", selectAll.getText().toString());
        assertEquals(R.mipmap.add_contact_active, checkIcon(0));
        assertEquals("+15550101;555 0202", invite());

        // A second tap unchecks everything, restores the label and leaves nothing to send.
        click(selectAll);
        assertEquals("Check all", selectAll.getText().toString());
        assertEquals(R.mipmap.add_import_contact, checkIcon(1));
        assertNull(invite());
    }

    /** Answers the system's permission prompt the way the system hands the answer back. */
    private void answerPermissionPrompt(int result) {
        // Checks that the last request asked only for READ_CONTACTS. It then delivers the answer
        // through the activity-result path that Activity uses for permission requests, with the
        // names and results extras filled in, so the screen's permission callback runs.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals("[" + Manifest.permission.READ_CONTACTS + "]", Arrays.toString(asked.requestedPermissions));
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                asked.requestCode, Activity.RESULT_OK, answer);
    }

    @Test
    public void asksForThePermissionTellsARefusalAndListsOnceGranted() throws Exception {
        // The permission is denied, so opening the screen prompts instead of listing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        openImportContacts("refuse@mail.example");
        answerPermissionPrompt(PackageManager.PERMISSION_DENIED);
        assertEquals(activity.getString(R.string.icf_request_permission_denied), waitForAlert());
        // Without the permission, the info bar stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.linear_info).getVisibility());

        // Opened again it asks again; granted while the system's prompt covers the screen.
        activity.getResideMenu().getMenuItems().get(2).performClick();
        ShadowLooper.idleMainLooper();
        // A system prompt pauses the activity, so the grant and the answer arrive while it is
        // paused. The contacts must be listed after it resumes.
        controller.pause();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        answerPermissionPrompt(PackageManager.PERMISSION_GRANTED);
        controller.resume();
        ShadowLooper.idleMainLooper();
        assertEquals("2 contacts", text(activity, R.id.tv_size));
        // Both phone contacts are listed once the permission is granted.
        assertEquals(2, list().getChildCount());
    }
}
