/*
 * Serializable position and company pair. The no-argument constructor sets both to empty strings,
 * while the two-argument one stores its arguments as given.
 */
package app.rentevan.com.Entities;

import java.io.Serializable;

public class Job implements Serializable {

    private String position;
    private String company;

    public Job() {
        this.position = "";
        this.company = "";
    }

    public Job(String position, String company) {
        this.position = position;
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
