/*
 * Signs in to LinkedIn and loads the member's basic profile as JSON. init starts a session with
 * the basic-profile scope and, after authentication succeeds, calls fetchUserData. That sends a
 * GET request to the profile endpoint asking for id, first and last name and positions. Auth and
 * API errors are shown to the user in an alert instead of being passed to the callback, so the
 * callback only ever receives successful data.
 */
package app.rentevan.com.SocialMedia;

import android.app.Activity;
import android.content.Context;

import app.rentevan.com.Utils.MAlert;

import com.linkedin.platform.APIHelper;
import com.linkedin.platform.AccessToken;
import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

import org.json.JSONObject;

public class LinkedInManager {

    public static final String TAG = LinkedInManager.class.getName();

    public interface fetchUserDataCallBack {
        public void fetchLinkedInUserDataCompleted(JSONObject userData);
    }

    public static void init(final Context context, final fetchUserDataCallBack callBack){
        // The context must be an Activity or this cast throws.
        Activity activity = (Activity) context;
        LISessionManager.getInstance(context).init(activity, buildScope(), new AuthListener() {
            @Override
            public void onAuthSuccess() {
                // With a null callback the session still starts but no profile request is made.
                if(callBack != null){
                    fetchUserData(context,callBack);
                }
            }

            @Override
            public void onAuthError(LIAuthError error) {
                MAlert.sharedInstance().showMessage(context,error.toString(),false);
            }
        }, true);

    }

    /**
     * Returns the token held by the current session; no sign-in is triggered here.
     */
    public static AccessToken AccessToken(final Context context){

        return LISessionManager.getInstance(context).getSession().getAccessToken();

    }

    public static Scope buildScope() {
        return Scope.build(Scope.R_BASICPROFILE);
    }

    public static  void fetchUserData(final Context context, final fetchUserDataCallBack callBack){

        APIHelper apiHelper = APIHelper.getInstance(context);

        apiHelper.getRequest(context, "https://api.linkedin.com/v1/people/~:(id,first-name,last-name,positions)?format=json", new ApiListener() {
            @Override
            public void onApiSuccess(ApiResponse apiResponse) {
                // A null response is dropped silently, and any exception from JSON parsing or from
                // the callback is only printed.
                if(callBack != null && apiResponse != null)
                    try {
                        callBack.fetchLinkedInUserDataCompleted(apiResponse.getResponseDataAsJson());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void onApiError(LIApiError liApiError) {
                MAlert.sharedInstance().showMessage(context,liApiError.toString(),false);
            }
        });
    }

}
