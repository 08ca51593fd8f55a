/*
 * Shows the welcome screen: an auto-cycling image slider whose caption follows the current page,
 * plus entry points for the terms, Facebook login and email sign-in. Facebook login either reuses
 * an existing access token, or logs in and waits for onFetchFaceBookAccessTokenCompleted. Either
 * way it then asks ES_API to check the Facebook user, and the answer comes back through
 * signInCompleted. onActivityResult must forward results to FaceBookManager's callback manager for
 * that login to finish. Auto-cycling starts in onStart and stops in onStop.
 */
package app.rentevan.com.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.CallBacks.UserSignInCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;
import app.rentevan.com.SocialMedia.FaceBookManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.facebook.AccessToken;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class StartActivity extends AppCompatActivity implements FaceBookManager.fetchAccessTokenCallBack, UserSignInCallBack, ViewPagerEx.OnPageChangeListener {
    private static final String TAG = StartActivity.class.getName();

    /**
     * Both hold this activity: mActivity is passed where a callback interface is expected,
     * mContext where a Context is.
     */
    private StartActivity mActivity;
    private Context mContext;

    @BindView(R.id.tv_slider)
    TextView textViewSlider;
    @BindView(R.id.slider)
    SliderLayout sliderLayout;
    @BindView(R.id.custom_indicator)
    PagerIndicator customIndicator;

    /**
     * Captions indexed by slide position, paired with s_slider_images by index.
     */
    private String[] sliderContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        getSupportActionBar().hide();

        mContext = this;
        mActivity = this;

        initSlider();
    }

    private void initSlider() {

        sliderContent = getResources().getStringArray(R.array.s_slider_content);

        // Sets the first caption directly instead of waiting for a page change.
        refreshSliderText(0);

        final TypedArray imagesIds = getResources().obtainTypedArray(R.array.s_slider_images);
        // Each entry of s_slider_images becomes one slide; getResourceId yields -1 for an entry
        // that is not a resource.
        for (int i = 0; i < imagesIds.length(); i++) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(mContext);
            defaultSliderView
                    .image(imagesIds.getResourceId(i, -1))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop);
            sliderLayout.addSlider(defaultSliderView);
        }
        // The TypedArray is released once every id has been read.
        imagesIds.recycle();

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
        // Interval between automatic slides in milliseconds, so a new slide every four seconds.
        sliderLayout.setDuration(4000);
        sliderLayout.setCustomIndicator(customIndicator);

        // Registering this activity makes onPageSelected keep the caption in step with the slide.
        sliderLayout.addOnPageChangeListener(this);
        sliderLayout.setCurrentPosition(0);
    }

    @OnClick(R.id.tv_terms)
    public void terms() {
        startActivity(new Intent(mContext, TermsActivity.class));
    }

    @OnClick(R.id.btn_connect_fb)
    public void connectWithFacebook() {
        // A token already held skips the login and goes straight to the server check.
        if (FaceBookManager.accessToken() != null) {
            ES_API.sharedInstance().CheckFaceBookUser(mContext, FaceBookManager.accessToken().getToken(), mActivity);

        } else {
            FaceBookManager.logIn(StartActivity.this);
            // This activity is the callback that receives the token in
            // onFetchFaceBookAccessTokenCompleted.
            FaceBookManager.fetchAccessToken(mActivity);
        }
    }

    @OnClick(R.id.btn_connect_email)
    public void connectWithEmail() {
        startActivity(new Intent(StartActivity.this, SignInUpActivity.class));
        // Finishing here means back from the sign-in screen does not return to this one.
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its custom fonts to the inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the Facebook login started in connectWithFacebook never reports
        // its result.
        FaceBookManager.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the automatic paging that onStop stopped, when the screen shows again.
        sliderLayout.startAutoCycle();
    }

    @Override
    protected void onStop() {
        // Stops the slider timer while the screen is hidden; onStart restarts it.
        sliderLayout.stopAutoCycle();
        super.onStop();
    }


    @Override
    public void onFetchFaceBookAccessTokenCompleted(AccessToken accessToken) {
        ES_API.sharedInstance().CheckFaceBookUser(mContext, accessToken.getToken(), mActivity);
    }

    @Override
    public void signInCompleted(User user) {

        // Stores the signed-in user as current, opens MainActivity and finishes this screen.
        Constant.sharedInstance().setCurrentUser(user);
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        refreshSliderText(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A position past the end of sliderContent throws here; the exception is printed and the
     * caption keeps its old text. For example, with three captions and four images, the fourth
     * slide keeps the third caption.
     */
    private void refreshSliderText(int position) {
        try {
            textViewSlider.setText(sliderContent[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
