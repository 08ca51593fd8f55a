// Stand-in for Google Play services' sign-in options: which account data the app asks for.
// The stand-in's sign-in screen returns the names and email whatever is asked.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

    private final boolean profileRequested;

    private GoogleSignInOptions(boolean profileRequested) {
        this.profileRequested = profileRequested;
    }

    public static final class Builder {
        private boolean profileRequested;

        public Builder(GoogleSignInOptions base) {
            this.profileRequested = base.profileRequested;
        }

        public Builder requestProfile() {
            profileRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(profileRequested);
        }
    }
}
