package app.rentevan.com.RediseMenu;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rentevan.com.R;

/**
 * One entry of the side menu: a row holding its title. The caller sets its click listener, tag
 * and highlight background.
 */
public class ResideMenuItem extends LinearLayout {

    public ResideMenuItem(Context context, String title) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.residemenu_item, this, true);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }
}
