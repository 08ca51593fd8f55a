package app.rentevan.com.Activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactsFragmentTest extends AppTestCase {

    public static final String[] NAMES = {"Ada", "Ben", "Cid", "Dan", "Eve", "Fay", "Gus", "Hal", "Ivy", "Jon", "Kim", "Lou"};

    /**
     * Signs the owner in with the 12 NAMES as contacts, added in that order by their easy codes
     * (the list shows the newest first). Contact i is "NAMES[i] Doe", position "Pos i" at "Co i",
     * note "Note i", met at "Place i", rated 4.
     */
    public static User seed(String prefix) throws Exception {
        User me = signedIn(prefix + "@mail.example", "secret123");
        for (int i = 0; i < NAMES.length; i++) {
            User other = account(prefix + i + "@mail.example", "secret123");
            call("PUT", "/users", "{\"firstName\":\"" + NAMES[i] + "\",\"lastName\":\"Doe\",\"job\":{\"position\":\"Pos "
                    + i + "\",\"company\":\"Co " + i + "\"},\"contact\":{\"mobile\":\"+3361234\"},"
                    + "\"socialLinks\":{\"twitter\":\"https://twitter.com/" + NAMES[i] + "\"}}", other.getToken());
            call("POST", "/contacts", "easyCode=" + other.getEasyCode() + "&note=Note+" + i + "&context=&location=Place+"
                    + i + "&rate=4", me.getToken());
        }
        return me;
    }

    /** MainActivity with the Contacts entry of its menu clicked, once the first page is shown. */
    public static MainActivity openContacts(int rows) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getResideMenu().getMenuItems().get(1).performClick();
        waitFor(() -> list(main) != null && list(main).getCount() == rows);
        return main;
    }

    public static ListView list(Activity main) {
        return (ListView) main.findViewById(android.R.id.list);
    }

    /** Taps the contact at that row and opens the detail screen it asks for. */
    public static DetailContactActivity openDetail(Activity main, int position) {
        ListView list = scrollTo(main, position);
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailContactActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailContactActivity.class, intent).setup().get();
    }

    /** "name | position" of each row as the list draws it. */
    public static List<String> rows(Activity main) {
        ListView list = list(main);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.tv_full_name)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.tv_job)).getText());
        }
        return rows;
    }

    /** Whether the list's progress bar (a page on its way) shows. */
    public static boolean loading(Activity main) {
        return ((ViewGroup) main.findViewById(R.id.list_contacts)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    /** Brings the row into view (the list asks for the next page once its last row shows). */
    public static ListView scrollTo(Activity main, int position) {
        ListView list = list(main);
        list.setSelection(position);
        ShadowLooper.idleMainLooper();
        list.layout(0, 0, list.getWidth(), list.getHeight());
        return list;
    }

    public static void scrollToEnd(Activity main) {
        scrollTo(main, list(main).getCount() - 1);
    }

    @Test
    public void contactsArePagedSearchedAndOpened() throws Exception {
        seed("pages");
        MainActivity main = openContacts(10);
        assertEquals("Lou Doe | Pos 11", rows(main).get(0));
        assertEquals("Cid Doe | Pos 2", rows(main).get(9));
        View row = list(main).getAdapter().getView(0, null, list(main));
        assertEquals("0 Days", text(row, R.id.tv_days));

        scrollToEnd(main);
        waitFor(() -> list(main).getCount() == 12);
        assertEquals("Ada Doe | Pos 0", rows(main).get(11));
        scrollToEnd(main);
        waitFor(() -> !loading(main));
        assertEquals(12, list(main).getCount());

        click(main, R.id.btn_search);
        EditText search = (EditText) main.findViewById(R.id.et_search);
        search.setText("eve");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list(main).getCount() == 1);
        assertEquals("Eve Doe | Pos 4", rows(main).get(0));
        // The last row in view asks for the search's next page: it ends before the user cancels.
        scrollToEnd(main);
        waitFor(() -> !loading(main));
        // A second term submitted in the still open bar shows its rows alone.
        search.setText("kim");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(main).equals(Arrays.asList("Kim Doe | Pos 10")));
        waitFor(() -> !loading(main));

        click(main, R.id.btn_cancel_search);
        waitFor(() -> list(main).getCount() == 10);
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_search).getVisibility());
        scrollToEnd(main);
        waitFor(() -> list(main).getCount() == 12);

        DetailContactActivity detail = openDetail(main, 1);
        assertEquals("Kim Doe", text(detail, R.id.tv_name));
    }

    @Test
    public void newContactTabShowsItsPanelAndProfileButtonOpensProfile() throws Exception {
        seed("tabs");
        MainActivity main = openContacts(10);
        click(main, R.id.button_title_new_contact);
        assertTrue(main.findViewById(R.id.new_contact).isShown());
        click(main, R.id.button_title_contacts);
        assertEquals(View.GONE, main.findViewById(R.id.new_contact).getVisibility());

        click(main, R.id.btn_profile);
        assertEquals(ProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
