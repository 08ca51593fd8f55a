package app.rentevan.com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.Retrofit;
import app.rentevan.com.Utils.PreferenceUtils;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.RenteVanServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the server stand-in on a free port, the app pointed at it through
 * Retrofit.INSTANCE.init (as the Application does with its configured address), nothing stored.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static RenteVanServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new RenteVanServer(0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        Retrofit.INSTANCE.init(server.url());
        // ButterKnife turns clicks back on by a post that a test ending early leaves unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void forgetUser() {
        Constant.sharedInstance().setCurrentUser(null);
    }

    /** Runs the main looper until the condition holds (Retrofit answers on the main thread). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached");
    }

    /** Clicks as a user would; the main looper then runs what the click started. */
    protected static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits until the activity starts another one, checks which and hands its intent. */
    protected static Intent assertStarts(Activity from, Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Fills the account's card on the stand-in, so that its profile is complete. */
    protected static void fillCard(String token) throws Exception {
        call("PUT", "/users", "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"job\":{\"position\":\"Engineer\","
                + "\"company\":\"Acme\"},\"address\":{\"body\":\"1 Main Street\"},\"contact\":{\"mobile\":\"5550100\"}}", token);
    }

    /** The message of the newest dialog once one with a message is showing. */
    protected static String waitForAlert() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return alertMessage();
    }

    /** The text of the TextView with this id under the given view. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Signs an account up and in on the stand-in, as the app's own screens would. */
    protected static User account(String email, String password) throws Exception {
        post("/users/signup", "email=" + enc(email) + "&password=" + enc(password));
        return new Gson().fromJson(post("/auth", "email=" + enc(email) + "&password=" + enc(password)), User.class);
    }

    /** Signs an account up and in, stores its token as a launch would and makes it current. */
    protected static User signedIn(String email, String password) throws Exception {
        User user = account(email, password);
        PreferenceUtils.setToken(user.getToken());
        Constant.sharedInstance().setCurrentUser(user);
        return user;
    }

    protected static String post(String path, String form) throws Exception {
        return call("POST", path, form, null);
    }

    protected static String call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null)
            connection.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", body.startsWith("{")
                    ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[4096];
            for (int n; (n = in.read(buffer)) > 0; )
                text.append(buffer, 0, n);
            return text.toString();
        }
    }

    private static String enc(String value) throws Exception {
        return URLEncoder.encode(value, "UTF-8");
    }
}
