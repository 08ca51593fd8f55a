/*
 * Serializable notification with an id, the user in notifyUser, a message and a status string.
 * Every field starts non-null, with an empty User for notifyUser, so a fresh instance can be read
 * without null checks.
 */
package app.rentevan.com.Entities;

import java.io.Serializable;

public class Notification implements Serializable{

    private String _id;
    private User notifyUser;
    private String message;
    private String status;

    public Notification() {
        this._id = "";
        this.notifyUser = new User();
        this.message = "";
        this.status = "";
    }

    public String get_id() {
        return _id;
    }

    public User getNotifyUser() {
        return notifyUser;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

}
