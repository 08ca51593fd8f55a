package app.rentevan.com.Dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows the current user's easy code as a QR image, so another user can scan it.
 */
public class EasyQRCodeActivity extends AppCompatActivity {

    private static final int QR_CODE_SIZE = 512;

    @BindView(R.id.img_qr_code)
    ImageView imageViewQRCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_qr_code);

        ButterKnife.bind(this);

        String easyCode = Constant.sharedInstance().getCurrentUser().getEasyCode();
        // A user without an easy code gets no image, since an empty text cannot be encoded.
        if (easyCode != null && !easyCode.isEmpty()) {
            try {
                imageViewQRCode.setImageBitmap(createQRCode(easyCode));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Draws each module of the code's matrix as a black pixel on a white square.
     */
    private Bitmap createQRCode(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @OnClick(R.id.btn_close)
    public void close() {
        finish();
    }
}
