// Stand-in for the LinkedIn SDK's API helper: no network. A GET for the signed-in member's own
// profile (https://api.linkedin.com/v1/people/~...) is answered at once with the profile JSON that
// came with the sign-in; without a session, without a profile or for any other resource the
// listener gets onApiError.
package com.linkedin.platform;

import android.content.Context;

import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;

public class APIHelper {

    private static final String PROFILE_URL = "https://api.linkedin.com/v1/people/~";

    private static APIHelper instance;

    private APIHelper() { }

    public static synchronized APIHelper getInstance(Context context) {
        if (instance == null) {
            instance = new APIHelper();
        }
        return instance;
    }

    public void getRequest(Context context, String url, ApiListener listener) {
        LISession session = LISessionManager.getInstance(context).getSession();
        if (session.getAccessToken() == null) {
            listener.onApiError(new LIApiError("no LinkedIn session: sign in first"));
        } else if (url == null || !url.startsWith(PROFILE_URL)) {
            listener.onApiError(new LIApiError("not answered by the LinkedIn stand-in: " + url));
        } else if (session.getProfileJson() == null) {
            listener.onApiError(new LIApiError("the sign-in returned no member profile"));
        } else {
            listener.onApiSuccess(new ApiResponse(session.getProfileJson()));
        }
    }
}
