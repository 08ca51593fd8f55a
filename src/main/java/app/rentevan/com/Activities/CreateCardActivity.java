package app.rentevan.com.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.CustomViews.CardLayout;
import app.rentevan.com.CustomViews.SignUpStep1Layout;
import app.rentevan.com.CustomViews.SignUpStep2Layout;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.CallBacks.UserUpdateCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;
import app.rentevan.com.SocialMedia.GoogleManager;
import app.rentevan.com.SocialMedia.LinkedInManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.brunodles.pic_picker.PicPicker;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.linkedin.platform.LISessionManager;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Two steps that fill the current user's card: names, job and company (prefilled from LinkedIn or
 * Google on request), then phone and address with a live card preview. Finishing saves the user to
 * the server and opens MainActivity.
 *
 * It is a FragmentActivity because GoogleManager.init casts it to one for enableAutoManage, with
 * this activity as the connection-failure listener. SignUpStep1Layout casts its context to this
 * class to receive the LinkedIn and Google data.
 */
public class CreateCardActivity extends FragmentActivity implements UserUpdateCallBack,
        LinkedInManager.fetchUserDataCallBack, GoogleManager.fetchUserDataCallBack,
        GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = CreateCardActivity.class.getName();

    @BindView(R.id.step_1)
    SignUpStep1Layout step1Layout;
    @BindView(R.id.step_2)
    SignUpStep2Layout step2Layout;
    @BindView(R.id.card)
    CardLayout cardLayout;
    @BindView(R.id.btn_next)
    Button buttonNext;
    @BindView(R.id.btn_finish)
    Button buttonFinish;

    /**
     * Both steps write straight into this object, the current user itself.
     */
    private User user;
    private PicPicker thumbnailCompanyPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_card);
        ButterKnife.bind(this);

        user = Constant.sharedInstance().getCurrentUser();

        // The card creates the picker; onActivityResult forwards results to it.
        thumbnailCompanyPicker = cardLayout.setPicPicker();

        step1Layout.setUser(user);
        // The card is set first, so step 2 refreshes it on every change, including these first
        // values.
        step2Layout.setCardLayout(cardLayout);
        step2Layout.setUser(user);

        showStep(1);
    }

    /**
     * Step 1 shows its fields alone; step 2 shows the card preview above its fields. Only the
     * current step's forward button is visible.
     */
    private void showStep(int step) {
        boolean first = step == 1;

        step1Layout.setVisibility(first ? View.VISIBLE : View.GONE);
        buttonNext.setVisibility(first ? View.VISIBLE : View.GONE);

        cardLayout.setVisibility(first ? View.GONE : View.VISIBLE);
        step2Layout.setVisibility(first ? View.GONE : View.VISIBLE);
        buttonFinish.setVisibility(first ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        if (step1Layout.stepValidate()) {
            // Step 1 does not touch the card, so the names, job and company are drawn here.
            cardLayout.refreshCard(user);
            showStep(2);
        }
    }

    /**
     * From step 2 goes back to step 1; from step 1 leaves the screen.
     */
    @OnClick(R.id.btn_back)
    public void back() {
        if (step2Layout.getVisibility() == View.VISIBLE) {
            showStep(1);
        } else {
            finish();
        }
    }

    /**
     * Sends the user only when step 2 is filled; the result arrives in updateUserCompleted.
     */
    @OnClick(R.id.btn_finish)
    public void createCard() {
        if (step2Layout.stepValidate()) {
            String token = Constant.sharedInstance().getCurrentUser().getToken();

            ES_API.sharedInstance().updateUser(this, token, user, this);
        }
    }

    /**
     * Gives the returned user the current user's token before replacing it, as ProfileActivity
     * does, then opens MainActivity.
     */
    @Override
    public void updateUserCompleted(User mUser) {
        String token = Constant.sharedInstance().getCurrentUser().getToken();

        mUser.setToken(token);
        Constant.sharedInstance().setCurrentUser(mUser);

        startActivity(new Intent(CreateCardActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Reads LinkedIn's profile JSON: firstName, lastName and positions.values[0] with its title and
     * company.name. A missing key keeps the value already there.
     */
    @Override
    public void fetchLinkedInUserDataCompleted(JSONObject userData) {
        if (userData == null)
            return;

        user.setFirstName(userData.optString("firstName", user.getFirstName()));
        user.setLastName(userData.optString("lastName", user.getLastName()));

        JSONObject positions = userData.optJSONObject("positions");
        JSONArray values = positions != null ? positions.optJSONArray("values") : null;
        JSONObject position = values != null ? values.optJSONObject(0) : null;

        if (position != null) {
            user.getJob().setPosition(position.optString("title", user.getJob().getPosition()));

            JSONObject company = position.optJSONObject("company");
            if (company != null)
                user.getJob().setCompany(company.optString("name", user.getJob().getCompany()));
        }

        step1Layout.refresh();
    }

    /**
     * Takes the given and family names of a successful sign-in. A failed or empty result changes
     * nothing.
     */
    @Override
    public void fetchGoogleUserDataCompleted(GoogleSignInResult result) {
        if (result == null || !result.isSuccess())
            return;

        GoogleSignInAccount account = result.getSignInAccount();
        if (account == null)
            return;

        if (account.getGivenName() != null)
            user.setFirstName(account.getGivenName());
        if (account.getFamilyName() != null)
            user.setLastName(account.getFamilyName());

        step1Layout.refresh();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, "Google connection failed: " + connectionResult);
    }

    /**
     * One result may be for the logo picker, the LinkedIn sign-in or the Google sign-in started by
     * step 1, so each gets it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        thumbnailCompanyPicker.onActivityResult(requestCode, resultCode, data);
        LISessionManager.getInstance(this).onActivityResult(this, requestCode, resultCode, data);

        if (requestCode == GoogleManager.RC_SIGN_IN) {
            fetchGoogleUserDataCompleted(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
