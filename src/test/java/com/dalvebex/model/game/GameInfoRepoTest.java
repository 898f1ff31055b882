/*
 * Checks game data against the server held in TestAppLike.sApi. serverHasGame writes a catalogue
 * row straight into the server's games table. The test builds the game repo over the app database
 * and a GameApi from the app's Retrofit. It then checks the list load, a score post, the cached
 * list after the catalogue empties, and a like request.
 */
package com.dalvebex.model.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.match.MatchResult;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class GameInfoRepoTest {

    /** Puts a game into the server's catalogue, as its operators would. */
    public static void serverHasGame(String id, String name) {
        JsonObject game = new JsonObject();
        game.addProperty("id", id);
        game.addProperty("name", name);
        game.addProperty("icon_url", "file:///games/" + id + ".png");
        game.addProperty("type", "fight");
        game.addProperty("single_url", "file:///android_asset/" + id + "/single.html");
        game.addProperty("double_url", "file:///android_asset/" + id + "/double.html");
        game.addProperty("update_timestamp", 7L);
        game.addProperty("unit", "pt");
        // Stored under a fresh server id; the game's own id lives inside the row and in its asset
        // paths.
        TestAppLike.sApi.table("games").put(TestAppLike.sApi.newId(), game);
    }

    @Test
    public void theGameListLoadsAndIsCachedAResultIsPostedAndAMatchRequestIsMade() {
        // Two accounts are made; the other one's uid is the target of the like at the end.
        long other = Users.signUp("Other").uid();
        Users.signUp("Me");
        AppComponent app = AppLike.getInstance().appComponent();
        Retrofit retrofit = app.getNetworkSettings();
        GameApi gameApi = retrofit.create(GameApi.class);
        GameInfoRepo repo = GameInfoRepo_Factory.newInstance(GameDbAccessor_Factory.newInstance(app.getBriteDatabase()), gameApi);
        serverHasGame("g1", "Jump");

        List<GameInfo> games = repo.getGameInfo(false).toBlocking().first();
        assertEquals("Jump", games.get(0).name());

        GameResultInfo result = gameApi.patchUserScore("g1", GamePatchInfo.createPatchInfo("12.345", null)).toBlocking().first();
        // The score sent as the string 12.345 comes back as 12.35 within 0.001. Being the first
        // score for this game, it is a new record at rank 1.
        assertEquals(12.35f, result.score(), 0.001f);
        assertTrue(result.new_record());
        assertEquals(1, result.rank());
        // Offline now: the cached list still comes first.
        TestAppLike.sApi.table("games").clear();
        assertEquals("Jump", repo.getGameInfo(true).toBlocking().first().get(0).name());

        MatchResult match = retrofit.create(MatchApi.class).likeUser(other).toBlocking().first();
        // The other user never liked back, so the like is not a match.
        assertEquals(false, match.is_match());
    }
}
