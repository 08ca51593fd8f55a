// Stand-in for Google Play services' sign-in result: success with an account, or failure.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {

    private final GoogleSignInAccount account;

    GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    /** The account on success, else null. */
    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
