package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;
import com.dalvebex.tongzhuogame.international.utils.TeenagerModeHelper;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Teenager mode: a password typed twice switches it on, on the server and in the flags the blocking code reads. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    @Test
    public void aPasswordSwitchesTeenagerModeOn() {
        Self self = TestAccounts.signUp("+12025550149", "secret1");
        FragmentActivity activity = Robolectric.buildActivity(TeenagerModeActivity.class,
                TeenagerModeActivity.newIntent(AppLike.getContext())).setup().get();
        click(activity.getWindow().getDecorView(), R.id.mDone);
        for (int i = 0; i < 2; i++) {
            ((VerificationCodeView) activity.findViewById(R.id.mVerificationCodeView)).getEditText().setText("1234");
            ShadowLooper.idleMainLooper();
            click(activity.getWindow().getDecorView(), R.id.mDone);
        }
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TeenagerModeStatusFragment") != null);

        assertTrue(TestAppLike.sApi.table("settings").get(self.uid()).get("user_teenager_mode_open").getAsBoolean());
        assertTrue(TeenagerModeHelper.isTeenagerMode());
        assertTrue(LiveHomeState.isEnabled());
        assertEquals(activity.getString(R.string.teenager_mode_open),
                ((TextView) activity.findViewById(R.id.mTvTitle)).getText().toString());
    }
}
