/*
 * Walks teenager mode end to end: switching it on through home's popup and the password screen,
 * and honoring a mode that is already on at the server. The first test marks today's other
 * start-up popups as shown so that home reaches the teenager-mode tip. It then follows the queue
 * of started activities to the password screen, enters the same code twice, and checks the server
 * row and two local flags. The second test turns the mode on through the API before home starts
 * and seeds one promoted game. It then opens the games screen and taps that entry, expecting a
 * forbidden toast and no full-screen activity. listOf is a depth-first search for the list bound
 * to a given adapter.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.home.GameActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;
import com.dalvebex.tongzhuogame.international.utils.TeenagerModeHelper;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;
import com.google.gson.JsonObject;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Teenager mode, offered by the last of home's start-up popups: a password typed twice switches it on, on the server
 * and in the flag the blocking code reads; a mode already on at the server is what a fresh start blocks by.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    @Test
    public void aPasswordSwitchesTeenagerModeOn() {
        Self self = TestAccounts.signUp("+12025550149", "secret1");
        ShadowSystemClock.advanceBy(Duration.ofDays(1)); // off the clock's first day, which a never-set "last shown" reads as
        // Formatted after the clock advance, so the stored day is the shifted day and not the
        // clock's first day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The keys are prefixed with this account's uid, so the marks apply only to this user.
        MMKV.defaultMMKV().putString(self.uid() + "_SIGNIN_START_APP", today); // today's sign-in and invite popups
        MMKV.defaultMMKV().putString(self.uid() + "_INVITE_START_APP", today); // were shown already
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.newInstance(AppLike.getContext(), self.is_new())).setup().get();
        // Waits for the tip dialog, then presses its enter button, which queues the teenager-mode
        // screen among home's other starts.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("TeenagerModeTipsDialog") != null);
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("TeenagerModeTipsDialog"))
                .getDialog().findViewById(R.id.mEnter).performClick();
        // Home may start other activities first, so started intents are consumed until the
        // teenager-mode one. If the queue runs out first, offered becomes null and the test fails
        // with an exception.
        Intent offered;
        do {
            offered = shadowOf(home).getNextStartedActivity();
        } while (!TeenagerModeActivity.class.getName().equals(offered.getComponent().getClassName()));
        FragmentActivity activity = Robolectric.buildActivity(TeenagerModeActivity.class, offered).setup().get();
        // Done is pressed once before any code is typed. Each loop pass then types the code and
        // presses done, so the second pass enters the same code again as the confirmation.
        click(activity.getWindow().getDecorView(), R.id.mDone);
        for (int i = 0; i < 2; i++) {
            ((VerificationCodeView) activity.findViewById(R.id.mVerificationCodeView)).getEditText().setText("1234");
            // Runs the main-thread work posted by the text change before done is pressed.
            ShadowLooper.idleMainLooper();
            click(activity.getWindow().getDecorView(), R.id.mDone);
        }
        // The status fragment appearing marks the switch as finished.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TeenagerModeStatusFragment") != null);

        // Three places must agree: the server's settings row for this uid, the helper's flag, and
        // home's live state.
        assertTrue(TestAppLike.sApi.table("settings").get(self.uid()).get("user_teenager_mode_open").getAsBoolean());
        assertTrue(TeenagerModeHelper.isTeenagerMode());
        assertTrue(LiveHomeState.isTeenagerMode());
        assertEquals(activity.getString(R.string.teenager_mode_open),
                ((TextView) activity.findViewById(R.id.mTvTitle)).getText().toString());
    }

    @Test
    public void aModeOnAtTheServerBlocksPromotedGamesFromTheStart() {
        Self self = Users.signUp("Teen");
        // switched on at the server before this start (an earlier install)
        Users.api(SelfInfoApi.class).startTeenagerMode(self.uid(), "1234").toBlocking().first();
        // One promoted game with rank 0 is stored in the fake server's table under key 1; the wait
        // below expects the games screen to list it as a promotion-page game.
        JsonObject promoted = new JsonObject();
        promoted.addProperty("name", "Promoted");
        promoted.addProperty("url", "https://promoted.example/");
        promoted.addProperty("rank", 0);
        TestAppLike.sApi.table("promotion_games").put(1L, promoted);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.newInstance(AppLike.getContext(), self.is_new())).setup().get();
        waitFor(LiveHomeState::isTeenagerMode); // home has read the server's settings

        // home's game button opens the games, whose promoted entry is tapped
        HomeActivityTest.adapters(home).stream().map(BaseQuickAdapter::getHeaderLayout)
                .map(header -> header == null ? null : header.<View>findViewById(R.id.mIvGame)).filter(v -> v != null)
                .findFirst().orElseThrow(AssertionError::new).performClick();
        // Consumes started intents until the games screen's intent appears, as was done for the
        // password screen above.
        Intent opened;
        do {
            opened = shadowOf(home).getNextStartedActivity();
        } while (!GameActivity.class.getName().equals(opened.getComponent().getClassName()));
        FragmentActivity gamesScreen = Robolectric.buildActivity(GameActivity.class, opened).setup().get();
        // A one-slot array lets the lambda store the adapter it finds, because lambdas can capture
        // only effectively final locals.
        BaseQuickAdapter<?, ?>[] found = new BaseQuickAdapter<?, ?>[1];
        waitFor(() -> (found[0] = HomeActivityTest.adapters(gamesScreen).stream()
                .filter(a -> a.getData().stream().anyMatch(o -> o instanceof GameData && ((GameData) o).isPromotionPageGame()))
                .findFirst().orElse(null)) != null);
        BaseQuickAdapter<?, ?> games = found[0];
        // The list is measured and laid out at a fixed 320 by 2000 size so that its view holders
        // exist; without a layout pass, findViewHolderForAdapterPosition has no holder to return.
        RecyclerView list = listOf(gamesScreen.getWindow().getDecorView(), games);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        // Adapter positions count header views first, so the entry's data index is offset by the
        // header count. For example, one header and the entry at index 2 give position 3.
        int position = games.getHeaderLayoutCount() + games.getData().indexOf(games.getData().stream()
                .filter(o -> o instanceof GameData && ((GameData) o).isPromotionPageGame()).findFirst().get());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();

        // The toast must show the forbidden-game string, and every remaining start from the games
        // screen must not be the full-screen dynamic activity.
        assertEquals(home.getString(R.string.teenager_fobbiden_game), ShadowToast.getTextOfLatestToast());
        Intent started;
        while ((started = shadowOf(gamesScreen).getNextStartedActivity()) != null) {
            assertTrue(!started.getComponent().getClassName().endsWith("DynamicActFullScreenActivity"));
        }
    }

    /**
     * Depth-first search from view for the RecyclerView whose adapter is this exact instance,
     * compared by reference. It returns the first match in child order, or null when nothing
     * matches or view is not a group.
     */
    private static RecyclerView listOf(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listOf(((android.view.ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }
}
