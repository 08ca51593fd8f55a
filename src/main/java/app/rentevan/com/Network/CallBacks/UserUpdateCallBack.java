/*
 * Receives the updated user once a user update request completes.
 */
package app.rentevan.com.Network.CallBacks;

import app.rentevan.com.Entities.User;

public interface UserUpdateCallBack {
    public void updateUserCompleted(User mUser);
}
