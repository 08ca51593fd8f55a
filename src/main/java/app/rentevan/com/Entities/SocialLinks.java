/*
 * Serializable set of five social-network link strings, each with its own getter and setter. The
 * only constructor starts every field as an empty string, so a fresh instance reports no link
 * rather than null. The setters store whatever they are given, null included.
 */
package app.rentevan.com.Entities;

import java.io.Serializable;

public class SocialLinks implements Serializable {

    private String facebook;
    private String linkedin;
    private String twitter;
    private String instagram;
    private String google;

    public SocialLinks() {
        this.facebook = "";
        this.linkedin = "";
        this.twitter = "";
        this.instagram = "";
        this.google = "";
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getGoogle() {
        return google;
    }

    public void setGoogle(String google) {
        this.google = google;
    }
}
