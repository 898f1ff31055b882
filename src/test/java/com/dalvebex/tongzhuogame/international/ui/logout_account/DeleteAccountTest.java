/*
 * Drives account deletion end to end under Robolectric. A user is signed up through the app's own
 * calls, then opens the deletion screen, picks the second reason and confirms it. The test then
 * checks which screen opens next, the server's user and closed-account tables, and the local login
 * state. Each click idles the main looper, and the last step polls until an activity start has
 * been recorded.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Deleting the account with a reason: the server closes it and keeps the reason, the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @Test
    public void deleteTheAccountWithAReason() {
        // Signing up also stores the session, so the deletion screen and every server call after
        // it act as this user.
        Self self = TestAccounts.signUp("+12025550148", "secret1");
        FragmentActivity activity = Robolectric.buildActivity(LogoutAccountActivity.class,
                LogoutAccountActivity.newIntent(AppLike.getContext())).setup().get();
        click(activity.getWindow().getDecorView(), R.id.mTvLogoutAccount);
        Fragment reasons = activity.getSupportFragmentManager().findFragmentByTag("LogoutReasonFragment");
        click(reasons.getView(), R.id.reason2);
        // The confirm dialog is a child fragment of the reasons fragment, so it is found through
        // that fragment's child manager, and its left button confirms.
        click(reasons.getChildFragmentManager().findFragmentByTag("TipsFragment").getView(), R.id.mLlLeft);
        // Deletion finishes asynchronously; peek leaves the recorded start in place, so the get in
        // the next assertion still finds it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(TestAppLike.sApi.users.get(self.uid()));
        // The second option on the reasons screen is stored under the reason value asserted here.
        assertEquals("be_harassed", TestAppLike.sApi.table("closed_accounts").get(self.uid()).get("reason").getAsString());
        assertFalse(AppLike.isLogin());
    }
}
