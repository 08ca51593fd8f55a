/*
 * Drives the email sign-in and sign-up pages inside the activity's ViewPager by typing into their
 * fields and clicking, then checks field errors, dialogs, stored preferences and which activity
 * starts next. Accounts are first prepared on the test server through account and fillCard, and
 * whether the card was filled decides the route: without it sign-in opens CreateCardActivity, with
 * it MainActivity. signIn and signUp find their page by type through page and return it so tests
 * can read its field errors. Each test also gets its own activity, since JUnit builds a new
 * instance, and so a new field, for every test method.
 */
package app.rentevan.com.Activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.Constants.Constant;
import app.rentevan.com.CustomViews.SignInLayout;
import app.rentevan.com.CustomViews.SignUpLayout;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;
import app.rentevan.com.Utils.PreferenceUtils;

import com.facebook.AccessToken;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Email sign-in and sign-up, and the Facebook connect from the sign-in page. */
public class SignInUpActivityTest extends AppTestCase {

    /**
     * setup runs create, start and resume, so the pages are laid out before a test types into
     * them; server accounts outlive the activity, which is why each test uses its own email.
     */
    private final SignInUpActivity activity = Robolectric.buildActivity(SignInUpActivity.class).setup().get();

    @After
    public void forgetFacebook() {
        // The Facebook access token is process-wide SDK state, so a login made by one test would
        // otherwise still be current in the next.
        AccessToken.setCurrentAccessToken(null);
    }

    @Test
    public void aBadEmailOrAShortPasswordShowsFieldErrorsAndSendsNothing() {
        // Both fields are wrong at once, with no @ and a six-character password, so the test shows
        // each field gets its own error instead of the check stopping at the first.
        View page = signIn("not-an-email", "short1");
        assertEquals("not valid", error(page, R.id.et_email));
        assertEquals("between 8 and 16 alphanumeric characters", error(page, R.id.et_password));
        assertNull(ShadowDialog.getLatestDialog()); // no spinner: no request
        // The email is still empty afterwards, so failing validation stores nothing either.
        assertEquals("", PreferenceUtils.getEmail());
    }

    @Test
    public void signingInStoresCredentialsAndTokenThenOpensCardCreationOrTheMainScreen() throws Exception {
        // Two accounts that differ only in whether the card is filled, so the same sign-in call
        // must take two different routes.
        account("new@mail.example", "secret123");
        fillCard(account("full@mail.example", "secret123").getToken());

        signIn("new@mail.example", "secret123");
        assertStarts(activity, CreateCardActivity.class);
        // On the card route the activity stays open, which lets the second sign-in below reuse the
        // same pages.
        assertFalse(activity.isFinishing());

        signIn("full@mail.example", "secret123");
        assertStarts(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals("full@mail.example", PreferenceUtils.getEmail());
        assertEquals("secret123", PreferenceUtils.getPassword());
        assertFalse(PreferenceUtils.getToken().isEmpty());
        // The stored token and the in-memory current user must agree, since later screens may read
        // either one.
        assertEquals(PreferenceUtils.getToken(), Constant.sharedInstance().getCurrentUser().getToken());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        account("wrong@mail.example", "secret123");
        signIn("wrong@mail.example", "secret999");
        // The alert text comes from the server's answer, and no token is stored when sign-in
        // fails.
        assertEquals("Wrong email or password", waitForAlert());
        assertEquals("", PreferenceUtils.getToken());
    }

    @Test
    public void theTabsAndTheSignUpLinkSwitchPagesAndForgotPasswordToasts() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_options);
        TextView title = (TextView) activity.findViewById(R.id.tv_title);
        // The top tabs move the pager and change the title together: index 1 is Register, index 0
        // is Sign in.
        click(activity.findViewById(R.id.btn_sign_up));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Register", title.getText().toString());
        click(activity.findViewById(R.id.btn_sign_in));
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Sign in", title.getText().toString());

        // page() is needed because these links live inside the pager page, not on the activity.
        click(page(SignInLayout.class).findViewById(R.id.tv_sign_up));
        assertEquals(1, pager.getCurrentItem());
        click(page(SignInLayout.class).findViewById(R.id.tv_forgot_password));
        assertEquals("Reset password page", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpChecksTheConfirmationCreatesTheAccountAndRefusesATakenEmail() {
        // The confirmation differs from the password by its last character; the refusal happens
        // locally, so no dialog appears.
        View page = signUp("sam@mail.example", "secret123", "secret124");
        assertEquals("does not match the password.", error(page, R.id.et_confirm_password));
        assertNull(ShadowDialog.getLatestDialog());

        signUp("sam@mail.example", "secret123", "secret123");
        assertEquals("Account created, you can now sign in", waitForAlert());
        // Dismissed so the account-created alert is no longer showing over the pages while the
        // next sign-in runs.
        ShadowDialog.getLatestDialog().dismiss();
        signIn("sam@mail.example", "secret123");
        // The new account has no card yet, so sign-in leads to card creation.
        assertStarts(activity, CreateCardActivity.class);

        // Same email, different password: the server refuses the second registration and its
        // message is shown.
        signUp("sam@mail.example", "other1234", "other1234");
        assertEquals("This email is already registered", waitForAlert());

        // page still points to the sign-up page from the first call, as page() returns the pager's
        // existing child.
        click(page.findViewById(R.id.tv_terms));
        assertStarts(activity, TermsActivity.class);
    }

    @Test
    public void facebookFromTheSignInPageSignsTheUserIn() throws Exception {
        // The token follows the same fb: form that connectWithFacebook hands back, so both name
        // one server account; its card is filled first so the login ends on MainActivity.
        fillCard(new Gson().fromJson(post("/auth/facebook/token?access_token=fb:face@mail.example", ""), User.class).getToken());
        StartActivityTest.connectWithFacebook(activity, page(SignInLayout.class).findViewById(R.id.btn_connect_fb), "face@mail.example");
        assertStarts(activity, MainActivity.class);
        assertEquals("face@mail.example", Constant.sharedInstance().getCurrentUser().getEmail());
        assertEquals(Constant.sharedInstance().getCurrentUser().getToken(), PreferenceUtils.getToken());
    }

    private View signIn(String email, String password) {
        View page = page(SignInLayout.class);
        type(page, R.id.et_email, email);
        type(page, R.id.et_password, password);
        click(page.findViewById(R.id.btn_sign_in));
        return page;
    }

    private View signUp(String email, String password, String confirmation) {
        View page = page(SignUpLayout.class);
        type(page, R.id.et_email, email);
        type(page, R.id.et_password, password);
        type(page, R.id.et_confirm_password, confirmation);
        click(page.findViewById(R.id.btn_sign_up));
        return page;
    }

    /** The pager's page of that type (the pages' buttons share ids with the activity's tabs). */
    private View page(Class<? extends View> type) {
        // Only children already added to the pager are searched; if none has the type, the test
        // fails with its simple name.
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_options);
        for (int i = 0; i < pager.getChildCount(); i++)
            if (type.isInstance(pager.getChildAt(i)))
                return pager.getChildAt(i);
        throw new AssertionError(type.getSimpleName() + " is not in the pager");
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * getError gives a CharSequence or null; it is turned into a String so assertEquals against
     * string literals compares text, and null passes through for a field without an error.
     */
    private static String error(View page, int id) {
        CharSequence error = ((EditText) page.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
