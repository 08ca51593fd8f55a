/*
 * Tests the easy-code screens for a user from MainActivityTest.completeUser: showing and
 * regenerating the code, sending it by SMS and email, and the QR image. Each result is compared
 * with the server's own copy, read by serverCode from the profile, or with the mails the test
 * server records. answer clicks a button of the newest dialog, which must be a support
 * AlertDialog.
 */
package app.rentevan.com.Dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.rentevan.com.Activities.MainActivityTest;
import app.rentevan.com.AppTestCase;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.RenteVanServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EasyCodeActivityTest extends AppTestCase {

    private static void answer(int button) {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    /**
     * Reads the profile with the user's bearer token and returns only its easy code.
     */
    private static String serverCode(User user) throws Exception {
        return new Gson().fromJson(call("GET", "/users/profile", null, user.getToken()), User.class).getEasyCode();
    }

    @Test
    public void showsTheCodeAndRegeneratesItOnlyAfterYes() throws Exception {
        User user = MainActivityTest.completeUser("code@mail.example");
        String old = user.getEasyCode();
        EasyCodeActivity activity = Robolectric.setupActivity(EasyCodeActivity.class);
        TextView code = (TextView) activity.findViewById(R.id.tv_easy_code);
        assertEquals(old, code.getText().toString());

        click(activity.findViewById(R.id.btn_generate));
        // Pressing generate first asks for confirmation; nothing is sent yet.
        assertEquals(activity.getString(R.string.eca_txt_generation_confirmation), alertMessage());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(confirm.isShowing());
        // The latest dialog is still the confirmation, so pressing no started no request.
        assertSame(confirm, ShadowDialog.getLatestDialog()); // no request, so no spinner
        assertEquals(old, code.getText().toString());
        assertEquals(old, serverCode(user));

        click(activity.findViewById(R.id.btn_generate));
        answer(DialogInterface.BUTTON_POSITIVE);
        // The new code arrives asynchronously, so the test waits for the text to change before
        // comparing it with the server's.
        waitFor(() -> !code.getText().toString().equals(old));
        assertEquals(serverCode(user), code.getText().toString());
    }

    @Test
    public void sendsTheCodeBySmsAndByEmailOnlyWithBothFields() throws Exception {
        User user = MainActivityTest.completeUser("send@mail.example");
        EasyCodeActivity activity = Robolectric.setupActivity(EasyCodeActivity.class);
        click(activity.findViewById(R.id.btn_send_via_sms));
        // The SMS intent is read right after the click, since the app hands it straight to the
        // system with the code in sms_body.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto", sms.getData().getScheme());
        assertTrue(sms.getStringExtra("sms_body").contains(user.getEasyCode()));

        click(activity.findViewById(R.id.btn_send_by_email));
        Intent mailIntent = assertStarts(activity, EasyCodeSendActivity.class);
        EasyCodeSendActivity send = Robolectric.buildActivity(EasyCodeSendActivity.class, mailIntent).setup().get();
        EditText email = (EditText) send.findViewById(R.id.et_email);
        EditText message = (EditText) send.findViewById(R.id.et_message);
        // Three blank cases: both empty, a message of only a space, and an email of only spaces;
        // each must be refused before any request.
        String[][] blanks = {{"", ""}, {"friend@mail.example", " "}, {"  ", "Hello"}};
        for (String[] blank : blanks) {
            email.setText(blank[0]);
            message.setText(blank[1]);
            click(send.findViewById(R.id.btn_send));
        }
        assertNull(ShadowDialog.getLatestDialog()); // no request, so no spinner
        assertTrue(server.sentMails().isEmpty());

        email.setText("friend@mail.example");
        message.setText("Hello");
        click(send.findViewById(R.id.btn_send));
        assertEquals("Easy code sent", waitForAlert());
        // The first recorded mail is this one, as the blank attempts sent none.
        RenteVanServer.Mail mail = server.sentMails().get(0);
        assertEquals("friend@mail.example", mail.to());
        assertTrue(mail.body().contains("Hello") && mail.body().contains(user.getEasyCode()));
    }

    @Test
    public void qrCodeImageDecodesToTheEasyCode() throws Exception {
        User user = MainActivityTest.completeUser("qr@mail.example");
        EasyQRCodeActivity activity = Robolectric.setupActivity(EasyQRCodeActivity.class);
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The bitmap's ARGB pixels feed ZXing's luminance source, so the image is decoded exactly
        // as drawn.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // The code must not be empty, so a match below proves real content was encoded.
        assertNotEquals("", user.getEasyCode());
        assertEquals(user.getEasyCode(), new QRCodeReader().decode(image).getText());
    }
}
