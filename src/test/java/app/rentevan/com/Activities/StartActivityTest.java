/*
 * Checks the start screen: its caption follows the slider page, the terms link and
 * connect-with-email open their screens, and Facebook connect signs the user in.
 * connectWithFacebook is shared with SignInUpActivityTest; it clicks the button, checks that a
 * Facebook login was started, and answers it with RESULT_OK and a token built from the email, so
 * the server side can sign that email in.
 */
package app.rentevan.com.Activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.Constants.Constant;
import app.rentevan.com.R;

import com.daimajia.slider.library.SliderLayout;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start screen, and the Facebook connect from it. */
public class StartActivityTest extends AppTestCase {

    private final Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();

    @After
    public void forgetFacebook() {
        AccessToken.setCurrentAccessToken(null);
    }

    @Test
    public void theCaptionFollowsTheSlidersPage() {
        String[] captions = start.getResources().getStringArray(R.array.s_slider_content);
        SliderLayout slider = start.findViewById(R.id.slider);
        // Auto cycling is stopped so the slider does not move on its own between setting a
        // position and reading the caption.
        slider.stopAutoCycle();
        String[] shown = new String[captions.length];
        for (int i = 0; i < captions.length; i++) {
            slider.setCurrentPosition(i);
            shown[i] = text(start, R.id.tv_slider);
        }
        assertArrayEquals(captions, shown);
        // Moving past the last page wraps to the first, so the first caption shows again.
        slider.moveNextPosition();
        assertEquals(captions[0], text(start, R.id.tv_slider));
    }

    @Test
    public void theTermsLinkAndConnectWithEmailOpenTheirScreens() {
        click(start.findViewById(R.id.tv_terms));
        // Building TermsActivity from the started intent checks that the screen can be set up with
        // exactly what StartActivity sent.
        Robolectric.buildActivity(TermsActivity.class, assertStarts(start, TermsActivity.class)).setup();

        click(start.findViewById(R.id.btn_connect_email));
        assertStarts(start, SignInUpActivity.class);
        // Choosing email closes the start screen, unlike the terms link.
        assertTrue(start.isFinishing());
    }

    @Test
    public void facebookSignsTheUserIn() {
        connectWithFacebook(start, start.findViewById(R.id.btn_connect_fb), "fb@mail.example");
        assertStarts(start, MainActivity.class);
        assertEquals("fb@mail.example", Constant.sharedInstance().getCurrentUser().getEmail());
    }

    /** Clicks the Facebook button and answers as the login screen would, with the stand-in's token. */
    static void connectWithFacebook(Activity activity, View button, String email) {
        click(button);
        // The login is started as an activity, so its intent is taken and a result is fed back
        // through receiveResult as the login screen would return it.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginManager.ACTION_LOGIN, login.getAction());
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "fb:" + email));
    }
}
