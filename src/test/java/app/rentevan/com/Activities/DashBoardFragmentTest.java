/*
 * Robolectric tests for the dashboard fragment that MainActivity places in R.id.main_fragment.
 * They cover its card fields, the buttons that start other screens, the new-contact panel, the
 * notifications overlay and the paged invitations list. Each test first prepares the user and any
 * server data with requests, then builds MainActivity through dashboard(), which stores it in the
 * activity field that opens() later reads started intents from. Rows that depend on a server
 * answer are awaited with waitFor instead of being read at once.
 */
package app.rentevan.com.Activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.Dialogs.EasyCodeActivity;
import app.rentevan.com.Dialogs.EasyNewContactActivity;
import app.rentevan.com.Dialogs.EasyQRCodeActivity;
import app.rentevan.com.Dialogs.EasyScanQRCodeActivity;
import app.rentevan.com.Entities.Notification;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class DashBoardFragmentTest extends AppTestCase {

    /**
     * Set by dashboard(). opens() checks started screens against it, so dashboard() must run
     * before any opens() call.
     */
    private MainActivity activity;

    /**
     * Builds MainActivity through its setup lifecycle and returns the view of the fragment in
     * R.id.main_fragment, which is the dashboard at launch.
     */
    private View dashboard() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView();
    }

    /** Clicks the view, checks that it started the screen and hands back its intent. */
    private Intent opens(View view, Class<? extends Activity> screen) {
        click(view);
        return assertStarts(activity, screen);
    }

    @Test
    public void showsTheCardAndOpensEachScreen() throws Exception {
        // The user must be current before the activity is built, so the card can be filled from
        // it; the expected texts below are the values completeUser saves.
        MainActivityTest.completeUser("dash@mail.example");
        View view = dashboard();
        assertEquals("Jane Doe", text(view, R.id.tv_name));
        assertEquals("Engineer", text(view, R.id.tv_job));
        assertEquals("Acme", text(view, R.id.tv_company));
        assertEquals("1 Main St", text(view, R.id.tv_address));
        assertEquals("+15550100", text(view, R.id.tv_phone));
        assertEquals("dash@mail.example", text(view, R.id.tv_email));

        // Each click is checked right after it, so each button is matched to exactly one started
        // screen, in click order.
        opens(view.findViewById(R.id.btn_easy_code), EasyCodeActivity.class);
        opens(view.findViewById(R.id.btn_qr_code), EasyQRCodeActivity.class);
        opens(view.findViewById(R.id.btn_profile), ProfileActivity.class);

        // The new-contact panel starts hidden, and the title button makes it visible before its
        // own two buttons are clicked.
        View panel = view.findViewById(R.id.new_contact);
        assertEquals(View.GONE, panel.getVisibility());
        click(view.findViewById(R.id.button_title_new_contact));
        assertEquals(View.VISIBLE, panel.getVisibility());
        opens(panel.findViewById(R.id.btn_enter_easy_code), EasyNewContactActivity.class);
        opens(panel.findViewById(R.id.btn_scan_qr_code), EasyScanQRCodeActivity.class);
        // The dashboard tab hides the panel again.
        click(view.findViewById(R.id.button_tab_dashboard));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void notificationsListThoseOfTheServerAndMoreOpensInvitations() throws Exception {
        // other adds me by my easy code, so the server already holds one notification for me when
        // the dashboard is built and asks for it.
        User other = account("adder@mail.example", "secret123");
        User me = MainActivityTest.completeUser("added@mail.example");
        call("POST", "/contacts", "easyCode=" + me.getEasyCode() + "&note=n&context=c&location=l&rate=3",
                other.getToken());
        View view = dashboard();
        View overlay = view.findViewById(R.id.notifications);
        click(view.findViewById(R.id.btn_notifications));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        ListView list = (ListView) overlay.findViewById(R.id.list_notifications);
        // The list fills only after the server answers, so the test waits for exactly one row
        // before rendering it.
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("adder@mail.example added you as a contact", text(row, R.id.tv_message));

        // The more link starts InvitationsActivity, and the test builds that activity from the
        // very intent that was started, so any extras it carries are kept.
        Intent more = opens(overlay.findViewById(R.id.tv_more), InvitationsActivity.class);
        InvitationsActivity invitations = Robolectric.buildActivity(InvitationsActivity.class, more).setup().get();
        ListView all = (ListView) invitations.findViewById(android.R.id.list);
        waitFor(() -> all.getAdapter().getCount() == 1);
        assertEquals("adder@mail.example added you as a contact",
                text(all.getAdapter().getView(0, null, all), R.id.tv_message));

        // Tapping the overlay's container dismisses it.
        click(overlay.findViewById(R.id.container_notifications));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void invitationsAskForTheNextPageAtTheEndAndARowWithoutSenderShowsNoName() throws Exception {
        // Eleven senders each set a display name and add me, which is one more invitation than the
        // first page of ten shows.
        User me = signedIn("many@mail.example", "secret123");
        for (int i = 0; i < 11; i++) {
            String token = account("many" + i + "@mail.example", "secret123").getToken();
            call("PUT", "/users", "{\"name\":\"Sender " + i + "\"}", token);
            call("POST", "/contacts", "easyCode=" + me.getEasyCode() + "&note=&context=&location=&rate=0", token);
        }
        InvitationsActivity invitations = Robolectric.buildActivity(InvitationsActivity.class).setup().get();
        ListView all = (ListView) invitations.findViewById(android.R.id.list);
        // The first page holds ten rows. Scrolling to the end asks for the next page, which brings
        // the eleventh.
        waitFor(() -> all.getCount() == 10);
        ContactsFragmentTest.scrollToEnd(invitations);
        waitFor(() -> all.getCount() == 11);
        // Rows come newest first: the last sender, number 10, heads the list, and the first one,
        // many0, lands at position 10.
        assertEquals("many0@mail.example added you as a contact",
                text(all.getAdapter().getView(10, null, all), R.id.tv_message));

        View row = all.getAdapter().getView(0, null, all);
        assertEquals("Sender 10", text(row, R.id.tv_full_name));
        ((ArrayAdapter<Notification>) all.getAdapter()).add(
                new Gson().fromJson("{\"message\":\"Welcome\",\"notifyUser\":null}", Notification.class));
        // A notification parsed with a null notifyUser is appended at position 11 and rendered
        // into the recycled row that showed Sender 10. Its name must come out empty, so the
        // adapter has to clear the old text rather than leave it.
        assertEquals("", text(all.getAdapter().getView(11, row, all), R.id.tv_full_name));
    }
}
