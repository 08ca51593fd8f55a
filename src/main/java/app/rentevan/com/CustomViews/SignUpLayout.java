/*
 * Sign-up form that inflates layout_signup into itself and validates its email, password and
 * confirmation fields as the user types. Each watcher extends MTextChangedListener, which clears
 * its field's error on empty text, and then sets or clears the error from a Utils check. Every
 * password edit also reruns the confirmation watcher, so a mismatch shows up whichever field
 * changes. Tapping sign-up, when all three checks pass, makes a new User the current user in
 * Constant, saves the credentials with PreferenceUtils, then calls ES_API.signUp. setActivity
 * supplies the activity that the Facebook path passes on.
 */
package app.rentevan.com.CustomViews;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.rentevan.com.Activities.SignInUpActivity;
import app.rentevan.com.Activities.TermsActivity;
import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;
import app.rentevan.com.SocialMedia.FaceBookManager;
import app.rentevan.com.Utils.PreferenceUtils;
import app.rentevan.com.Utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

public class SignUpLayout extends RelativeLayout {

    private View rootView;

    private Context mContext;

    /**
     * Kept in a field, unlike the other two watchers, so the password watcher can invoke it
     * directly.
     */
    private MTextChangedListener mTextChangedPasswordConfirmation;

    private SignInUpActivity mActivity;

    @BindView(R.id.et_email)
    MaterialEditText materialEditTextEmail;

    @BindView(R.id.et_password)
    MaterialEditText materialEditTextPassword;

    @BindView(R.id.et_confirm_password)
    MaterialEditText materialEditTextConfirmPassword;

    public SignUpLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SignUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public SignUpLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        rootView = inflate(mContext, R.layout.layout_signup, this);
        ButterKnife.bind(rootView, this);

        materialEditTextEmail.addTextChangedListener(new MTextChangedListener(materialEditTextEmail) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Runs after the base class's empty-text clear, so this check decides the final
                // error state, for empty text as well.
                if (!Utils.isValidMail(s.toString())) {
                    materialEditTextEmail.setError("not valid");
                } else {
                    materialEditTextEmail.setError(null);

                }
            }
        });

        // This watcher reads mTextChangedPasswordConfirmation, which is assigned further down;
        // that works because watchers fire only on later edits, after init has finished.
        materialEditTextPassword.addTextChangedListener(new MTextChangedListener(materialEditTextPassword) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!Utils.isValidPassword(s.toString())) {
                    materialEditTextPassword.setError("between 8 and 16 alphanumeric characters");
                } else {
                    materialEditTextPassword.setError(null);

                }
                // Re-check the confirmation against the new password
                mTextChangedPasswordConfirmation.afterTextChanged(materialEditTextConfirmPassword.getEditableText());
            }
        });

        // Reads the password field at call time, so the comparison uses the current password
        // whether the call comes from this field or from the password watcher.
        mTextChangedPasswordConfirmation = new MTextChangedListener(materialEditTextConfirmPassword) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!Utils.isValidConfirmationPassword(s.toString(), materialEditTextPassword.getText().toString())) {
                    materialEditTextConfirmPassword.setError("does not match the password.");
                } else {
                    materialEditTextConfirmPassword.setError(null);
                }

            }
        };
        materialEditTextConfirmPassword.addTextChangedListener(mTextChangedPasswordConfirmation);
    }

    @OnClick(R.id.btn_sign_up)
    public void signUp() {
        String email, password, confirm_password;
        // Only the email is trimmed; both passwords are checked and sent as typed.
        email = materialEditTextEmail.getText().toString().trim();
        password = materialEditTextPassword.getText().toString();
        confirm_password = materialEditTextConfirmPassword.getText().toString();
        // If any check fails, the tap does nothing beyond the errors the watchers already show.
        if (Utils.isValidMail(email) && Utils.isValidPassword(password) && Utils.isValidConfirmationPassword(confirm_password, password)) {
            User user = new User(email, password);
            Constant.sharedInstance().setCurrentUser(user);

            PreferenceUtils.setEmail(email);
            PreferenceUtils.setPassword(password);

            ES_API.sharedInstance().signUp(mContext, email, password);
        }
    }

    /**
     * Base watcher holding the field it serves; on empty text it clears that field's error, and
     * subclasses call it first before their own check.
     */
    private class MTextChangedListener implements TextWatcher {

        private MaterialEditText editText;

        public MTextChangedListener(MaterialEditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.toString().isEmpty()) {
                editText.setError(null);
            }
        }
    }

    @OnClick(R.id.btn_connect_fb)
    public void connectWithFb() {
        // With an existing Facebook token, the token string goes to ES_API for the user check;
        // otherwise Facebook login starts and a token fetch is requested for mActivity.
        if (FaceBookManager.accessToken() != null) {
            ES_API.sharedInstance().CheckFaceBookUser(mContext, FaceBookManager.accessToken().getToken(), mActivity);
        } else {
            FaceBookManager.logIn(mActivity);
            FaceBookManager.fetchAccessToken(mActivity);
        }
    }

    @OnClick(R.id.btn_connect_li)
    public void connectWithLinkedIn() {
    }

    @OnClick(R.id.tv_terms)
    public void terms() {
        // Uses mContext without FLAG_ACTIVITY_NEW_TASK, which Android accepts when that context is
        // an Activity.
        mContext.startActivity(new Intent(mContext, TermsActivity.class));
    }

    public void setActivity(SignInUpActivity activity) {
        this.mActivity = activity;
    }

}
