/*
 * Serializable holder of one address text. The no-argument constructor starts it as an empty
 * string rather than null.
 */
package app.rentevan.com.Entities;

import java.io.Serializable;

public class Address implements Serializable {

    private String body;

    public Address() {
        this.body = "";
    }

    public Address(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
