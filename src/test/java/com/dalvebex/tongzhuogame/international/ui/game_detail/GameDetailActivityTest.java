/*
 * Follows one game under Robolectric from the game list through its detail screen, a posted result
 * and the week's ranking, to the rules screen. Each step feeds the next. Loading the list caches
 * the game in the local database, and the detail screen is built from that row. The posted result
 * event leads to the score stored on the fake server. That score is what the ranking then lists.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameDbAccessor_Factory;
import com.dalvebex.model.game.GameInfoRepoTest;
import com.dalvebex.model.game.types.RankItemData;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankActivity;
import com.dalvebex.tongzhuogame.international.ui.game_rank.RankRuleActivity;
import com.dalvebex.tongzhuogame.international.ui.home.GameActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    @Test
    public void theGameListShowsAGameWhoseResultIsPostedAndRanked() {
        Self self = Users.signUp("Ann");
        GameInfoRepoTest.serverHasGame("g1", "Jump");
        GameActivity games = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Waits until the list holds a GameData named "Jump"; by then the list has also cached it
        // by id "g1".
        HomeActivityTest.await(() -> HomeActivityTest.listed(games).stream()
                .anyMatch(o -> o instanceof GameData && "Jump".equals(((GameData) o).name())));

        // The list cached the game; its detail screen opens as a tap on it does.
        GameData game = GameData.createFrom(GameDbAccessor_Factory.newInstance(
                AppLike.getInstance().appComponent().getBriteDatabase()).getGameInfoById("g1"), null, 0);
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class,
                GameDetailActivity.newIntent(AppLike.getContext(), game, true)).setup().get();
        // Runs the main looper's tasks for one simulated second, so work the detail screen posts
        // during setup finishes before the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        detail.findViewById(R.id.mBtStartMatch).performClick();
        // Robolectric records started activities without launching them, so the test checks the
        // intent the start button sent.
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertNotNull(play);
        assertEquals(PlayGameActivity.class.getName(), play.getComponent().getClassName());

        // The game reports its result; it is posted and the rank comes back.
        AppLike.getInstance().appComponent().eventBus().post(GameResultEvent.create("12.5", "fight", "single", "g1"));
        // Ann is the only player with a score, so the rank text is expected with rank 1.
        HomeActivityTest.await(() -> HomeActivityTest.texts(detail).contains(detail.getString(R.string.rank_result_single, 1)));
        // The fake server's score table for g1 keeps Ann's score as a float; the check allows a
        // 0.001 error.
        assertEquals(12.5f, TestAppLike.sApi.table("score:g1").get(self.uid()).get("score").getAsFloat(), 0.001f);

        // The week's ranking lists the player with the score.
        detail.findViewById(R.id.double_rank).performClick();
        // The ranking activity is built from the intent the rank button started, so it gets the
        // same extras.
        GameRankActivity ranks = Robolectric.buildActivity(GameRankActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        HomeActivityTest.await(() -> HomeActivityTest.listed(ranks).stream().anyMatch(o -> o instanceof RankItemData
                && "Ann".equals(((RankItemData) o).user().username()) && ((RankItemData) o).score() == 12.5f));
        // Its rules, from the current-rank page's header.
        HomeActivityTest.await(() -> HomeActivityTest.adapters(ranks).stream().anyMatch(a -> a.getHeaderLayout() != null
                && a.getHeaderLayout().findViewById(R.id.mRuleTV) != null));
        HomeActivityTest.adapters(ranks).stream().filter(a -> a.getHeaderLayout() != null
                && a.getHeaderLayout().findViewById(R.id.mRuleTV) != null).findFirst().get()
                .getHeaderLayout().findViewById(R.id.mRuleTV).performClick();
        // Sets up the rules activity from the peeked intent to check it starts without error.
        // Peeking leaves the intent queued for the next assertion.
        Robolectric.buildActivity(RankRuleActivity.class, shadowOf(ranks).peekNextStartedActivity()).setup();
        assertEquals(RankRuleActivity.class.getName(), shadowOf(ranks).getNextStartedActivity().getComponent().getClassName());
    }
}
