// Stand-in for the pic_picker library's result listener: receives the picked image.
package com.github.brunodles.pic_picker.listener;

import android.graphics.Bitmap;

public interface PicResultListener {
    void onPictureResult(Bitmap bitmap);
}
