package com.dalvebex.tongzhuogame.international.ui.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.VersionInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The upgrade prompt for the server's newest release: a forced one can't be dismissed and opens the store. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @Test
    public void aForcedUpgradeCanOnlyGoToTheStore() {
        JsonObject release = new JsonObject();
        release.addProperty("platform", "android");
        release.addProperty("latest", "5.7.0");
        release.addProperty("force_update", true);
        TestAppLike.sApi.table("app_versions").put(1L, release);
        VersionInfo latest = AppLike.getInstance().appComponent().getNetworkSettings().create(CommonApi.class)
                .latestVersion("android", "5.6.0").toBlocking().first();

        UpgradeActivity prompt = Robolectric.buildActivity(UpgradeActivity.class, UpgradeActivity.getInstance(latest)).setup().get();
        assertEquals(View.GONE, prompt.findViewById(R.id.mLeftButton).getVisibility());
        prompt.onBackPressed();
        assertFalse(prompt.isFinishing());
        prompt.findViewById(R.id.mRightButton).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + prompt.getPackageName()));
        assertFalse(prompt.isFinishing());
    }
}
