package app.rentevan.com.Activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.rentevan.com.AppTestCase;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of jobs 1 to 6 share: clicking, following started screens, a complete card. */
abstract class ScreenTestCase extends AppTestCase {

    /**
     * Clicks as a user would, then runs the main looper, where ButterKnife enables clicks again.
     * An earlier test that ended before that post ran (the looper is emptied between tests) would
     * leave ButterKnife ignoring every click, so clicks are enabled first.
     */
    static void press(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the activity starts another one, checks which and hands its intent. */
    static Intent assertStarts(Activity from, Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Fills the account's card on the stand-in, so that its profile is complete. */
    static void fillCard(String token) throws Exception {
        call("PUT", "/users", "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"job\":{\"position\":\"Engineer\","
                + "\"company\":\"Acme\"},\"address\":{\"body\":\"1 Main Street\"},\"contact\":{\"mobile\":\"5550100\"}}", token);
    }
}
