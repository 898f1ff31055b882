/*
 * Makes an account with a phone and password, logs out, and signs in again on the login page of
 * the login-and-sign-up screen. It then checks that home was started and that the signed-in uid is
 * the account's.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.type;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign-in with phone and password on the phone page of the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signInWithPhoneAndPasswordOpensHome() {
        Self account = TestAccounts.signUp("+12025550144", "secret1");
        AppLike.getInstance().logout();
        // Confirms the logout took effect, so the later uid match can only come from this sign-in.
        assertFalse(AppLike.isLogin());

        FragmentActivity activity = Robolectric.buildActivity(LoginAndSignUpActivity.class).setup().get();
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoginAccountFragment).findFirst().get().getView();
        // The phone is typed as the national number, without the +1 given at sign-up.
        type(page, R.id.mEtPhone, "2025550144");
        type(page, R.id.mEtPassword, "secret1");
        click(page, R.id.mIbNext);
        // Sign-in finishes asynchronously; the wait ends when the screen starts its next activity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The current uid matching the account shows the password signed into that account.
        assertEquals(account.uid(), AppLike.selfUid());
    }
}
