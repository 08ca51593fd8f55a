package app.rentevan.com.Entities;

public class Message {

    private boolean ok;
    private String message;

    /**
     * Defaults to ok false, so an unfilled reply is treated as failed.
     */
    public Message() {
        this.ok = false;
        this.message = "";
    }

    public boolean isOk() {
        return ok;
    }

    public String getMessage() {
        return message;
    }
}
