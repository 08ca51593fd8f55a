/*
 * Robolectric test for the contact detail screen reached from the contacts list. It seeds
 * contacts, opens the detail of row 1 through ContactsFragmentTest's helpers, and checks the shown
 * fields and then each action. Actions are verified through the intents the activity starts, read
 * one by one with next(), so each click is followed by its own next() before the following click.
 */
package app.rentevan.com.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.Dialogs.EasyInvitationByEasyCodeActivity;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailContactActivityTest extends AppTestCase {

    /**
     * Returns and removes the next intent the detail screen started, or null when none is queued.
     */
    private static Intent next(DetailContactActivity detail) {
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void detailShowsTheContactAndHandsItsActionsOn() throws Exception {
        ContactsFragmentTest.seed("detail");
        MainActivity main = ContactsFragmentTest.openContacts(10);
        DetailContactActivity detail = ContactsFragmentTest.openDetail(main, 1);
        View screen = detail.findViewById(android.R.id.content);

        assertEquals("Kim Doe", text(screen, R.id.tv_name));
        assertEquals("Pos 10", text(screen, R.id.tv_job));
        View card = detail.findViewById(R.id.card);
        assertEquals("Kim Doe", text(card, R.id.tv_name));
        assertEquals("Co 10", text(card, R.id.tv_company));
        assertEquals("detail10@mail.example", text(card, R.id.tv_email));
        assertEquals("Note 10", text(screen, R.id.ed_note));
        assertEquals("Place 10", text(screen, R.id.ed_meeting_place));

        // Email, call and Twitter each hand off to another app through a system intent built from
        // the contact: mailto with the email, tel with the number, and a twitter.com URL.
        click(detail, R.id.btn_send_email);
        Intent intent = next(detail);
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:detail10@mail.example", intent.getDataString());
        click(detail, R.id.btn_call);
        intent = next(detail);
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:+3361234", intent.getDataString());
        click(detail, R.id.btn_tw);
        intent = next(detail);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://twitter.com/Kim", intent.getDataString());

        // Both the note and the meeting-place fields open the invitation dialog instead of being
        // edited in place, and they pass the contact as a serializable extra.
        for (int field : new int[]{R.id.ed_note, R.id.ed_meeting_place}) {
            click(detail, field);
            intent = next(detail);
            assertEquals(EasyInvitationByEasyCodeActivity.class.getName(), intent.getComponent().getClassName());
            User contact = (User) intent.getSerializableExtra(EasyInvitationByEasyCodeActivity.USER_PARAM);
            assertEquals("Kim", contact.getFirstName());
        }

        // Delete only asks: the confirmation dialog shows and the activity keeps running until it
        // is answered.
        click(detail, R.id.tv_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(detail.getString(R.string.dca_txt_delete_contact), alertMessage());
        assertFalse(detail.isFinishing());

        // Dismissing without an answer leaves the screen open, and back then finishes it.
        dialog.dismiss();
        click(detail, R.id.btn_back);
        assertTrue(detail.isFinishing());
    }
}
