/*
 * Signs up an account, opens the top-up screen as host and shows the ID check dialog over it. It
 * fills in the name and ID number, taps done, and waits for the dialog to leave the fragment
 * manager. It then reads back the "authentication" object the test API stored for that user.
 */
package com.dalvebex.tongzhuogame.international.ui.auth_verification;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.type;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The ID check dialog (shown over the top-up screen): a name and ID number of the right form reach the server. */
@RunWith(RobolectricTestRunner.class)
public class IdCheckTest {

    @Test
    public void theIdCheckSendsNameAndIdNumber() {
        Self self = TestAccounts.signUp("+12025550153", "secret1");
        FragmentActivity host = Robolectric.buildActivity(TopUpActivity.class, TopUpActivity.newIntent(AppLike.getContext())).setup().get();
        AuthDialogFragment dialog = AuthDialogFragment.newInstance("top_up");
        dialog.show(host.getSupportFragmentManager(), "AuthDialogFragment");
        // show commits the fragment transaction on the main looper; idling runs it so getView
        // below returns the dialog's view rather than null.
        ShadowLooper.idleMainLooper();
        View form = dialog.getView();
        type(form, R.id.mNameTV, "张三");
        type(form, R.id.mInputTv, "11010119900307123X");
        click(form, R.id.mDone);
        // The dialog's disappearance from the fragment manager is taken as the sign the submission
        // finished, so the server record is read only after it.
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("AuthDialogFragment") == null);

        // Both assertions compare the exact typed strings, so a trimmed or case-changed ID number,
        // such as a lower-case final x, would fail.
        JsonObject sent = TestAppLike.sApi.users.get(self.uid()).getAsJsonObject("authentication");
        assertEquals("张三", sent.get("name").getAsString());
        assertEquals("11010119900307123X", sent.get("id_card").getAsString());
    }
}
