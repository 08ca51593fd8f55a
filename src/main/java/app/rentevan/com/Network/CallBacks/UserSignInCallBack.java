/*
 * Receives the signed-in user once a sign-in request completes.
 */
package app.rentevan.com.Network.CallBacks;

import app.rentevan.com.Entities.User;

public interface UserSignInCallBack {
    public void signInCompleted(User mUser);
}
