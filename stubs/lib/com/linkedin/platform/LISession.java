// Stand-in for the LinkedIn SDK's session: the signed-in member's token (null when nobody is
// signed in) and the member's profile JSON that came with the sign-in.
package com.linkedin.platform;

public class LISession {

    private AccessToken accessToken;
    private String profileJson;

    LISession() { }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    String getProfileJson() {
        return profileJson;
    }

    void set(AccessToken accessToken, String profileJson) {
        this.accessToken = accessToken;
        this.profileJson = profileJson;
    }
}
