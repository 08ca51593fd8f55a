/*
 * Checks that the terms page, an asset shipped with the app, is loaded into the WebViews of the
 * about and terms menu pages of MainActivity and of TermsActivity, and that back closes
 * TermsActivity. A signed-in user is set up first so MainActivity can open with its menu.
 */
package app.rentevan.com.Activities;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About and terms pages: AboutFragment and TermsFragment from the menu, and TermsActivity. */
public class TermsActivityTest extends AppTestCase {

    /**
     * Reads the last URL the shadowed WebView was asked to load, so no page rendering is needed.
     */
    private static String loadedUrl(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void aboutAndTermsMenuEntriesShowTheTermsPage() throws Exception {
        signedIn("about@mail.example", "secret123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String terms = activity.getString(R.string.terms_link);
        // The page is the app's own asset: it must be there to be shown.
        activity.getAssets().open(terms.replace("file:///android_asset/", "")).close();

        // Menu items at positions 5 and 6 are clicked; the fragment they show is only in place
        // after the main looper idles.
        activity.getResideMenu().getMenuItems().get(5).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(terms, loadedUrl(activity, R.id.webview_about));

        activity.getResideMenu().getMenuItems().get(6).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(terms, loadedUrl(activity, R.id.webview_terms));
        // Inside MainActivity the terms page hides its back button.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_back).getVisibility());
    }

    @Test
    public void termsActivityShowsTheTermsPageAndBackClosesIt() {
        Activity activity = Robolectric.buildActivity(TermsActivity.class).setup().get();
        // The URL is already loaded once setup returns, before any looper idling.
        assertEquals(activity.getString(R.string.terms_link), loadedUrl(activity, R.id.webview_terms));
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_back).performClick();
        // The looper is idled so whatever the click posted runs before finishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
