/*
 * Sign-in form that inflates layout_signin into itself, binds its email and password fields and
 * buttons, and marks errors on the fields as the user types. Sign-in sends the trimmed email and
 * the raw password to ES_API only when both pass the Utils checks, then saves them with
 * PreferenceUtils. The other buttons show a toast, move the attached ViewPager to page index 1, or
 * start Facebook login. setViewPager must be called before the sign-up link is tapped, and
 * setActivity supplies the activity handed to ES_API and FaceBookManager.
 */
package app.rentevan.com.CustomViews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.rentevan.com.Activities.SignInUpActivity;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;
import app.rentevan.com.SocialMedia.FaceBookManager;
import app.rentevan.com.Utils.PreferenceUtils;
import app.rentevan.com.Utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

public class SignInLayout extends RelativeLayout {

    private ViewPager mViewPager;

    private View rootView;

    private Context mContext;

    private SignInUpActivity mActivity;

    @BindView(R.id.et_email)
    MaterialEditText materialEditTextEmail;

    @BindView(R.id.et_password)
    MaterialEditText materialEditTextPassword;

    public SignInLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SignInLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public SignInLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Shared by all three constructors. inflate with this as root attaches the layout and returns
     * this, so rootView is this view and the binding finds the child ids inside it.
     */
    private void init() {
        rootView = inflate(mContext, R.layout.layout_signin, this);
        ButterKnife.bind(rootView, this);

        materialEditTextEmail.addTextChangedListener(new MTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                // An empty field shows no error, so a field the user has not typed in stays
                // unmarked; only non-empty text is checked.
                if (editable.toString().isEmpty()) {
                    materialEditTextEmail.setError(null);
                } else if (!Utils.isValidMail(editable.toString())) {
                    materialEditTextEmail.setError("not valid");
                }
            }
        });

        materialEditTextPassword.addTextChangedListener(new MTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                if (editable.toString().isEmpty()) {
                    materialEditTextPassword.setError(null);
                } else if (!Utils.isValidPassword(editable.toString())) {
                    materialEditTextPassword.setError("between 8 and 16 alphanumeric characters");
                }
            }
        });

    }

    @OnClick(R.id.btn_sign_in)
    public void signIn() {
        String email, password;
        // Only the email is trimmed; the password goes to the check and to ES_API exactly as
        // typed, spaces included.
        email = materialEditTextEmail.getText().toString().trim();
        password = materialEditTextPassword.getText().toString();

        // Failing input does nothing on tap; the only feedback is the errors the text watchers
        // have already set.
        if (Utils.isValidMail(email) && Utils.isValidPassword(password)) {
            ES_API.sharedInstance().signIn(mContext, email, password, mActivity);
            PreferenceUtils.setEmail(email);
            PreferenceUtils.setPassword(password);
        }
    }

    @OnClick(R.id.tv_forgot_password)
    public void forgotPassword() {
        Toast.makeText(mContext, "Reset password page", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_sign_up)
    public void signUp() {
        // Throws NullPointerException if setViewPager has not been called, since mViewPager starts
        // null.
        mViewPager.setCurrentItem(1);
    }

    @OnClick(R.id.btn_connect_fb)
    public void connectWithFb() {
        // An existing Facebook token goes straight to ES_API for the user check; without one, a
        // Facebook login is started and a token fetch requested for mActivity.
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

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    /**
     * Empty TextWatcher base, so each anonymous watcher above overrides only afterTextChanged.
     */
    private class MTextChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    public void setActivity(SignInUpActivity activity) {
        this.mActivity = activity;
    }

}
