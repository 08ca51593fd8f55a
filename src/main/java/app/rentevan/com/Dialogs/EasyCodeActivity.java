/*
 * Shows the current user's easy code, which is held on the user object in the Constant singleton,
 * and offers four actions. Generate asks for confirmation in a dialog, then calls
 * ES_API.generateEasyCode with this activity as its GenerateEasyCodeCallBack.
 * generateEasyCodeCompleted then stores the returned code on the user and refreshes the label. The
 * SMS action builds a message from the stored code, the email action opens EasyCodeSendActivity,
 * and close finishes the activity. ButterKnife wires the label and the click handlers in onCreate,
 * so binding must happen before the label is touched.
 */
package app.rentevan.com.Dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Network.CallBacks.GenerateEasyCodeCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;
import app.rentevan.com.Utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EasyCodeActivity extends AppCompatActivity implements GenerateEasyCodeCallBack {

    @BindView(R.id.tv_easy_code)
    TextView textViewEasyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_code);

        // Must follow setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);

        textViewEasyCode.setText(Constant.sharedInstance().getCurrentUser().getEasyCode());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.btn_generate)
    public void generateEasyCode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back presses and taps outside cannot close the dialog; only Yes or No closes it.
        builder.setCancelable(false);
        builder.setTitle(R.string.app_name);
        builder.setMessage(getResources().getString(R.string.eca_txt_generation_confirmation))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        String token = Constant.sharedInstance().getCurrentUser().getToken();
                        ES_API.sharedInstance().generateEasyCode(EasyCodeActivity.this, token,EasyCodeActivity.this);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });
        builder.create();
        builder.show();
    }

    @OnClick(R.id.btn_send_via_sms)
    public void sendEasyCodeViaSms() {
        // Uses the stored code, so after a generation it sends the new one; a code "AB12" gives
        // "My easy code is AB12".
        String msgToSend = "My easy code is " + Constant.sharedInstance().getCurrentUser().getEasyCode();
        Utils.sendSMS(this, "", msgToSend);
    }

    @OnClick(R.id.btn_send_by_email)
    public void sendEasyCodeViaEmail() {
        Intent intent = new Intent(this, EasyCodeSendActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_close)
    public void close() {
        finish();
    }

    @Override
    public void generateEasyCodeCompleted(String easyCode) {
        // Later reads of the user, including the SMS text, then see the new code.
        Constant.sharedInstance().getCurrentUser().setEasyCode(easyCode);
        textViewEasyCode.setText(Constant.sharedInstance().getCurrentUser().getEasyCode());
    }
}
