/*
 * Receives the loaded user once fetching the user profile completes.
 */
package app.rentevan.com.Network.CallBacks;

import app.rentevan.com.Entities.User;

public interface LuanchCallBack {
    public void getUserProfileCompleted (User mUser);
}
