/*
 * Serializable user settings for push notifications and an open-card flag, plus an ok result flag.
 * Only the two settings have setters.
 */
package app.rentevan.com.Entities;

import java.io.Serializable;

public class Preferences implements Serializable {

    private boolean ok;
    private boolean pushNotification;
    private boolean openCard;

    public Preferences() {
        this.ok = false;
        this.pushNotification = false;
        this.openCard = false;
    }

    /**
     * This constructor sets only the two settings; ok keeps Java's default of false, the same
     * value the no-argument constructor sets.
     */
    public Preferences(boolean pushNotification, boolean openCard) {
        this.pushNotification = pushNotification;
        this.openCard = openCard;
    }

    public boolean isPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(boolean pushNotification) {
        this.pushNotification = pushNotification;
    }

    public boolean isOpenCard() {
        return openCard;
    }

    public void setOpenCard(boolean openCard) {
        this.openCard = openCard;
    }

    public boolean isOk() {
        return ok;
    }

}
