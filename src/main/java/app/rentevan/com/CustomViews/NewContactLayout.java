/*
 * Offers two ways to add a contact. After the layout is inflated and its clicks are bound, one
 * button starts the easy-code entry activity and the other starts the QR scanning activity. Both
 * start from the context the view was built with.
 */
package app.rentevan.com.CustomViews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.rentevan.com.Dialogs.EasyNewContactActivity;
import app.rentevan.com.Dialogs.EasyScanQRCodeActivity;
import app.rentevan.com.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class NewContactLayout extends RelativeLayout {
    View rootView;
    Context mContext;

    public NewContactLayout(Context context) {
        super(context);
        init(context);
    }

    public NewContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewContactLayout(Context context,
                            AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        rootView = inflate(context, R.layout.layout_new_contact, this);
        ButterKnife.bind(rootView, this);

        // Stored after binding; both click handlers use it to start their activity.
        mContext = context;
    }

    @OnClick(R.id.btn_enter_easy_code)
    public void enterEasyCode() {
        mContext.startActivity(new Intent(mContext, EasyNewContactActivity.class));

    }

    @OnClick(R.id.btn_scan_qr_code)
    public void scanQrCode() {
        mContext.startActivity(new Intent(mContext, EasyScanQRCodeActivity.class));
    }
}
