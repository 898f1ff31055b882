// Stand-in for the Facebook SDK (com.facebook.AccessToken). The stand-in never signs in, so there
// is no current token.
package com.facebook;

public final class AccessToken {
    private final String token;

    AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public String getToken() {
        return token;
    }
}
