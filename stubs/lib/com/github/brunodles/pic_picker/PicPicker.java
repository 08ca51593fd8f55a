// Stand-in for the pic_picker library's PicPicker: gallery() asks the system for an image
// (ACTION_GET_CONTENT, image/*) for a result under REQUEST_GALLERY, through the given starter or
// else the activity; onActivityResult decodes the returned content URI through the
// ContentResolver and hands the Bitmap to the listener.
package com.github.brunodles.pic_picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.github.brunodles.pic_picker.listener.ActivityStarter;
import com.github.brunodles.pic_picker.listener.PicResultListener;

import java.io.IOException;
import java.io.InputStream;

public class PicPicker {

    /** Request code the gallery intent is started with; results under it are this picker's. */
    public static final int REQUEST_GALLERY = 0x7E11;

    private static final String TAG = "PicPicker";

    private final Activity activity;
    private final ActivityStarter starter;
    private final PicResultListener listener;

    public PicPicker(Activity activity, PicResultListener listener) {
        this(activity, null, listener);
    }

    public PicPicker(Activity activity, ActivityStarter starter, PicResultListener listener) {
        this.activity = activity;
        this.starter = starter;
        this.listener = listener;
    }

    public void gallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (starter != null) {
            starter.startActivityForResult(intent, REQUEST_GALLERY);
        } else {
            activity.startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    /**
     * Returns whether requestCode was this picker's. On RESULT_OK with an image URI, the decoded
     * image goes to the listener; an unreadable or undecodable image is logged and dropped.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return true;
        }
        Uri uri = data.getData();
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            if (in != null) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot read " + uri, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (bitmap == null) {
            Log.w(TAG, "no image decoded from " + uri);
        } else if (listener != null) {
            listener.onPictureResult(bitmap);
        }
        return true;
    }
}
