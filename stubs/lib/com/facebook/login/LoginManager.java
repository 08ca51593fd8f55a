// Stand-in for the Facebook SDK's login manager: no network and no Facebook screen. A login
// starts, for a result under REQUEST_CODE_LOGIN, an activity for ACTION_LOGIN (the asked read
// permissions under EXTRA_PERMISSIONS). Its result, passed to the registered CallbackManager,
// becomes onSuccess with the token found under EXTRA_ACCESS_TOKEN (which also becomes the current
// AccessToken), onCancel for RESULT_CANCELED, or onError otherwise.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    /** String array: the read permissions asked for. */
    public static final String EXTRA_PERMISSIONS = "com.facebook.PERMISSIONS";
    /** String: the access token a successful login returns in its result intent. */
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.ACCESS_TOKEN";
    public static final int REQUEST_CODE_LOGIN = 0xFACE;

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() { }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (!FacebookSdk.isInitialized()) {
            throw new FacebookException("FacebookSdk.sdkInitialize has not been called");
        }
        Intent intent = new Intent(ACTION_LOGIN);
        ArrayList<String> asked = permissions == null ? new ArrayList<String>() : new ArrayList<>(permissions);
        intent.putExtra(EXTRA_PERMISSIONS, asked.toArray(new String[0]));
        activity.startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("CallbackManager must come from CallbackManager.Factory.create()");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE_LOGIN, new CallbackManagerImpl.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (callback == null) {
                    return;
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                    return;
                }
                String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
                if (resultCode != Activity.RESULT_OK || token == null || token.isEmpty()) {
                    callback.onError(new FacebookException("login returned no access token"));
                    return;
                }
                AccessToken accessToken = new AccessToken(token);
                AccessToken.setCurrentAccessToken(accessToken);
                callback.onSuccess(new LoginResult(accessToken));
            }
        });
    }
}
