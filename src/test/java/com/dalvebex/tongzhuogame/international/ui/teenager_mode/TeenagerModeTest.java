package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;
import com.dalvebex.tongzhuogame.international.utils.TeenagerModeHelper;
import com.dalvebex.tongzhuogame.international.utils.popup.PopupQueue;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Teenager mode, offered by the last of home's start-up popups: a password typed twice switches it on, on the server
 * and in the flags the blocking code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    @Test
    public void aPasswordSwitchesTeenagerModeOn() {
        Self self = TestAccounts.signUp("+12025550149", "secret1");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofDays(1)); // off the clock's first day, which a never-set "last shown" reads as
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        MMKV.defaultMMKV().putString(self.uid() + "_SIGNIN_START_APP", today); // today's sign-in and invite popups
        MMKV.defaultMMKV().putString(self.uid() + "_INVITE_START_APP", today); // were shown already
        PopupQueue.getInstance().start(home);
        ShadowLooper.idleMainLooper();
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("TeenagerModeTipsDialog"))
                .getDialog().findViewById(R.id.mEnter).performClick();
        Intent offered = shadowOf(home).getNextStartedActivity();
        FragmentActivity activity = Robolectric.buildActivity(TeenagerModeActivity.class, offered).setup().get();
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
