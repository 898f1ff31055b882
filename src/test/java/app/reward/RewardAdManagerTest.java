/*
 * Checks that rewarded ads keep to the interval and daily limits held in the home-screen state.
 * The callback writes each outcome as a word into one shared buffer, and the test compares the
 * whole sequence at the end. Each show drains the main looper, so that show's outcome is recorded
 * before the next show starts.
 */
package app.reward;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {

    /**
     * Outcomes are kept in call order, each followed by a space; the final assertion trims the
     * trailing one.
     */
    private final StringBuilder results = new StringBuilder();
    private final RewardCallback callback = new RewardCallback() {
        public void onRewarded() {
            results.append("rewarded ");
        }

        public void onLimitReached() {
            results.append("limit ");
        }

        public void onFailed() {
            results.append("failed ");
        }
    };

    private void show(Activity activity) {
        RewardAdManager.showAd(activity, callback);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAdIsShownAndRewardedWithinTheIntervalAndDailyLimits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As the home screen does; the limits as its presenter takes them from the server's ads config.
        RewardAdManager.initNetworks(activity.getApplicationContext(), activity);
        ShadowLooper.idleMainLooper();
        LiveHomeState.setAdsLimit(1);
        LiveHomeState.setAdsMaxTimes(1);
        LiveHomeState.setAdsInterval(3600);

        // With a one-hour interval the second show comes too soon and reports limit.
        show(activity);
        show(activity);
        LiveHomeState.setAdsInterval(0);
        // After the interval drops to zero the third show is rewarded and the fourth again reports
        // limit.
        show(activity);
        show(activity);

        assertEquals("rewarded limit rewarded limit", results.toString().trim());
    }
}
