/*
 * Robolectric tests for the settings fragment, menu index 4 of MainActivity. openSettings prepares
 * the account directly on the server, with a name, a job and push notifications off, before
 * signing in and opening the screen, so the fragment shows server values. The tests check that the
 * two switches are saved by the save button, and that a picked avatar is uploaded and shown, or
 * reported as failed when its cache file cannot be written. They also check that deleting the
 * account first asks for confirmation.
 */
package app.rentevan.com.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.rentevan.com.AppTestCase;
import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.github.brunodles.pic_picker.PicPicker;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsFragmentTest extends AppTestCase {

    private MainActivity activity;

    /**
     * Looks up ids inside whichever fragment is in R.id.main_fragment at the time of the call.
     */
    private View view(int id) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int switchIcon(int id) {
        // Reads a switch's state from the resource id its drawable was created from: switch_on or
        // switch_off.
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    private void openSettings(String email) throws Exception {
        User user = account(email, "secret123");
        call("PUT", "/users", "{\"firstName\":\"Ada\",\"lastName\":\"King\",\"name\":\"Ada King\","
                + "\"job\":{\"position\":\"Engineer\",\"company\":\"Acme\"}}", user.getToken());
        // Push starts off so the test can see that switch go from off to on; the card switch is
        // not set here and shows on.
        call("PUT", "/users/preferences", "{\"pushNotification\":false}", user.getToken());
        signedIn(email, "secret123");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu index 4 is the settings screen, and idling commits the transaction.
        activity.getResideMenu().getMenuItems().get(4).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static User profile() throws Exception {
        // Reads the stored profile with the current user's token, to check what the screen saved.
        return new Gson().fromJson(call("GET", "/users/profile", null,
                Constant.sharedInstance().getCurrentUser().getToken()), User.class);
    }

    @Test
    public void showsTheUserAndSavesTheSwitches() throws Exception {
        openSettings("settings@mail.example");
        assertEquals("Ada King", text(R.id.tv_full_name));
        assertEquals("Engineer", text(R.id.tv_job));
        assertEquals("@Acme", text(R.id.tv_company));
        // The initial icons follow the server: push off, card on.
        assertEquals(R.mipmap.switch_off, switchIcon(R.id.img_switch_enable_push));
        assertEquals(R.mipmap.switch_on, switchIcon(R.id.img_switch_enable_card));

        // Tapping flips each icon at once, but nothing is stored until save.
        click(view(R.id.img_switch_enable_push));
        click(view(R.id.img_switch_enable_card));
        assertEquals(R.mipmap.switch_on, switchIcon(R.id.img_switch_enable_push));
        assertEquals(R.mipmap.switch_off, switchIcon(R.id.img_switch_enable_card));
        click(view(R.id.btn_save));
        // Saving shows the success alert, after which the server holds push on and open card off.
        assertEquals(activity.getString(R.string.update_success), waitForAlert());
        User stored = profile();
        assertTrue(stored.getPreferences().isPushNotification());
        assertFalse(stored.getPreferences().isOpenCard());
    }

    @Test
    public void uploadsAPickedAvatarAndAsksBeforeDeletingTheAccount() throws Exception {
        openSettings("avatar@mail.example");

        // A picture that cannot be written to the cache is not sent: the spinner goes and an alert tells.
        File blocked = new File(activity.getCacheDir(), "avatar_avatar@mail.example.png");
        assertTrue(blocked.mkdirs());
        pickAvatar();
        assertEquals(activity.getString(R.string.update_failed), waitForAlert());
        // After the failure, every earlier dialog, the spinner included, is closed, and only the
        // latest one, the alert, may still show.
        for (Dialog shown : ShadowDialog.getShownDialogs())
            assertTrue(shown == ShadowDialog.getLatestDialog() || !shown.isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Removing the directory lets the second pick be written and uploaded.
        assertTrue(blocked.delete());

        pickAvatar();
        // The upload is done once the current user's avatar is an uploads URL on the test server,
        // and the server's profile must hold the same URL.
        waitFor(() -> Constant.sharedInstance().getCurrentUser().getAvatar().startsWith(server.url() + "/uploads/avatar_"));
        assertEquals(Constant.sharedInstance().getCurrentUser().getAvatar(), profile().getAvatar());
        // Image loading runs asynchronously, so the test waits until the thumbnail holds a loaded
        // picture.
        waitFor(() -> shows(((ImageView) view(R.id.img_thumbnail)).getDrawable()));

        ListView settings = (ListView) view(R.id.list_settings);
        // Row 5 of the settings list is account deletion. Its dialog must show the confirmation
        // message, and the negative button closes it.
        settings.performItemClick(settings.getChildAt(5), 5, 5);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.sf_txt_delete_account), alertMessage());
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(confirm.isShowing());
    }

    /** Taps the avatar's edit button and picks an 8x8 PNG in the gallery it opens. */
    private void pickAvatar() {
        click(view(R.id.btn_edit_thumbnail));
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        // Only the low 16 bits are compared, because a request started from a fragment carries the
        // fragment's index in the upper bits.
        assertEquals(PicPicker.REQUEST_GALLERY, gallery.requestCode & 0xffff);

        // The picked image is an 8x8 PNG registered under a media URI and returned as the
        // gallery's result.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** Whether the image view shows a loaded picture (possibly still cross-fading in). */
    private static boolean shows(Drawable drawable) {
        // During its fade-in the picture sits in a TransitionDrawable, and its last layer is the
        // loaded image that is checked.
        if (drawable instanceof TransitionDrawable)
            drawable = ((TransitionDrawable) drawable).getDrawable(((TransitionDrawable) drawable).getNumberOfLayers() - 1);
        return drawable instanceof GlideDrawable;
    }
}
