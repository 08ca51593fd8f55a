package app.rentevan.com.Dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.rentevan.com.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Scans another user's QR code through a scanner app (ZXing's IntentIntegrator) and opens
 * EasyNewContactActivity with the scanned easy code filled in.
 */
public class EasyScanQRCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_scan_qr_code);

        ButterKnife.bind(this);

        // Only on the first creation, so a recreated screen does not start a second scan.
        if (savedInstanceState == null) {
            // Without a scanner app installed, IntentIntegrator offers to install one instead.
            new IntentIntegrator(this).initiateScan(IntentIntegrator.QR_CODE_TYPES);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // A cancelled scan has no contents, and the screen stays open with its close button.
        if (result.getContents() != null) {
            Intent intent = new Intent(this, EasyNewContactActivity.class);
            intent.putExtra(EasyNewContactActivity.EASY_CODE, result.getContents());
            startActivity(intent);
            finish();
        }
    }

    @OnClick(R.id.btn_close)
    public void close() {
        finish();
    }
}
