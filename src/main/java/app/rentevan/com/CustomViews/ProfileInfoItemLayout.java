/*
 * Shows one editable profile field with an on/off switch. setInfo copies the hint, floating label,
 * text and icon from an Info model into the edit text and draws the switch from the model's
 * selected flag. Tapping the switch flips that flag on the same Info object and redraws. The edit
 * text is enabled only while the switch is on. Callers reach both views through getters and can
 * hide the switch with hasSwitch.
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

public class ProfileInfoItemLayout extends RelativeLayout {
    View rootView;
    @BindView(R.id.img_switch)
    ImageView imageViewSwitch;
    @BindView(R.id.et_info)
    MaterialEditText materialEditTextInfo;
    /**
     * The caller's Info is stored by reference, so switch taps write the selected state back into
     * it. It is null until setInfo, and taps are ignored until then.
     */
    private Info info;


    public ProfileInfoItemLayout(Context context) {
        super(context);
        init(context);
    }

    public ProfileInfoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileInfoItemLayout(Context context,
                                 AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        rootView = inflate(context, R.layout.layout_profile_info_item, this);
        ButterKnife.bind(rootView, this);

    }

    @OnClick(R.id.img_switch)
    public void switchValueChanged() {
        if(info != null) {
            boolean checked = info.isSelected();
            // Example: a selected value of true becomes false, the switch shows switch_off and the
            // field is disabled.
            info.setSelected(!checked);
            check(!checked);
        }
    }

    public void setInfo(Info info) {
        this.info = info;
        // getHint is a string resource id, resolved here for both the hint and the floating label.
        materialEditTextInfo.setHint(getResources().getString(info.getHint()));
        materialEditTextInfo.setFloatingLabelText(getResources().getString(info.getHint()));
        materialEditTextInfo.setText(info.getText());
        // getIcon is passed to setIconLeft as the edit text's left-hand icon.
        materialEditTextInfo.setIconLeft(info.getIcon());
        boolean checked = info.isSelected();
        check(checked);
    }

    /**
     * Changes visibility only; the field keeps the enabled state that check last set.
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

    /**
     * Keeps the switch image and the field's enabled state in step; setInfo and switch taps both
     * go through here.
     */
    private void check(boolean checked) {
        if (checked) {
            imageViewSwitch.setImageResource(R.mipmap.switch_on);
        } else {
            imageViewSwitch.setImageResource(R.mipmap.switch_off);
        }
        materialEditTextInfo.setEnabled(checked);
    }

    public ImageView getImageViewSwitch() {
        return imageViewSwitch;
    }
}
