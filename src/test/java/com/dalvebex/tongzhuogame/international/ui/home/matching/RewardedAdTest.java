/*
 * Opens the home screen on its first tab and finds the match tab among the child fragments of the
 * fragment tagged HomeFragment. It then taps the tab's rewarded-ad button and waits until a
 * fragment tagged DiamondDialog appears in the tab's own child fragment manager.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {

    @Test
    public void aWatchedAdOnTheMatchTabShowsTheBonus() {
        Users.signUp("Me");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), 0))
                .setup().get();
        // Advancing the main looper one second runs the work the home screen posted while
        // starting, so its tabs exist before they are searched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment matching = null;
        // The last MatchingFragment among the children is kept; the assertion below fails the test
        // when none is found.
        for (Fragment f : home.getSupportFragmentManager().findFragmentByTag("HomeFragment").getChildFragmentManager().getFragments()) {
            if (f instanceof MatchingFragment) matching = f;
        }
        assertNotNull(matching);
        matching.getView().findViewById(R.id.mIvRewarded).performClick();
        // The lambda below needs an effectively final copy of the reassigned variable.
        Fragment tab = matching;
        HomeActivityTest.await(() -> {
            // Each poll moves the clock on a second, so delayed tasks posted after the tap can run
            // before the dialog is looked for.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return tab.getChildFragmentManager().findFragmentByTag("DiamondDialog") != null;
        });
    }
}
