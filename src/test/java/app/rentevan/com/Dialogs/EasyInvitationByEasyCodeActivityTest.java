/*
 * Opens a contact's exchange from its detail screen, checks the fields shown in
 * EasyInvitationByEasyCodeActivity, edits the note, meeting place and rating, and sends them. The
 * update is then checked twice: in the server's stored contact, and on a freshly opened detail
 * screen. Expected texts follow what ContactsFragmentTest.seed puts on the server.
 */
package app.rentevan.com.Dialogs;

import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import app.rentevan.com.Activities.ContactsFragmentTest;
import app.rentevan.com.Activities.DetailContactActivity;
import app.rentevan.com.Activities.MainActivity;
import app.rentevan.com.AppTestCase;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EasyInvitationByEasyCodeActivityTest extends AppTestCase {

    @Test
    public void theExchangeIsShownAndItsUpdateIsKept() throws Exception {
        User me = ContactsFragmentTest.seed("update");
        MainActivity main = ContactsFragmentTest.openContacts(10);
        DetailContactActivity detail = ContactsFragmentTest.openDetail(main, 1);
        // Clicking the note on the detail screen is what opens the update screen.
        click(detail, R.id.ed_note);
        Intent intent = assertStarts(detail, EasyInvitationByEasyCodeActivity.class);
        EasyInvitationByEasyCodeActivity update =
                Robolectric.buildActivity(EasyInvitationByEasyCodeActivity.class, intent).setup().get();

        assertEquals("Kim Doe", text(update, R.id.tv_full_name));
        assertEquals("Pos 10", text(update, R.id.tv_position));
        assertEquals("@Co 10", text(update, R.id.tv_company));
        assertEquals("1 Level", text(update, R.id.tv_level));
        assertEquals("0 Days", text(update, R.id.tv_days));
        assertEquals("4 Rating", text(update, R.id.tv_rating));
        assertEquals("4", text(update, R.id.tv_rating_value));
        assertEquals("Note 10", text(update, R.id.et_note));
        assertEquals("Place 10", text(update, R.id.et_meeting_place));
        // The rating appears both as text and as the bar's value, and both must agree.
        assertEquals(4f, ((RatingBar) update.findViewById(R.id.rb_rating)).getRating(), 0f);

        ((TextView) update.findViewById(R.id.et_note)).setText("Wants a demo");
        ((TextView) update.findViewById(R.id.et_meeting_place)).setText("Paris");
        ((RatingBar) update.findViewById(R.id.rb_rating)).setRating(2);
        click(update, R.id.btn_send);
        assertEquals("Exchange updated", waitForAlert());
        // The raw answer is the assertion message, so a failure prints what the server stored.
        String stored = call("GET", "/contacts?search=kim", null, me.getToken());
        // The substring match relies on the server writing note, location and rate next to each
        // other in that order.
        assertTrue(stored, stored.contains("\"note\":\"Wants a demo\",\"location\":\"Paris\",\"rate\":2"));

        // A new MainActivity and detail screen show the edited note and place.
        MainActivity again = ContactsFragmentTest.openContacts(10);
        DetailContactActivity shown = ContactsFragmentTest.openDetail(again, 1);
        assertEquals("Wants a demo", text(shown, R.id.ed_note));
        assertEquals("Paris", text(shown, R.id.ed_meeting_place));
    }
}
