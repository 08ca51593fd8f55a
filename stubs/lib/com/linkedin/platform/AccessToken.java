// Stand-in for the LinkedIn SDK's access token: the token value a sign-in result carried.
package com.linkedin.platform;

public class AccessToken {

    private final String value;

    public AccessToken(String value) {
        this.value = value;
    }
}
