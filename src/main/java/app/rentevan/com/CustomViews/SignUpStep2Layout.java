package app.rentevan.com.CustomViews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;

import org.apache.commons.lang3.StringUtils;

/**
 * Step two of sign-up. It edits the User's mobile number and address, and refreshes the card
 * preview on every change.
 */
public class SignUpStep2Layout extends RelativeLayout {
    // The CardLayout to refresh the card when the phone and address change
    private CardLayout mCardLayout;

    private View rootView;
    private Context mContext;
    private User mUser;

    @BindView(R.id.et_phone)
    MaterialEditText materialEditTextPhone;
    @BindView(R.id.et_address)
    MaterialEditText materialEditTextAddress;

    public SignUpStep2Layout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SignUpStep2Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public SignUpStep2Layout(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        rootView = inflate(mContext, R.layout.layout_signup_step_2, this);

        ButterKnife.bind(rootView, this);

        materialEditTextPhone.addTextChangedListener(new MTextChangedListener(materialEditTextPhone){
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                // The number is stored trimmed and not capitalized. setUser must have run first,
                // or mUser is null here.
                mUser.getContact().setMobile(charSequence.toString().trim());
            }
        });

        materialEditTextAddress.addTextChangedListener(new MTextChangedListener(materialEditTextAddress){
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                // The address body is stored trimmed, with its first letter upper-cased.
                mUser.getAddress().setBody(StringUtils.capitalize(charSequence.toString().trim()));
            }
        });
    }

    /**
     * Set the user and complete the step 2 with that user info as Phone and Address
     */
    public void setUser(User user) {
        mUser = user;

        // setText fires the watchers, so the card also refreshes and errors clear here.
        materialEditTextPhone.setText(mUser.getContact().getMobile());
        materialEditTextAddress.setText(mUser.getAddress().getBody());
    }

    /**
     * Set the CardLayout to later refresh the card whenever needed
     */
    public void setCardLayout(CardLayout cardLayout) {
        mCardLayout = cardLayout;
    }

    /**
     * Validate all the fields in the second step and show a message error if something is missing
     */
    public boolean stepValidate() {
        boolean valid = true;

        // The text is checked trimmed, as it is stored, so a field holding only spaces is empty.
        if (materialEditTextPhone.getText().toString().trim().isEmpty()) {
            materialEditTextPhone.setError("Required");
            valid = false;
        }

        if (materialEditTextAddress.getText().toString().trim().isEmpty()) {
            materialEditTextAddress.setError("Required");
            valid = false;
        }

        return valid;
    }

    private class MTextChangedListener implements TextWatcher {
        private MaterialEditText materialEditText;

        public MTextChangedListener(MaterialEditText mMaterialEditText) {
            this.materialEditText = mMaterialEditText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            this.materialEditText.setError(null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after each field's onTextChanged has saved the new value on the user, so the
            // card shows it. The card is optional; without setCardLayout, only the user is updated.
            if (mCardLayout != null)
                mCardLayout.refreshCard(mUser);
        }
    }
}
