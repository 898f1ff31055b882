/*
 * Gets an inviter's code through the invite API, logs out and opens the login screen. It types the
 * code into the boxes one character at a time. It then waits for the login fragment's
 * invitationCode field to equal that code.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.invite.InviteApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An invitation code typed into the login screen's boxes, six digits as a user's code has, is checked and kept. */
@RunWith(RobolectricTestRunner.class)
public class InvitationCodeTest {

    @Test
    public void aFriendsInvitationCodeIsCheckedAndKept() {
        Users.signUp("Inviter");
        // Fetched while the inviter is signed in, so the code belongs to an existing user before
        // logout.
        String code = Users.api(InviteApi.class).getNewInvitationCode().toBlocking().first().invitation_code();
        AppLike.getInstance().logout();

        FragmentActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag("LoginFragment");
        VerificationCodeView boxes = login.getView().findViewById(R.id.mVerificationCodeView);
        // Each character is appended separately and the main looper is drained after each one, so
        // the view handles every box in turn.
        for (char c : code.toCharArray()) {
            boxes.getEditText().append(String.valueOf(c));
            ShadowLooper.idleMainLooper();
        }
        // The field holds the code only once the screen has accepted it, so the test waits rather
        // than asserting at once.
        waitFor(() -> code.equals(login.invitationCode));
    }
}
