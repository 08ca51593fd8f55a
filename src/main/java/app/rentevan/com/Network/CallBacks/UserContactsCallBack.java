package app.rentevan.com.Network.CallBacks;

import app.rentevan.com.Entities.Contacts;

/**
 * Called when loading contacts finishes; the flag tells whether the page answers a search.
 */
public interface UserContactsCallBack {
    public void gettingContactsCompleted (Contacts contacts, boolean search);
}
