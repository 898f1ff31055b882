// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInAccount). The
// stand-in never signs anyone in, so none is made outside tests.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
