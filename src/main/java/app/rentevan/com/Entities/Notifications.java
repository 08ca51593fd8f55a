/*
 * Success flag plus a list of Notification entries; a fresh instance has ok false and an empty
 * list rather than null.
 */
package app.rentevan.com.Entities;

import java.util.ArrayList;

public class Notifications {

    private boolean ok;
    private ArrayList<Notification> notifications;

    public Notifications() {
        this.ok = false;
        this.notifications = new ArrayList<Notification>();
    }

    public boolean isOk() {
        return ok;
    }

    public ArrayList<Notification> getNotifications() {
        return notifications;
    }

}
