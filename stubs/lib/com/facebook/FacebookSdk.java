// Stand-in for the Facebook SDK's initialiser: no network, no app id; it only notes that the SDK
// was initialised (LoginManager refuses to log in before that) and keeps the application context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() { }

    public static synchronized void sdkInitialize(Context context) {
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }
}
