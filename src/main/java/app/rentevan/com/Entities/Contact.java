/*
 * Serializable set of mobile, landline and fax numbers. The no-argument constructor sets all three
 * to empty strings, while the three-argument one stores its arguments as given, null included.
 */
package app.rentevan.com.Entities;

import java.io.Serializable;

public class Contact implements Serializable {

    private String mobile;
    private String landline;
    private String fax;

    public Contact() {
        this.mobile = "";
        this.landline = "";
        this.fax = "";
    }

    public Contact(String mobile, String landline, String fax) {
        this.mobile = mobile;
        this.landline = landline;
        this.fax = fax;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }
}
