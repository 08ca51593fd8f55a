/*
 * Checks the CO2 calculator screen opened from the side menu's fourth item: its five tickers must
 * match values built from the stub server's per-card constants for the user's exchanges and the
 * average over all accounts. After a second exchange, the main looper is advanced in two 30-second
 * steps: the tickers must be unchanged after the first step and updated after the second. Finally
 * the profile button must start ProfileActivity with from_main set.
 */
package app.rentevan.com.Activities;

import android.content.Intent;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import com.robinhood.ticker.TickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.RenteVanServer.CARDS_PER_TREE;
import static stubserver.RenteVanServer.CO2_GRAMS_PER_CARD;
import static stubserver.RenteVanServer.WASTE_GRAMS_PER_CARD;

public class CO2CalculatorFragmentTest extends AppTestCase {

    private MainActivity activity;

    private String tickers() {
        StringBuilder texts = new StringBuilder();
        // Joins the five tickers' texts with single spaces in the same order expected() builds its
        // values, so the two strings compare directly.
        for (int id : new int[]{R.id.tv_individual, R.id.tv_users, R.id.tv_waste, R.id.tv_saved_trees, R.id.tv_exchanged})
            texts.append(((TickerView) activity.findViewById(id)).getText()).append(' ');
        return texts.toString().trim();
    }

    /** The tickers for n exchanges of the user, with all accounts' exchanges and count for the average. */
    private static String expected(int n, int allExchanges, int accounts) {
        // The last value is a float, so one exchange shows as "1.0"; the second is the
        // all-accounts total times the CO2 constant divided by the number of accounts.
        List<Object> values = Arrays.asList(n * CO2_GRAMS_PER_CARD, allExchanges * CO2_GRAMS_PER_CARD / accounts,
                n * WASTE_GRAMS_PER_CARD, n / CARDS_PER_TREE, (float) n);
        StringBuilder texts = new StringBuilder();
        for (Object value : values)
            texts.append(value).append(' ');
        return texts.toString().trim();
    }

    private static void exchange(User from, User with) throws Exception {
        // Adds with as a contact of from by its easy code, which is what the metrics count as an
        // exchange.
        call("POST", "/contacts", "easyCode=" + with.getEasyCode() + "&note=n&context=c&location=l&rate=3",
                from.getToken());
    }

    @Test
    public void showsTheUsersMetricsRefreshesEachMinuteAndOpensProfile() throws Exception {
        User me = signedIn("co2@mail.example", "secret123");
        User ann = account("co2-ann@mail.example", "secret123");
        User bob = account("co2-bob@mail.example", "secret123");
        exchange(me, ann);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getResideMenu().getMenuItems().get(3).performClick();
        // One exchange gives 2 for the all-accounts total and two give 4, so each exchange counts
        // once for each of its two users; the three accounts are me, ann and bob.
        String first = expected(1, 2, 3);
        waitFor(() -> tickers().equals(first));

        // A new exchange shows once the minute's refresh has come.
        exchange(me, bob);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // Still expecting the first values after 30 seconds makes an earlier refresh fail the
        // test.
        waitFor(() -> tickers().equals(first));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        String second = expected(2, 4, 3);
        waitFor(() -> tickers().equals(second));

        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btn_profile).performClick();
        ShadowLooper.idleMainLooper();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getBooleanExtra("from_main", false));
    }
}
