/*
 * A Robolectric test of SettingActivity for a signed-up test account. It checks which action rows
 * are visible, then turns the voice switch off. The change must show up both in the server's
 * settings table and in the local SETTING_VOICE preference. It then opens About, reads the version
 * text, and taps the icon six times, after which DebugAreasActivity must be the next activity
 * started.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.debugAreas.DebugAreasActivity;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: each action shows once; a switch is saved on the server; About shows the version and hides the debug screens behind six taps. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theVoiceSwitchIsSavedAndAboutOpens() {
        Self self = TestAccounts.signUp("+12025550151", "secret1");
        FragmentActivity activity = Robolectric.buildActivity(SettingActivity.class,
                SettingActivity.newIntent(AppLike.getContext())).setup().get();
        // each action shows once: the rows bound to check_upgrade, clean_cache and mAboutUsLayout, not the unbound ones
        for (int id : new int[]{R.id.mCheck, R.id.mCleanCache, R.id.mChangeMobile}) {
            // isShown is false if the view or any parent is hidden, so these three rows must be
            // out of sight.
            assertFalse(activity.findViewById(id).isShown());
        }
        for (int id : new int[]{R.id.check_upgrade, R.id.clean_cache, R.id.mAboutUsLayout}) {
            // Each of these three must be visible on screen.
            assertTrue(activity.findViewById(id).isShown());
        }
        ((CompoundButton) activity.findViewById(R.id.mSwitchVoice)).setChecked(false);
        // The settings row for this uid appears only after the switch's request, so it is awaited
        // before it is read.
        waitFor(() -> TestAppLike.sApi.table("settings").containsKey(self.uid()));
        // Unchecking the switch must store game_voice as 0.
        assertEquals(0, TestAppLike.sApi.table("settings").get(self.uid()).get("game_voice").getAsInt());
        // The local preference defaults to 1 when absent, and it must become 0.
        waitFor(() -> PreferenceUtils2.getInt("SETTING_VOICE", 1) == 0);

        click(activity.getWindow().getDecorView(), R.id.mAboutUsLayout);
        // The About screen is the view of the fragment tagged AboutUsFragment.
        View about = activity.getSupportFragmentManager().findFragmentByTag("AboutUsFragment").getView();
        assertEquals("5.6.0", ((TextView) about.findViewById(R.id.mTvVersion)).getText().toString());
        // Exactly six clicks are made on mIv before checking for the started activity.
        for (int i = 0; i < 6; i++) {
            click(about, R.id.mIv);
        }
        // If nothing had started, getNextStartedActivity would give null and getComponent would
        // throw.
        assertEquals(DebugAreasActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
