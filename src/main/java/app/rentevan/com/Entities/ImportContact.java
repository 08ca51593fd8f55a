/*
 * A phone contact's name, phone, email, photo URI and type, plus a checked flag. Only the flag can
 * change after construction, through setChecked, so a list can toggle it as the user ticks rows.
 */
package app.rentevan.com.Entities;

/**
 * A phone contact offered for invitation; checked marks it for the SMS.
 */
public class ImportContact {

    private String name;
    private String phone;
    private String email;
    private String photoUri;
    private String type;
    private boolean checked;

    public ImportContact(String name, String phone, String email, String photoUri, String type, boolean checked) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.photoUri = photoUri;
        this.type = type;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
