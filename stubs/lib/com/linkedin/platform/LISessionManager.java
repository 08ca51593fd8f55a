// Stand-in for the LinkedIn SDK's session manager: no network and no LinkedIn app or screen.
// init starts, for a result under REQUEST_CODE_AUTH, an activity for ACTION_AUTH (the asked scope
// under EXTRA_SCOPE). Its RESULT_OK intent carries the token under EXTRA_ACCESS_TOKEN and the
// member's profile as a JSON object string under EXTRA_PROFILE_JSON; onActivityResult makes that
// the session and calls onAuthSuccess. Any other outcome ends the session and calls onAuthError.
package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

import org.json.JSONException;
import org.json.JSONObject;

public class LISessionManager {

    public static final String ACTION_AUTH = "com.linkedin.platform.AUTH";
    /** String: the space-separated scope asked for. */
    public static final String EXTRA_SCOPE = "com.linkedin.platform.SCOPE";
    /** String: the access token a successful sign-in returns. */
    public static final String EXTRA_ACCESS_TOKEN = "com.linkedin.platform.ACCESS_TOKEN";
    /** String holding a JSON object: the member's profile, answered to later API requests. */
    public static final String EXTRA_PROFILE_JSON = "com.linkedin.platform.PROFILE_JSON";
    public static final int REQUEST_CODE_AUTH = 3601;

    private static LISessionManager instance;

    private final LISession session = new LISession();
    private AuthListener authListener;

    private LISessionManager() { }

    public static synchronized LISessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new LISessionManager();
        }
        return instance;
    }

    public LISession getSession() {
        return session;
    }

    public void init(Activity activity, Scope scope, AuthListener listener, boolean showGoToAppStoreDialog) {
        this.authListener = listener;
        Intent intent = new Intent(ACTION_AUTH);
        intent.putExtra(EXTRA_SCOPE, scope == null ? "" : scope.toString());
        activity.startActivityForResult(intent, REQUEST_CODE_AUTH);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_AUTH) {
            return;
        }
        AuthListener listener = authListener;
        authListener = null;

        String error = null;
        String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
        String profile = data == null ? null : data.getStringExtra(EXTRA_PROFILE_JSON);
        if (resultCode != Activity.RESULT_OK) {
            error = resultCode == Activity.RESULT_CANCELED ? "sign-in cancelled" : "sign-in failed";
        } else if (token == null || token.isEmpty()) {
            error = "sign-in returned no access token";
        } else if (profile != null) {
            try {
                new JSONObject(profile);
            } catch (JSONException e) {
                error = "sign-in returned a profile that is not a JSON object";
            }
        }

        if (error != null) {
            session.set(null, null);
            if (listener != null) {
                listener.onAuthError(new LIAuthError(error));
            }
            return;
        }
        session.set(new AccessToken(token), profile);
        if (listener != null) {
            listener.onAuthSuccess();
        }
    }
}
