/*
 * Checks ES_API.sharedInstance().signIn against an account made for the test: the right password
 * hands the callback a User with its email and a non-empty token, and a wrong one raises an alert
 * with a message and never calls the callback.
 */
package app.rentevan.com.Network;

import android.app.Activity;

import app.rentevan.com.Activities.StartActivity;
import app.rentevan.com.AppTestCase;
import app.rentevan.com.Entities.User;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ES_APITest extends AppTestCase {

    @Test
    public void signInHandsTheUserWithATokenAndAWrongPasswordOnlyAlerts() throws Exception {
        account("jane@mail.example", "secret123");
        // The started StartActivity is the activity given to signIn.
        Activity activity = Robolectric.setupActivity(StartActivity.class);
        final List<User> signedIn = new ArrayList<>();

        ES_API.sharedInstance().signIn(activity, "jane@mail.example", "secret123", signedIn::add);
        // The callback may run later, so the test waits until it has added the user.
        waitFor(() -> !signedIn.isEmpty());
        assertEquals("jane@mail.example", signedIn.get(0).getEmail());
        assertFalse(signedIn.get(0).getToken().isEmpty());

        // Emptying the list lets the second sign-in show that a wrong password adds nothing.
        signedIn.clear();
        ES_API.sharedInstance().signIn(activity, "jane@mail.example", "wrongpass1", signedIn::add);
        String message = waitForAlert();
        assertFalse(message.isEmpty());
        assertTrue(signedIn.isEmpty());
    }
}
