/*
 * Keeps one shared Google sign-in client and reads the signed-in user's data without showing any
 * UI. init builds the client with a sign-in option that requests the profile. It must run before
 * fetchUserData, which passes that client to a silent sign-in. The client sits in a static field,
 * so every call to init replaces it for every user of the singleton.
 */
package app.rentevan.com.SocialMedia;

import android.content.Context;

import app.rentevan.com.Activities.CreateCardActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;

public class GoogleManager {

    private static GoogleApiClient mGoogleApiClient;
    private static GoogleManager mInstance = new GoogleManager();

    public GoogleApiClient getmGoogleApiClient() {
        return mGoogleApiClient;
    }

    public static final String TAG = GoogleManager.class.getName();

    public static GoogleManager sharedInstance() {
        return mInstance;
    }

    private GoogleManager () { }

    public static final int RC_SIGN_IN = 9001;

    public interface fetchUserDataCallBack {
        public void fetchGoogleUserDataCompleted(GoogleSignInResult result);
    }


    public void init(Context context){
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestProfile()
                .build();

        // The context must be a CreateCardActivity or these casts throw; auto-manage ties the
        // client's connection to that activity's lifecycle and makes the activity the
        // connection-failure listener.
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .enableAutoManage((CreateCardActivity) context, (CreateCardActivity) context)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

    }

    public void fetchUserData(Context context, final fetchUserDataCallBack callBack){

        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);

        // A cached or immediately available result is delivered synchronously before this method
        // returns; otherwise the callback fires later from the pending result.
        if (opr.isDone()) {

            GoogleSignInResult result = opr.get();
            if(callBack != null)
                callBack.fetchGoogleUserDataCompleted(result);
        } else {
            opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                @Override
                public void onResult(GoogleSignInResult googleSignInResult) {
                    if(callBack != null)
                        callBack.fetchGoogleUserDataCompleted(googleSignInResult);
                }
            });
        }
    }

}
