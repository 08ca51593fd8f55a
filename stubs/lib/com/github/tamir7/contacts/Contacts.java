// Stand-in for the tamir7 contacts library's entry point: remembers the application context so
// that queries can read the device's ContactsContract provider.
package com.github.tamir7.contacts;

import android.content.Context;

public final class Contacts {

    private static Context appContext;

    private Contacts() { }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A new query over all contacts; initialize must have been called. */
    public static Query getQuery() {
        if (appContext == null) {
            throw new IllegalStateException("Contacts.initialize(Context) has not been called");
        }
        return new Query(appContext);
    }
}
