// Stand-in for the Facebook SDK's AccessToken (a plain stand-in of the login the app uses).
package com.facebook;

public final class AccessToken {
    private final String token;

    /**
     * The SDK's constructor also takes an application id, a user id and permission sets.
     */
    public AccessToken(String token) { this.token = token; }

    public String getToken() { return token; }
}
