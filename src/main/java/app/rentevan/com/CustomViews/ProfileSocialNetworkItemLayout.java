/*
 * Shows one social-network profile field with an on/off switch and a separate icon image. setInfo
 * fills the hint and text from an Info model, puts its icon in the left image view and draws the
 * switch from the model's selected flag. Tapping the switch flips that flag on the shared Info and
 * redraws. While the switch is off, both the edit text and the icon view are disabled.
 */
package app.rentevan.com.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.rentevan.com.Entities.Info;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ProfileSocialNetworkItemLayout extends RelativeLayout {
    View rootView;
    @BindView(R.id.img_leftIcon)
    ImageView imageViewLeftIcon;
    @BindView(R.id.img_switch)
    ImageView imageViewSwitch;
    @BindView(R.id.et_info)
    MaterialEditText materialEditTextInfo;
    /**
     * Null before setInfo, and switch taps do nothing until it is set. After that, taps write the
     * selected flag straight into this object.
     */
    private Info info;


    public ProfileSocialNetworkItemLayout(Context context) {
        super(context);
        init(context);
    }

    public ProfileSocialNetworkItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileSocialNetworkItemLayout(Context context,
                                          AttributeSet attrs,
                                          int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        rootView = inflate(context, R.layout.layout_profile_social_network_item, this);
        ButterKnife.bind(rootView, this);

    }

    @OnClick(R.id.img_switch)
    public void switchValueChanged() {
        if(info != null) {
            boolean checked = info.isSelected();
            info.setSelected(!checked);
            check(!checked);
        }
    }

    public void setInfo(Info info) {
        this.info = info;
        // getHint is a string resource id; the text comes directly from the Info.
        materialEditTextInfo.setHint(getResources().getString(info.getHint()));
        materialEditTextInfo.setText(info.getText());
        // The icon goes into its own ImageView here rather than into the edit text.
        imageViewLeftIcon.setImageResource(info.getIcon());
        boolean checked = info.isSelected();
        check(checked);
    }

    /**
     * Changes visibility only; the field and the icon keep the enabled state that check last set.
     */
    public void hasSwitch(boolean has) {
        if(has) {
            imageViewSwitch.setVisibility(VISIBLE);
        } else {
            imageViewSwitch.setVisibility(GONE);
        }
    }

    public MaterialEditText getMaterialEditTextInfo() {
        return materialEditTextInfo;
    }

    private void check(boolean checked) {
        if (checked) {
            imageViewSwitch.setImageResource(R.mipmap.switch_on);
        } else {
            imageViewSwitch.setImageResource(R.mipmap.switch_off);
        }
        materialEditTextInfo.setEnabled(checked);
        // The icon view follows the same on/off state as the field.
        imageViewLeftIcon.setEnabled(checked);
    }
}
