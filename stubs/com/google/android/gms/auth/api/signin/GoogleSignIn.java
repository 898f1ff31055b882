// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignIn). Google can't
// be reached here and no sign-in activity runs: a result carries an account only when whoever
// answers the sign-in intent (a test) puts its id token in the "idToken" extra; else the task fails
// as cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra("idToken");
        if (idToken != null) {
            return Tasks.forResult(new GoogleSignInAccount(idToken));
        }
        return Tasks.forException(new ApiException(GoogleSignInStatusCodes.SIGN_IN_CANCELLED, "Sign in cancelled"));
    }
}
