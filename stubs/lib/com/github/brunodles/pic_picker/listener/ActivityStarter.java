// Stand-in for the pic_picker library's starter hook: whatever should receive the picker's
// result (e.g. a Fragment, whose own startActivityForResult matches this) starts the intent.
package com.github.brunodles.pic_picker.listener;

import android.content.Intent;

public interface ActivityStarter {
    void startActivityForResult(Intent intent, int requestCode);
}
