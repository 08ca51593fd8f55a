/*
 * Drives CreateCardActivity under Robolectric against the stub server. The first test shows that
 * each step's button marks every empty field as Required and does not move on, that the preview
 * views follow the step-2 fields, and that finishing starts MainActivity and stores the card with
 * capitalized names, job and address. The second answers the LinkedIn and Google sign-in requests
 * with canned results and checks what each one writes into step 1. The helpers read and write
 * field groups through the id arrays below.
 */
package app.rentevan.com.Activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.gson.Gson;
import com.linkedin.platform.LISessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Card creation, from StartCreateCardActivity or straight after sign-in. */
public class CreateCardActivityTest extends AppTestCase {

    /**
     * The order of these ids fixes the order of the values passed to type and of the strings
     * returned by texts and errors.
     */
    private static final int[] STEP_1 = {R.id.et_first_name, R.id.et_last_name, R.id.et_job, R.id.et_company};
    private static final int[] STEP_2 = {R.id.et_phone, R.id.et_address};

    @Test
    public void theStepsRefuseEmptyFieldsThePreviewFollowsStep2AndFinishingSavesTheCard() throws Exception {
        User user = signedIn("card@mail.example", "secret123");
        Activity start = Robolectric.buildActivity(StartCreateCardActivity.class).setup().get();
        click(start.findViewById(R.id.btn_createCard));
        Activity activity = Robolectric.buildActivity(CreateCardActivity.class,
                assertStarts(start, CreateCardActivity.class)).setup().get();

        click(activity.findViewById(R.id.btn_next));
        // errors() passes each error through String.valueOf, so a field that was not flagged would
        // read "null" instead of "Required".
        assertArrayEquals(new String[]{"Required", "Required", "Required", "Required"}, errors(activity, STEP_1));
        assertEquals(View.GONE, activity.findViewById(R.id.step_2).getVisibility());
        type(activity, STEP_1, "ann", "lee", "engineer", "acme");
        click(activity.findViewById(R.id.btn_next));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step_2).getVisibility());
        // The preview capitalizes what was typed: "ann" and "lee" show as "Ann Lee".
        assertEquals("Ann Lee", text(activity, R.id.tv_name));

        click(activity.findViewById(R.id.btn_finish));
        assertArrayEquals(new String[]{"Required", "Required"}, errors(activity, STEP_2));
        // Null means the refused finish started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((EditText) activity.findViewById(R.id.et_phone)).setText("5550100");
        assertEquals("5550100", text(activity, R.id.tv_phone));
        ((EditText) activity.findViewById(R.id.et_address)).setText("main street");
        // Only the first letter is raised: "main street" shows as "Main street".
        assertEquals("Main street", text(activity, R.id.tv_address));

        click(activity.findViewById(R.id.btn_finish));
        assertStarts(activity, MainActivity.class);
        // Reads the profile back from the server with the user's token, so the check covers what
        // finishing stored, such as "engineer" saved as "Engineer", not just what the screen
        // shows.
        User saved = new Gson().fromJson(call("GET", "/users/profile", null, user.getToken()), User.class);
        assertArrayEquals(new String[]{"Ann", "Lee", "Engineer", "Acme", "5550100", "Main street"},
                new String[]{saved.getFirstName(), saved.getLastName(), saved.getJob().getPosition(),
                        saved.getJob().getCompany(), saved.getContact().getMobile(), saved.getAddress().getBody()});
    }

    @Test
    public void linkedInAndGooglePrefillStep1() throws Exception {
        signedIn("prefill@mail.example", "secret123");
        Activity activity = Robolectric.buildActivity(CreateCardActivity.class).setup().get();

        click(activity.findViewById(R.id.btn_update_with_linked_in));
        // The canned LinkedIn profile puts the first position's title and company name into the
        // job and company fields.
        answer(activity, LISessionManager.ACTION_AUTH, new Intent()
                .putExtra(LISessionManager.EXTRA_ACCESS_TOKEN, "li-token")
                .putExtra(LISessionManager.EXTRA_PROFILE_JSON, "{\"firstName\":\"Ann\",\"lastName\":\"Lee\","
                        + "\"positions\":{\"values\":[{\"title\":\"Engineer\",\"company\":{\"name\":\"Acme\"}}]}}"));
        assertArrayEquals(new String[]{"Ann", "Lee", "Engineer", "Acme"}, texts(activity, STEP_1));

        click(activity.findViewById(R.id.btn_update_with_google));
        // Runs pending main-thread work so that the Google sign-in request has been started before
        // answer looks for it.
        ShadowLooper.idleMainLooper();
        answer(activity, GoogleSignInApi.ACTION_SIGN_IN, new Intent()
                .putExtra(GoogleSignInApi.EXTRA_GIVEN_NAME, "Jo")
                .putExtra(GoogleSignInApi.EXTRA_FAMILY_NAME, "Ray"));
        // Google fills only the two names; job and company keep the values LinkedIn gave.
        assertArrayEquals(new String[]{"Jo", "Ray", "Engineer", "Acme"}, texts(activity, STEP_1));
    }

    /** Answers the sign-in screen the activity started, as that service's screen would. */
    private static void answer(Activity activity, String action, Intent result) {
        // getNextStartedActivity also takes the request off Robolectric's queue, so each answer
        // goes to the latest request not yet answered.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    /**
     * values needs at least ids.length entries: extra values are ignored, and too few throw
     * ArrayIndexOutOfBoundsException.
     */
    private static void type(Activity activity, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++)
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
    }

    private static String[] texts(Activity activity, int[] ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++)
            texts[i] = text(activity, ids[i]);
        return texts;
    }

    private static String[] errors(Activity activity, int[] ids) {
        String[] errors = new String[ids.length];
        for (int i = 0; i < ids.length; i++)
            errors[i] = String.valueOf(((EditText) activity.findViewById(ids[i])).getError());
        return errors;
    }
}
