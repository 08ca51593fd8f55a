/*
 * Holds a user's data as it is read from the server's JSON and passed between screens: account
 * fields, nested job, address, contact, social links and preferences, plus per-exchange values and
 * a reply's ok flag and message. The no-argument constructor gives every field an empty string,
 * zero, false or a fresh nested object, and the two-argument constructor builds on it, so a new
 * User has no null fields. Thirteen fields have getter and setter pairs; id, level, rate, days,
 * note, location, createdAt, ok and message have getters only, and password has neither.
 */
package app.rentevan.com.Entities;

import java.io.Serializable;

/**
 * A user of the app: the signed-in user, a contact (with the exchange's level, rate, days, note and
 * location) or a notifying user. Serializable, since it travels as an intent extra.
 */
public class User implements Serializable {

    /**
     * Exposed only through getId with no setter, so apart from the constructor's empty string it
     * gets its value when the object is read in from data, as Gson does by reflection.
     */
    private String _id;
    private String name;
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String token;
    /**
     * The nested objects start as new empty instances, so chains such as getJob().getPosition() on
     * a fresh User do not hit a null Job; a setter can still put null back.
     */
    private Job job;
    private Address address;
    private Contact contact;
    private SocialLinks socialLinks;
    private Preferences preferences;
    private String avatar;
    private String logo;
    private String easyCode;
    /**
     * level, rate and days start at 0 and can only be read here, not set.
     */
    private int level;
    private int rate;
    private int days;
    private String note;
    private String location;
    private String createdAt;
    /**
     * ok starts false, so a User never filled from a reply reads as not ok.
     */
    private boolean ok;
    private String message;

    /**
     * Gson calls a class's no-argument constructor when one exists, so fields missing from a JSON
     * reply keep these defaults instead of null; an explicit JSON null still overwrites them.
     */
    public User() {
        this._id = "";
        this.name = "";
        this.firstName = "";
        this.lastName = "";
        this.email = "";
        this.password = "";
        this.token = "";
        this.job = new Job();
        this.address = new Address();
        this.contact = new Contact();
        this.socialLinks = new SocialLinks();
        this.preferences = new Preferences();
        this.avatar = "";
        this.logo = "";
        this.easyCode = "";
        this.level = 0;
        this.rate = 0;
        this.days = 0;
        this.note = "";
        this.location = "";
        this.createdAt = "";
        this.ok = false;
        this.message = "";
    }

    /**
     * Calling this() first keeps every other field initialized; only email and password take the
     * given values, which are stored as passed, null included.
     */
    public User(String email, String password) {
        this();
        this.email = email;
        this.password = password;
    }

    public String getId() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Job getJob() {
        return job;
    }

    public void setJob(Job job) {
        this.job = job;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public SocialLinks getSocialLinks() {
        return socialLinks;
    }

    public void setSocialLinks(SocialLinks socialLinks) {
        this.socialLinks = socialLinks;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getEasyCode() {
        return easyCode;
    }

    public void setEasyCode(String easyCode) {
        this.easyCode = easyCode;
    }

    public int getLevel() {
        return level;
    }

    public int getRate() {
        return rate;
    }

    public int getDays() {
        return days;
    }

    public String getNote() {
        return note;
    }

    public String getLocation() {
        return location;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isOk() {
        return ok;
    }

    public String getMessage() {
        return message;
    }
}
