/*
 * Lets the user email their easy code. onCreate prefills the address from an optional String extra
 * under EMAIL_PARAM. sendMessage trims the address and the message and, when both are non-empty,
 * passes them with the current user's token to ES_API.sendEasyCodeViaEmail. Close finishes without
 * sending.
 */
package app.rentevan.com.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EasyCodeSendActivity extends AppCompatActivity {
    /**
     * Key of the optional address extra read in onCreate.
     */
    public static String EMAIL_PARAM = "email";

    @BindView(R.id.et_email)
    MaterialEditText materialEditTextEmail;
    @BindView(R.id.et_message)
    EditText editTextMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_code_send);

        ButterKnife.bind(this);

        try {
            // With no extras, getExtras() returns null, as when EasyCodeActivity starts this
            // screen; the resulting exception is caught below and the field stays empty.
            String email = (String) getIntent().getExtras().get(EMAIL_PARAM);
            if (email != null) {
                materialEditTextEmail.setText(email);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.btn_close)
    public void close() {
        finish();
    }

    @OnClick(R.id.btn_send)
    public void sendMessage() {
        String email = materialEditTextEmail.getText().toString().trim();
        String msg = editTextMessage.getText().toString().trim();

        // Blank input after trimming, such as "   ", sends nothing and shows no message.
        if (email.isEmpty()) {
            return;
        }

        if (msg.isEmpty()) {
            return;
        }

        String myToken = Constant.sharedInstance().getCurrentUser().getToken();
        ES_API.sharedInstance().sendEasyCodeViaEmail(this, myToken, email, msg);
    }
}
