package app.rentevan.com.Entities;

/**
 * The body of an exchange update: what the user keeps about a contact.
 */
public class Exchange {

    private String note;
    private String context;
    private String location;
    private int rate;

    public Exchange(String note, String context, String location, int rate) {
        this.note = note;
        this.context = context;
        this.location = location;
        this.rate = rate;
    }
}
