/*
 * Hosts a two-page ViewPager for sign in and sign up. Two tab buttons jump to a page, and a page
 * listener restyles the tabs, title and background on each change. MPagerAdapter builds the pages
 * from SignInLayout and SignUpLayout, and both are given this activity. A Facebook login result is
 * forwarded to FaceBookManager, whose token callback passes the token to ES_API.CheckFaceBookUser.
 * A completed sign-in stores the user and token, then opens CreateCardActivity if any required
 * profile field is empty, or MainActivity otherwise.
 */
package app.rentevan.com.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.CustomViews.SignInLayout;
import app.rentevan.com.CustomViews.SignUpLayout;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.CallBacks.UserSignInCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;
import app.rentevan.com.SocialMedia.FaceBookManager;
import app.rentevan.com.Utils.PreferenceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SignInUpActivity extends AppCompatActivity implements UserSignInCallBack, FaceBookManager.fetchAccessTokenCallBack {

    private final String TAG = SignInUpActivity.class.getName();

    @BindView(R.id.tv_title)
    TextView textViewPageTitle;
    @BindView(R.id.vp_options)
    ViewPager viewPagerOptions;
    @BindView(R.id.btn_sign_in)
    Button tabSignIn;
    @BindView(R.id.btn_sign_up)
    Button tabSignUp;

    /**
     * mContext and mActivity both refer to this activity and are set in onCreate before the
     * adapter is attached.
     */
    private MPagerAdapter mPagerAdapter;
    private SignInUpActivity mActivity;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_up);
        ButterKnife.bind(this);

        mContext = this;
        mActivity = this;

        mPagerAdapter = new MPagerAdapter(this);
        viewPagerOptions.setAdapter(mPagerAdapter);
        // Attaching the listener does not fire onPageSelected for the page already showing; the
        // styling there runs only on later page changes.
        viewPagerOptions.addOnPageChangeListener(new MPageChanged(this));
    }

    @OnClick(R.id.btn_sign_in)
    public void tabSignInPressed() {
        // Index 0 is the sign-in page and index 1 the sign-up page, matching instantiateItem.
        viewPagerOptions.setCurrentItem(0);
    }

    @OnClick(R.id.btn_sign_up)
    public void tabSignUpPressed() {
        viewPagerOptions.setCurrentItem(1);
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login started from the sign-in and sign-up pages returns through this
        // result, as on StartActivity. Without forwarding it, the token callback never fires.
        FaceBookManager.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * An inner class, so it reaches the activity's bound title, tabs and pager directly.
     */
    private class MPageChanged implements ViewPager.OnPageChangeListener {

        private Context mContext;

        public MPageChanged(Context context) {
            this.mContext = context;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    textViewPageTitle.setText(R.string.siu_sign_in);
                    // The selected tab gets 14 dp white text and the other tab 13 dp blue_4 text,
                    // so the active tab stands out.
                    tabSignIn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                    tabSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                    tabSignUp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f);
                    tabSignUp.setTextColor(ContextCompat.getColor(mContext, R.color.blue_4));

                    viewPagerOptions.setBackgroundResource(R.mipmap.bg_sign_in);
                    break;
                case 1:
                    textViewPageTitle.setText(R.string.siu_register);
                    tabSignUp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                    tabSignUp.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                    tabSignIn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f);
                    tabSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.blue_4));

                    viewPagerOptions.setBackgroundResource(R.mipmap.bg_sign_up);
                    break;
                default:
                    // Never reached while getCount returns 2; it only blanks the title.
                    textViewPageTitle.setText("");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * The number of constants is the page count, and their order must match the positions
     * instantiateItem builds.
     */
    public enum CustomPagerEnum {

        SIGN_IN(R.string.siu_sign_in),
        SIGN_UP(R.string.siu_sign_up);

        private int mTitleResId;

        CustomPagerEnum(int titleResId) {
            mTitleResId = titleResId;
        }

        public int getTitleResId() {
            return mTitleResId;
        }

    }

    private class MPagerAdapter extends PagerAdapter {

        private Context mContext;

        public MPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            ViewGroup layout = null;

            // getCount allows only positions 0 and 1.
            switch (position) {
                case 0:
                    layout = setupSignInView();
                    break;
                case 1:
                    layout = setupSignUpView();
                    break;
            }

            collection.addView(layout);
            // The page view itself is the key object, which is why isViewFromObject compares by
            // identity.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Gives SIGN_UP the siu_sign_up string, while onPageSelected titles that page with
            // siu_register.
            return mContext.getString(customPagerEnum.getTitleResId());
        }
    }

    private ViewGroup setupSignInView() {
        SignInLayout signInLayout = new SignInLayout(mContext);
        signInLayout.setActivity(mActivity);
        // Only the sign-in page is given the pager.
        signInLayout.setViewPager(viewPagerOptions);
        return signInLayout;
    }

    private ViewGroup setupSignUpView() {
        SignUpLayout signUpLayout = new SignUpLayout(mContext);
        signUpLayout.setActivity(mActivity);
        return signUpLayout;
    }

    @Override
    public void signInCompleted(User user) {
        Constant.sharedInstance().setCurrentUser(user);
        PreferenceUtils.setToken( user.getToken());

        // Any single empty field, such as a blank mobile number, sends the user to
        // CreateCardActivity. This activity is not finished, so going back returns here.
        if(user.getFirstName().isEmpty() || user.getLastName().isEmpty() ||
                user.getJob().getCompany().isEmpty() || user.getJob().getPosition().isEmpty() ||
                user.getAddress().getBody().isEmpty() || user.getContact().getMobile().isEmpty()) {
            startActivity(new Intent(mContext, CreateCardActivity.class));
        }
        else {
            // A complete profile goes to MainActivity, and this activity finishes so going back
            // does not return to sign in.
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onFetchFaceBookAccessTokenCompleted(AccessToken accessToken) {
        // This activity is passed as the result callback, as the UserSignInCallBack it implements.
        ES_API.sharedInstance().CheckFaceBookUser(mContext, accessToken.getToken(), mActivity);
    }
}
