/*
 * Checks the three taps of the import-contacts screen: the terms link opens the terms page and
 * leaves the screen open, while the close and import buttons each finish it.
 */
package app.rentevan.com.Dialogs;

import android.app.Activity;

import app.rentevan.com.Activities.TermsActivity;
import app.rentevan.com.AppTestCase;
import app.rentevan.com.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ImportContactsActivityTest extends AppTestCase {

    /**
     * Each call builds a fresh screen, so every tap is tested alone; idling before the tap lets
     * start-up work run and idling after lets the tap's work finish.
     */
    private static Activity clickIn(int id) {
        Activity activity = Robolectric.buildActivity(ImportContactsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void termsOpensTheTermsPageAndCloseOrImportFinish() {
        Activity activity = clickIn(R.id.tv_terms);
        assertStarts(activity, TermsActivity.class);
        assertFalse(activity.isFinishing());

        assertTrue(clickIn(R.id.btn_close).isFinishing());
        assertTrue(clickIn(R.id.btn_import_phone_contacts).isFinishing());
    }
}
