package app.rentevan.com.Constants;

import android.content.Context;

import app.rentevan.com.Entities.User;

/**
 * Singleton holding the application context (read by PreferenceUtils) and the signed-in user that
 * every screen reads.
 */
public class Constant {

    private static Constant ourInstance = new Constant();

    private Context appContext;
    private User currentUser;

    public static Constant sharedInstance() {
        return ourInstance;
    }

    private Constant() {
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public User getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(User currentUser) {
        this.currentUser = currentUser;
    }
}
