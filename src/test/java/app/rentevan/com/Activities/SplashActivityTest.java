/*
 * Launches SplashActivity afresh through launch and checks where it routes from the stored token,
 * email and password and from what the server answers for them. A valid token leads to card
 * creation or the main screen depending on whether the card is filled; a refused token falls back
 * to the stored credentials, and to the start screen when those are empty.
 */
package app.rentevan.com.Activities;

import android.app.Activity;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The launcher activity routes by what is stored and what the server says. */
public class SplashActivityTest extends AppTestCase {

    @Test
    public void nothingStoredOpensTheStartScreen() {
        Activity splash = launch();
        assertStarts(splash, StartActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStoredTokenOpensCardCreationUntilTheCardIsCompleteThenTheMainScreen() throws Exception {
        User user = account("token@mail.example", "secret123");
        PreferenceUtils.setToken(user.getToken());
        // Same valid token, card not yet filled, so the card screen opens.
        assertStarts(launch(), CreateCardActivity.class);

        fillCard(user.getToken());
        Activity splash = launch();
        assertStarts(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // "Ann" is the first name fillCard writes, showing the profile was loaded from the server
        // into the current user.
        assertEquals("Ann", Constant.sharedInstance().getCurrentUser().getFirstName());
        assertEquals(user.getToken(), Constant.sharedInstance().getCurrentUser().getToken());
    }

    @Test
    public void aRefusedTokenFallsBackToTheStoredCredentialsElseTheStartScreen() throws Exception {
        fillCard(account("refused@mail.example", "secret123").getToken());
        // The server did not issue this token, so the splash signs in again with the stored email
        // and password and stores the new token.
        PreferenceUtils.setToken("refused");
        PreferenceUtils.setEmail("refused@mail.example");
        PreferenceUtils.setPassword("secret123");
        assertStarts(launch(), MainActivity.class);
        String token = PreferenceUtils.getToken();
        assertFalse(token.isEmpty() || token.equals("refused"));

        PreferenceUtils.setToken("refused");
        // With the credentials cleared the fallback has nothing to use.
        PreferenceUtils.setEmail("");
        PreferenceUtils.setPassword("");
        assertStarts(launch(), StartActivity.class);
    }

    /**
     * A new activity on every call, so each launch re-reads what is stored at that moment.
     */
    private static Activity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }
}
