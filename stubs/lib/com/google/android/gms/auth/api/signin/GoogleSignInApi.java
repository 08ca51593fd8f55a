// Stand-in for Google Play services' sign-in calls: no network and no Google screen.
// getSignInIntent gives an intent for ACTION_SIGN_IN, to be started for a result; the result
// intent carries the account under EXTRA_GIVEN_NAME, EXTRA_FAMILY_NAME and EXTRA_EMAIL, which
// getSignInResultFromIntent turns into a successful result (any of them present) or a failure.
// The last account signed in this way is remembered: silentSignIn is done at once with it; else
// it is not done, and completes on the main looper with a failed result (sign-in required).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;

public class GoogleSignInApi {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
    public static final String EXTRA_GIVEN_NAME = "com.google.android.gms.auth.GIVEN_NAME";
    public static final String EXTRA_FAMILY_NAME = "com.google.android.gms.auth.FAMILY_NAME";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.EMAIL";

    private GoogleSignInAccount lastAccount;

    public GoogleSignInApi() { }

    public Intent getSignInIntent(GoogleApiClient client) {
        requireSignInApi(client);
        return new Intent(ACTION_SIGN_IN);
    }

    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        requireSignInApi(client);
        final PendingSignIn result = new PendingSignIn();
        synchronized (this) {
            if (lastAccount != null) {
                result.result = new GoogleSignInResult(lastAccount);
                return result;
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                result.complete(new GoogleSignInResult(null));
            }
        });
        return result;
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String given = data == null ? null : data.getStringExtra(EXTRA_GIVEN_NAME);
        String family = data == null ? null : data.getStringExtra(EXTRA_FAMILY_NAME);
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (given == null && family == null && email == null) {
            return new GoogleSignInResult(null);
        }
        GoogleSignInAccount account = new GoogleSignInAccount(given, family, email);
        synchronized (this) {
            lastAccount = account;
        }
        return new GoogleSignInResult(account);
    }

    private static void requireSignInApi(GoogleApiClient client) {
        if (client == null || !client.hasApi(Auth.GOOGLE_SIGN_IN_API)) {
            throw new IllegalStateException("the GoogleApiClient was not built with Auth.GOOGLE_SIGN_IN_API");
        }
    }

    private static final class PendingSignIn extends OptionalPendingResult<GoogleSignInResult> {
        private GoogleSignInResult result;
        private ResultCallback<? super GoogleSignInResult> callback;

        @Override
        public synchronized boolean isDone() {
            return result != null;
        }

        @Override
        public synchronized GoogleSignInResult get() {
            if (result == null) {
                throw new IllegalStateException("silent sign-in is not done");
            }
            return result;
        }

        @Override
        public void setResultCallback(ResultCallback<? super GoogleSignInResult> callback) {
            GoogleSignInResult ready;
            synchronized (this) {
                this.callback = callback;
                ready = result;
            }
            if (ready != null && callback != null) {
                callback.onResult(ready);
            }
        }

        void complete(GoogleSignInResult value) {
            ResultCallback<? super GoogleSignInResult> waiting;
            synchronized (this) {
                result = value;
                waiting = callback;
            }
            if (waiting != null) {
                waiting.onResult(value);
            }
        }
    }
}
