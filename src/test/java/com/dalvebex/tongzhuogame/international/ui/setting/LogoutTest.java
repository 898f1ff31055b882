/*
 * A Robolectric test that signs up a test account, opens SettingActivity and clicks the logout
 * row. It then picks the first item of the bottom menu that appears. It checks that LoginActivity
 * is started and that AppLike.isLogin is false. Finally it checks that TestAccounts.tokenCheck on
 * the old account gives 20101.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Log out from the settings screen: the session ends on the server and the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        Self self = TestAccounts.signUp("+12025550145", "secret1");
        FragmentActivity activity = Robolectric.buildActivity(SettingActivity.class,
                SettingActivity.newIntent(AppLike.getContext())).setup().get();
        // Running the main looper's pending tasks settles the screen before the click.
        ShadowLooper.idleMainLooper();

        click(activity.getWindow().getDecorView(), R.id.mLogoutLayout);
        // The menu is a DialogFragment found by its tag in the activity's own fragment manager.
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SnsBottomMenuFragment");
        RecyclerView items = menu.getView().findViewById(R.id.mRvMenu);
        // The list is measured and laid out by hand so that it creates its row views; with no
        // layout, getChildAt(0) would have no row to give.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        items.getChildAt(0).performClick();
        // The peek leaves the intent queued for getNextStartedActivity below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppLike.isLogin());
        // the old token no longer opens a session
        assertEquals(20101, TestAccounts.tokenCheck(self));
    }
}
