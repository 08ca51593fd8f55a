/*
 * Decides where the app starts from stored session data. onCreate tries a saved token first (fetch
 * the profile), then a saved email and password (sign in), and with neither opens StartActivity.
 * Network results return through getUserProfileCompleted and signInCompleted. A user that comes
 * back is stored as the current user and routed to CreateCardActivity when its profile is
 * incomplete, or MainActivity otherwise. Each route out of this screen finishes it, so it does not
 * stay on the back stack.
 */
package app.rentevan.com.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.CallBacks.LuanchCallBack;
import app.rentevan.com.Network.CallBacks.UserSignInCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;
import app.rentevan.com.Utils.PreferenceUtils;

import butterknife.ButterKnife;

public class SplashActivity extends AppCompatActivity implements LuanchCallBack, UserSignInCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // An empty token string means no saved session, and stored credentials are tried only
        // then.
        if (!PreferenceUtils.getToken().isEmpty()) {
            // get user profile
            ES_API.sharedInstance().getUserProfile(PreferenceUtils.getToken(), this);

        } else if (!PreferenceUtils.getEmail().isEmpty() && !PreferenceUtils.getPassword().isEmpty()) {
            // Sign In user
            ES_API.sharedInstance().signIn(SplashActivity.this, PreferenceUtils.getEmail(), PreferenceUtils.getPassword(), this);

        } else {
            Intent i = new Intent(this, StartActivity.class);
            startActivity(i);
            finish();
        }
    }

    @Override
    public void getUserProfileCompleted(User user) {
        if (user != null) {
            // The fetched user gets the stored token attached before it becomes the current user.
            user.setToken(PreferenceUtils.getToken());
            saveUserDataAndLuanch(user);
        } else {
            // If the token no longer yields a profile, this falls back to signing in with the
            // stored credentials; without them (a Facebook sign-in stores none), the start screen.
            if (!PreferenceUtils.getEmail().isEmpty() && !PreferenceUtils.getPassword().isEmpty()) {
                // Sign In user
                ES_API.sharedInstance().signIn(SplashActivity.this, PreferenceUtils.getEmail(), PreferenceUtils.getPassword(), this);
            } else {
                // Reuses signInCompleted's null branch to reach StartActivity.
                signInCompleted(null);
            }
        }
    }

    @Override
    public void signInCompleted(User user) {
        if (user != null) {
            // Persisting the new token makes the next launch take the getUserProfile branch in
            // onCreate.
            PreferenceUtils.setToken(user.getToken());
            saveUserDataAndLuanch(user);
        } else {
            Intent i = new Intent(this, StartActivity.class);
            startActivity(i);
            finish();
        }
    }

    /**
     * Stores the user in the shared Constant instance, then lets checkUser pick the next screen.
     */
    private void saveUserDataAndLuanch(User user) {
        Constant.sharedInstance().setCurrentUser(user);
        if (checkUser(user)) {
            startActivity(new Intent(SplashActivity.this, CreateCardActivity.class));
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        }
        finish();
    }

    /**
     * True when any of first name, last name, job company, job position, address body or mobile is
     * empty; a user with everything filled but an empty mobile goes to CreateCardActivity.
     */
    private boolean checkUser(User user) {
        return user.getFirstName().isEmpty() || user.getLastName().isEmpty() || user.getJob().getCompany().isEmpty() || user.getJob().getPosition().isEmpty() || user.getAddress().getBody().isEmpty() || user.getContact().getMobile().isEmpty();
    }

}
