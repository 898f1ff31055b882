/*
 * Drives the splash screen with launch intents for a signed-in user and checks which screen it
 * starts next, then follows a deep link into the home screen. The helper next builds the splash
 * activity, waits until it starts something, and returns that intent. Each test grants the two
 * permissions and signs up a fresh account before launching. The first test then builds home from
 * the returned intent and drains the app's started activities to check that the linked screen
 * opens once and is not opened again after a recreate.
 */
package com.dalvebex.tongzhuogame.international.ui.splash;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A signed-in launch: text shared into the app opens the publish screen with it; a deep link that starts the app cold
 * opens home, which opens the link's screen once (not again when home is recreated).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    /**
     * Builds and sets up the splash activity for the given launch intent and polls until it has
     * queued a started activity. It asserts that splash finished itself, then returns the intent
     * by taking it off the shadow's queue; peekNextStartedActivity leaves the queue as it is,
     * while getNextStartedActivity removes the entry.
     */
    private static Intent next(Intent launch) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void sharedTextOpensThePublishScreenAndADeepLinkOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // The sign-up leaves a signed-in session, which every launch below is routed for.
        TestAccounts.signUp("+12025550171", "secret1");

        // A plain-text share whose text is a video link: the publish intent must carry the link
        // under videoUrl and a thumbnail address built from the same video id that the link ends
        // with.
        Intent publish = next(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://youtu.be/dQw4w9WgXcQ"));
        assertEquals(FeedPublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals("https://youtu.be/dQw4w9WgXcQ", publish.getStringExtra("videoUrl"));
        assertEquals("https://i.ytimg.com/vi/dQw4w9WgXcQ/hqdefault.jpg", publish.getStringExtra("youtubeThumbnailUrl"));

        // The query part of the link is dropped: home receives only the scheme and host, in the
        // scheme extra.
        Intent home = next(new Intent(Intent.ACTION_VIEW, Uri.parse("dalvebex://coins?from=mail")));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("dalvebex://coins", home.getStringExtra("scheme"));
        // Home is built from the intent that splash routed. Home, not splash, starts the linked
        // screen, so the app-level queue is drained until a top-up start appears.
        ActivityController<HomeActivity> homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup();
        waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && TopUpActivity.class.getName().equals(started.getComponent().getClassName());
        });

        // the link is used once: a recreated home (a rotation) does not open its screen again
        homeActivity.recreate();
        // Runs posted main-thread work so that any start from the recreated home is queued before
        // the loop below drains the queue. Each remaining start must not be the top-up screen.
        ShadowLooper.idleMainLooper();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(TopUpActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aColdStartLinkToAHomeTabSelectsThatTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        TestAccounts.signUp("+12025550172", "secret1");
        // A link whose host names a home tab rather than a separate screen.
        Intent home = next(new Intent(Intent.ACTION_VIEW, Uri.parse("dalvebex://game_activity")));
        ViewPager pager = Robolectric.buildActivity(HomeActivity.class, home).setup().get().findViewById(R.id.mViewPager);
        waitFor(() -> pager.getCurrentItem() == 0); // the games tab, as the same link selects it on a running home
    }
}
