/*
 * One page of a contacts listing: a success flag, the total count, the page number, the page size
 * and the users on that page. A fresh instance reports ok false, zeros for the numbers and an
 * empty, non-null list.
 */
package app.rentevan.com.Entities;

import java.util.ArrayList;
import java.util.List;

public class Contacts {

    private boolean ok;
    private int count;
    private int page;
    private int contacts_per_page;
    private List<User> contacts;

    public Contacts() {
        this.ok = false;
        this.count = 0;
        this.page = 0;
        this.contacts_per_page = 0;
        this.contacts = new ArrayList<>();
    }

    public boolean isOk() {
        return ok;
    }

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public int getContacts_per_page() {
        return contacts_per_page;
    }

    public List<User> getContacts() {
        return contacts;
    }

}
