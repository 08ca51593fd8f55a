package app.rentevan.com.Network.CallBacks;

import app.rentevan.com.Entities.Contacts;

/**
 * Called when loading contacts finishes; the flag tells whether it failed.
 */
public interface UserContactsCallBack {
    public void gettingContactsCompleted (Contacts contacts, boolean error);
}
