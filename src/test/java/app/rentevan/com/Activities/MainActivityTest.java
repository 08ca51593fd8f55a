/*
 * Robolectric tests for MainActivity's side menu, back handling and sign-out. completeUser, which
 * other test classes share, signs a user in, saves a full card through a PUT to /users and makes
 * the returned user current, so screens built afterwards show Jane Doe of Acme. The tests drive
 * the menu by clicking ResideMenuItem entries. They read the shown fragment from
 * R.id.main_fragment only after idling the main looper, so that pending fragment transactions have
 * been committed.
 */
package app.rentevan.com.Activities;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.Address;
import app.rentevan.com.Entities.Contact;
import app.rentevan.com.Entities.Job;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;
import app.rentevan.com.RediseMenu.ResideMenuItem;
import app.rentevan.com.Utils.PreferenceUtils;

import com.google.gson.Gson;
import com.robinhood.ticker.TickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {

    /** A signed-in user whose card is complete on the stand-in, made current with its token. */
    public static User completeUser(String email) throws Exception {
        User user = signedIn(email, "secret123");
        User card = new User();
        card.setFirstName("Jane");
        card.setLastName("Doe");
        card.setEmail(email);
        card.setJob(new Job("Engineer", "Acme"));
        card.setContact(new Contact("+15550100", "", ""));
        card.setAddress(new Address("1 Main St"));
        // The token from sign-in is set on the user parsed from the PUT answer before that user
        // becomes current, so later requests made with the current user carry it.
        User saved = new Gson().fromJson(call("PUT", "/users", new Gson().toJson(card), user.getToken()), User.class);
        saved.setToken(user.getToken());
        Constant.sharedInstance().setCurrentUser(saved);
        return saved;
    }

    private static Fragment shown(MainActivity activity) {
        // Idles the main looper first, so any pending fragment transaction has committed before
        // the fragment is read.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    @Test
    public void menuEntriesSwitchScreensAloneHighlightedAndHeaderShowsUser() throws Exception {
        completeUser("menu@mail.example");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View menu = activity.getResideMenu().getLeftMenuView();
        assertEquals("Jane", text(menu, R.id.tv_name));
        assertEquals("Engineer", text(menu, R.id.tv_position));
        // The header puts @ before the company, as in @Acme.
        assertEquals("@Acme", text(menu, R.id.tv_company));
        assertTrue(shown(activity) instanceof DashBoardFragment);

        // The expected screens in the order the loop visits them, starting at menu index 1 and
        // wrapping back to the dashboard.
        List<Class<?>> screens = Arrays.asList(ContactsFragment.class, ImportContactsFragment.class,
                CO2CalculatorFragment.class, SettingsFragment.class, AboutFragment.class, TermsFragment.class,
                DashBoardFragment.class);
        List<ResideMenuItem> items = activity.getResideMenu().getMenuItems();
        assertEquals(7, items.size());
        for (int n = 0; n < 7; n++) {
            // index runs 1, 2, … 6, 0: for n = 6, (6 + 1) % 7 = 0, so the last step returns to the
            // dashboard, screens.get(6).
            int index = (n + 1) % 7;
            activity.findViewById(R.id.btn_left_menu).performClick();
            assertTrue(activity.getResideMenu().isOpened());
            items.get(index).performClick();
            Fragment screen = shown(activity);
            assertEquals(screens.get(n), screen.getClass());
            // A user waits for the screen's first answer from the stand-in before switching on
            // (the settings screen asks for none on opening).
            if (screen instanceof ContactsFragment)
                waitFor(() -> !ContactsFragmentTest.loading(activity));
            // The CO2 screen has had its answer once its ticker shows 0.0.
            if (screen instanceof CO2CalculatorFragment)
                waitFor(() -> "0.0".equals(((TickerView) activity.findViewById(R.id.tv_exchanged)).getText()));
            // Picking an entry closes the menu.
            assertFalse(activity.getResideMenu().isOpened());
            // Only the picked item has a background, which is how the highlight shows, and every
            // other item's background is null.
            for (int i = 0; i < 7; i++)
                assertEquals("item " + i + " after " + index, i == index, items.get(i).getBackground() != null);
        }
    }

    @Test
    public void leavingAScreenBeforeItsAnswerArrivesDropsTheAnswer() throws Exception {
        completeUser("early@mail.example");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<ResideMenuItem> items = activity.getResideMenu().getMenuItems();
        // Each screen asks on opening; the next menu entry replaces it before its answer is handled.
        for (int index : new int[]{1, 3, 4}) {
            items.get(index).performClick();
            // Committing each replacement at once means the next click replaces a fragment whose
            // request is still pending.
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        assertTrue(shown(activity) instanceof SettingsFragment);
        // The CO2 screen's spinner goes with its answer; the contacts' request went out before it.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The late answers neither switch the screen back nor replace the settings screen.
        assertTrue(shown(activity) instanceof SettingsFragment);
    }

    @Test
    public void backGoesToDashboardThenClosesNewContactPanelThenTheApp() throws Exception {
        completeUser("back@mail.example");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<ResideMenuItem> items = activity.getResideMenu().getMenuItems();
        // Menu index 5 is the About screen.
        items.get(5).performClick();
        assertTrue(shown(activity) instanceof AboutFragment);

        // Back from another screen returns to the dashboard and moves the highlight to item 0.
        activity.onBackPressed();
        DashBoardFragment dashboard = (DashBoardFragment) shown(activity);
        assertNotNull(items.get(0).getBackground());
        assertNull(items.get(5).getBackground());

        // Idling lets the dashboard settle before its title button is clicked.
        ShadowLooper.idleMainLooper();
        dashboard.getView().findViewById(R.id.button_title_new_contact).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dashboard.getView().findViewById(R.id.new_contact).getVisibility());
        // With the panel open, back only closes it. A further back, on the dashboard with nothing
        // open, finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, dashboard.getView().findViewById(R.id.new_contact).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signOutOpensStartScreenAndNextLaunchDoesNotSignIn() throws Exception {
        completeUser("out@mail.example");
        // Stored credentials could let the splash screen sign in by itself, and the test checks
        // that signing out prevents this.
        PreferenceUtils.setEmail("out@mail.example");
        PreferenceUtils.setPassword("secret123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getResideMenu().getLeftMenuView().findViewById(R.id.tv_sign_out).performClick();
        assertEquals(StartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A fresh splash launch must go to StartActivity rather than sign in with the stored email
        // and password.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array lets the lambda keep the intent it found, because lambdas can only
        // capture effectively final locals.
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(StartActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
