/*
 * Starts the landing login screen, clicks the Facebook button and answers the activity it started
 * for a result with an access token extra. The test then waits for the profile step fragment. It
 * checks that the signed-in uid has a stored user row and that exactly one user exists.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Facebook sign-in on the landing login screen: a new account is made from the access token, then the profile step opens. */
@RunWith(RobolectricTestRunner.class)
public class FacebookSignInTest {

    @Test
    public void facebookSignInMakesAnAccountFromTheAccessToken() {
        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity.getSupportFragmentManager().findFragmentByTag("LoginFragment").getView(), R.id.btn_login_facebook);
        // The button starts sign-in for a result; the test takes that request so it can deliver a
        // reply to it.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // Facebook's sign-in activity answers with the account's access token
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("accessToken", "fb-token-1"));
        // The profile fragment's arrival marks the end of the sign-in call, so the store is read
        // only after it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("RegisterEditProfileFragment") != null);

        assertNotNull(TestAppLike.sApi.users.get(AppLike.selfUid()));
        // A count of one shows the token made a single account and no duplicate.
        assertEquals(1, TestAppLike.sApi.users.size());
    }
}
