/*
 * Robolectric tests for ProfileActivity, reached from the dashboard's profile button through the
 * intent MainActivity starts. They check that the form is filled from the current user and that
 * edits update the preview card at once. They also check that saving stores the user on the
 * server, finishes the screen and shows in MainActivity after a resume. Further tests cover an
 * emptied required field blocking the save and a picked logo being uploaded. Results are checked
 * on screen and by reading /users/profile with the user's token through onServer.
 */
package app.rentevan.com.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import com.github.brunodles.pic_picker.PicPicker;
import com.google.gson.Gson;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileActivityTest extends AppTestCase {

    /**
     * Kept so the test can pause and resume MainActivity after the profile finishes and see it
     * show the change.
     */
    private ActivityController<MainActivity> main;
    private ProfileActivity profile;

    /** Opens the profile as a user does: MainActivity, then the dashboard's profile button. */
    private User openProfile(String email) throws Exception {
        User user = MainActivityTest.completeUser(email);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the dashboard's fragment transaction commit, so its profile button exists before
        // the click.
        ShadowLooper.idleMainLooper();
        click(main.get().findViewById(R.id.btn_profile));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Building the profile from MainActivity's own intent keeps whatever extras the button put
        // into it.
        profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        return user;
    }

    private MaterialEditText field(int item) {
        // Each form item is an included layout whose editable text is its et_info child, so that
        // id is looked up within the item's view.
        return (MaterialEditText) profile.findViewById(item).findViewById(R.id.et_info);
    }

    private String card(int id) {
        return text(profile.findViewById(R.id.card), id);
    }

    private static User onServer(User user) throws Exception {
        // Reads the stored profile with the user's token, so the server copy shows what saving
        // actually did.
        return new Gson().fromJson(call("GET", "/users/profile", null, user.getToken()), User.class);
    }

    @Test
    public void showsTheFieldsAndSavingStoresTheUserAndReturns() throws Exception {
        User user = openProfile("profile@mail.example");
        assertEquals("Jane", field(R.id.item_first_name).getText().toString());
        assertEquals("Doe", field(R.id.item_last_name).getText().toString());
        assertEquals("Engineer", field(R.id.item_job).getText().toString());
        assertEquals("Acme", field(R.id.item_company).getText().toString());
        assertEquals("profile@mail.example", field(R.id.item_email).getText().toString());
        assertEquals("+15550100", field(R.id.item_mobile).getText().toString());
        assertEquals("1 Main St", field(R.id.item_address).getText().toString());

        field(R.id.item_first_name).setText("anna");
        field(R.id.item_company).setText("Globex");
        // Typing updates the card at once, and the lowercase first name is shown capitalized: anna
        // becomes Anna Doe.
        assertEquals("Anna Doe", card(R.id.tv_name));
        assertEquals("Globex", card(R.id.tv_company));

        click(profile.findViewById(R.id.btn_save));
        // Saving waits for the server, so the test waits for the screen to finish before reading
        // the stored user.
        waitFor(profile::isFinishing);
        User saved = onServer(user);
        assertEquals("Anna", saved.getFirstName());
        assertEquals("Globex", saved.getJob().getCompany());
        // The current user is replaced by the saved one, and the token is kept.
        assertEquals(user.getToken(), Constant.sharedInstance().getCurrentUser().getToken());

        // Pausing and then resuming makes MainActivity show the saved name in the side-menu header
        // and on the dashboard card.
        main.pause().resume();
        TextView header = (TextView) main.get().getResideMenu().getLeftMenuView().findViewById(R.id.tv_name);
        assertEquals("Anna", header.getText().toString());
        assertEquals("Anna Doe", text(main.get().findViewById(R.id.card), R.id.tv_name));
    }

    @Test
    public void emptiedRequiredFieldSavesNothingAndSwitchTurnsFieldOffAndOn() throws Exception {
        User user = openProfile("required@mail.example");
        // Mobile is required, so emptying it sets the Required error and sends nothing: no spinner
        // appears, the screen stays, and the server keeps +15550100.
        field(R.id.item_mobile).setText("");
        click(profile.findViewById(R.id.btn_save));
        assertEquals("Required", field(R.id.item_mobile).getError().toString());
        assertNull(ShadowDialog.getLatestDialog()); // no request, so no spinner
        assertFalse(profile.isFinishing());
        assertEquals("+15550100", onServer(user).getContact().getMobile());

        // A required item has no switch, while an optional one such as the website has a switch
        // that disables and re-enables its field.
        assertEquals(View.GONE, profile.findViewById(R.id.item_mobile).findViewById(R.id.img_switch).getVisibility());
        View website = profile.findViewById(R.id.item_website);
        assertTrue(field(R.id.item_website).isEnabled());
        click(website.findViewById(R.id.img_switch));
        assertFalse(field(R.id.item_website).isEnabled());
        click(website.findViewById(R.id.img_switch));
        assertTrue(field(R.id.item_website).isEnabled());
    }

    @Test
    public void pickedLogoIsUploadedAndShown() throws Exception {
        User user = openProfile("logo@mail.example");
        click(profile.findViewById(R.id.btn_add_company_thumbnail));
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        // The add-logo button opens the gallery through PicPicker and waits for a result.
        assertEquals(PicPicker.REQUEST_GALLERY, request.requestCode);

        // An 8x8 PNG is registered under a content URI and returned as the gallery result, so the
        // screen reads real image bytes through the content resolver.
        Bitmap png = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        png.eraseColor(0xFF3366CC);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        png.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        Uri uri = Uri.parse("content://media/logo.png");
        shadowOf(profile.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes.toByteArray()));
        shadowOf(profile).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));

        // The upload is done once the current user carries a non-empty logo URL, and the server
        // copy must match it.
        waitFor(() -> !Constant.sharedInstance().getCurrentUser().getLogo().isEmpty());
        String logo = onServer(user).getLogo();
        assertEquals(logo, Constant.sharedInstance().getCurrentUser().getLogo());
        ImageView shown = (ImageView) profile.findViewById(R.id.img_company_thumbnail);
        waitFor(() -> shown.getDrawable() != null);
        // Once a logo is shown, the add button is hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.btn_add_company_thumbnail).getVisibility());
        // The logo URL points into the test server: stripping server.url() leaves the path, and a
        // GET on it must answer.
        assertNotNull(call("GET", logo.substring(server.url().length()), null, null));
    }
}
