// Stand-in for the Facebook SDK (com.facebook.AccessToken). A login's token goes to its callback;
// none is kept as the current token.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public String getToken() {
        return token;
    }
}
