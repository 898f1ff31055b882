/*
 * Checks that a VIP flag set only on the server reaches both the game page and the app. The game
 * list loads first so the game row reaches the local database. The detail screen's start button
 * then builds the play intent, and the play screen is built from that recorded intent. The test
 * passes once the game web view's last loaded URL is the refreshVip script call and the app's own
 * VIP state is true.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import static org.robolectric.Shadows.shadowOf;

import com.dalvebex.model.game.GameDbAccessor_Factory;
import com.dalvebex.model.game.GameInfoRepoTest;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.home.GameActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A game screen reads the player's VIP status from the server, refreshes the player and tells the game. */
@RunWith(RobolectricTestRunner.class)
public class PlayGameFragmentTest {

    @Test
    public void theGameHearsTheVipRefresh() {
        Self self = Users.signUp("Ann");
        // paid elsewhere (only test code may make a user VIP)
        TestAppLike.sApi.user(self.uid()).addProperty("is_vip", true);
        TestAppLike.sApi.user(self.uid()).addProperty("vip_expire_at", "2099-01-01 00:00:00");
        GameInfoRepoTest.serverHasGame("g1", "Jump");
        GameActivity games = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Waiting until the list shows the game means the row has been written to the local
        // database that the next read uses.
        HomeActivityTest.await(() -> HomeActivityTest.listed(games).stream()
                .anyMatch(o -> o instanceof GameData && "Jump".equals(((GameData) o).name())));
        // The game is read back from the local database by id, not fetched from the server.
        GameData game = GameData.createFrom(GameDbAccessor_Factory.newInstance(
                AppLike.getInstance().appComponent().getBriteDatabase()).getGameInfoById("g1"), null, 0);
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class,
                GameDetailActivity.newIntent(AppLike.getContext(), game, true)).setup().get();
        HomeActivityTest.await(() -> detail.findViewById(R.id.mBtStartMatch) != null);
        detail.findViewById(R.id.mBtStartMatch).performClick();

        // Robolectric only records the start, so the play screen is built from the intent the
        // start button produced.
        PlayGameActivity play = Robolectric.buildActivity(PlayGameActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        PlayGameFragment fragment = LiveTests.await(() -> LiveTests.find(play, PlayGameFragment.class));
        // gameView may still be null right after the fragment appears, hence the null check before
        // its last loaded URL is read.
        LiveTests.await(() -> fragment.gameView != null
                && "javascript:TzGame.refreshVip()".equals(shadowOf(fragment.gameView).getLastLoadedUrl()));
        LiveTests.await(AppLike::isVip);
    }
}
