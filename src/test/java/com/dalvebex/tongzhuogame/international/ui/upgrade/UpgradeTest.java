/*
 * Seeds the fake server with one android release and checks that the login screen and the settings
 * screen each start the upgrade prompt. release writes that row, and each test calls it before
 * building the screen that asks for it. upgradeStartedBy polls the activity's started-activity
 * queue until the prompt's intent appears. The forced case also drives the prompt itself: the left
 * button is gone, back is ignored, and the right button opens a store page without finishing the
 * prompt.
 */
package com.dalvebex.tongzhuogame.international.ui.upgrade;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvebex.model.common.VersionInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The server's newest release, asked for by the login screen and by the settings' check-upgrade row: a newer one
 * opens the upgrade prompt; a forced one can't be dismissed and opens the store.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    /**
     * Writes a single row for the android platform with the given latest version and force flag.
     */
    private static void release(String latest, boolean forced) {
        JsonObject release = new JsonObject();
        release.addProperty("platform", "android");
        release.addProperty("latest", latest);
        release.addProperty("force_update", forced);
        TestAppLike.sApi.table("app_versions").put(1L, release);
    }

    /** Waits for the activity to start the upgrade prompt and returns its intent. */
    private static Intent upgradeStartedBy(Activity activity) {
        // A one-slot array lets the polling lambda hand back the matched intent. Each poll
        // consumes one queued start, so starts that are not the prompt are dropped along the way.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && UpgradeActivity.class.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    @Test
    public void theLoginScreenOpensAForcedUpgradeThatCanOnlyGoToTheStore() {
        release("5.7.0", true);
        // No account is signed up here; building the login screen is enough for it to ask for the
        // release.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        UpgradeActivity prompt = Robolectric.buildActivity(UpgradeActivity.class, upgradeStartedBy(login)).setup().get();
        // A forced release hides the left button, leaving only the store action.
        assertEquals(View.GONE, prompt.findViewById(R.id.mLeftButton).getVisibility());
        // Back does not finish a forced prompt.
        prompt.onBackPressed();
        assertFalse(prompt.isFinishing());
        prompt.findViewById(R.id.mRightButton).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link's data ends with id= followed by the app's own package name, so it points
        // at this app.
        assertTrue(store.getDataString().endsWith("id=" + prompt.getPackageName()));
        assertFalse(prompt.isFinishing());
    }

    @Test
    public void theSettingsCheckUpgradeRowOpensTheUpgradePrompt() {
        TestAccounts.signUp("+12025550161", "secret1");
        // A release that is not forced; the check-upgrade row must pass its version through to the
        // prompt as the versionInfo parcelable.
        release("5.6.1", false);
        Activity settings = Robolectric.buildActivity(SettingActivity.class,
                SettingActivity.newIntent(AppLike.getContext())).setup().get();
        click(settings.getWindow().getDecorView(), R.id.check_upgrade);

        Intent prompt = upgradeStartedBy(settings);
        assertEquals("5.6.1", ((VersionInfo) prompt.getParcelableExtra("versionInfo")).latest());
    }
}
