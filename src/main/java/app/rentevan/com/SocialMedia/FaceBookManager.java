/*
 * Wraps Facebook login in static helpers: logIn initializes the SDK and starts a login with read
 * permissions, and fetchAccessToken creates the shared callbackManager and registers a
 * LoginManager callback that hands the access token to the caller. Login results arrive through
 * that manager, so fetchAccessToken has to run before a login result comes back. Each call
 * replaces the previous manager. Only success reaches the caller; cancel and error are just
 * logged.
 */
package app.rentevan.com.SocialMedia;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Collection;

public class FaceBookManager {
    public static final String TAG = FaceBookManager.class.getName();

    public static CallbackManager callbackManager;
    /**
     * Read permissions requested by logIn; Arrays.asList gives a fixed-size list, so adding or
     * removing entries at runtime throws.
     */
    public static Collection<String> permissions = Arrays.asList("email","public_profile","user_friends", "user_work_history", "user_website");
    public interface fetchAccessTokenCallBack {
        void onFetchFaceBookAccessTokenCompleted (AccessToken accessToken);
    }

    public static void initialize(Context context){
        FacebookSdk.sdkInitialize(context);
    }

    public static void logIn(Activity activity){
        initialize(activity);
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
    }

    public static void fetchAccessToken(final fetchAccessTokenCallBack callBack){

        // Replaced on every call, so only the latest manager is reachable through the static
        // field.
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.i(TAG,"Token Success");
                if(callBack != null)
                    callBack.onFetchFaceBookAccessTokenCompleted(loginResult.getAccessToken());
            }

            // The caller's callback is not invoked here or on error, so it gets no signal that the
            // login ended.
            @Override
            public void onCancel() {
                Log.i(TAG,"FaceBook cancel");
            }

            @Override
            public void onError(FacebookException e) {
                Log.i(TAG,"FaceBook error: "+e.getMessage());
            }
        });
    }

    public static AccessToken accessToken() {
        return AccessToken.getCurrentAccessToken();
    }

}
