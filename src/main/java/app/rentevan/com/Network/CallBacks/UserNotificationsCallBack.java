/*
 * Receives the loaded notifications once fetching notifications completes.
 */
package app.rentevan.com.Network.CallBacks;

import app.rentevan.com.Entities.Notifications;

public interface UserNotificationsCallBack {
    public void gettingNotificationsCompleted (Notifications notifications);
}
