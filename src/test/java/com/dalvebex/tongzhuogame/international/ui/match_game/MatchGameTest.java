/*
 * Tests the match screen's two outcomes over real sockets. The screen starts the socket service,
 * which the test builds and starts by hand from the recorded service intent. A second user
 * connects straight to the match endpoint with their own query. Once the two are paired, the
 * screen opens the game for a game match, or a chat with the opponent for a match without a game.
 * The fields keep the second user's uid and both sockets for the after-method, which relies on
 * matchedOn having set them.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo_Factory;
import com.dalvebex.model.game.GameDbAccessor_Factory;
import com.dalvebex.model.game.GameInfoRepoTest;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.ws.WebSocketService;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ws.WsServer;

/** Matching an opponent: the screen's socket service runs, another user's app waits on the match socket stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MatchGameTest {

    private long other;
    private WebSocketService service;
    private WebSocket otherSocket;

    @Before
    public void twoUsers() {
        // Otto signs up first and Me second, so the session is Me's when the screen opens; only
        // Otto's uid is kept, for the socket URL and the chat check.
        other = Users.signUp("Otto").uid();
        Users.signUp("Me");
    }

    @After
    public void closeSockets() {
        // Code 1000 is the WebSocket protocol's normal-closure code.
        otherSocket.close(1000, null);
        service.onDestroy();
    }

    @Test
    public void twoPlayersOfAGameArePairedAndTheGameOpens() {
        GameInfoRepoTest.serverHasGame("g1", "Jump");
        // The game list as the games screen loads it.
        GameInfo info = GameInfoRepo_Factory.newInstance(GameDbAccessor_Factory.newInstance(AppLike.getInstance().appComponent()
                .getBriteDatabase()), AppLike.getInstance().appComponent().getNetworkSettings().create(GameApi.class))
                .getGameInfo(false).toBlocking().first().get(0);
        // The other user's query carries game_id=g1, the same game the screen was opened with.
        Intent play = matchedOn(GameData.createFrom(info, null, 0), "&gender=1&game_id=g1&age=20&gender=1");
        assertEquals(PlayGameActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("double_match", play.getStringExtra("gameModel"));
        // The match user handed to the game screen is the opponent, read back as a parcelable
        // extra.
        assertEquals("Otto", play.<MatchUser>getParcelableExtra("matchUser").username());
    }

    @Test
    public void aMatchWithoutAGameOpensTheChat() {
        Intent chat = matchedOn(null, "&age=20&gender=1"); // the games tab's quick match
        assertEquals(IMConversationMessagesActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(other), chat.getStringExtra("conversationId"));
        // The used-match counter is written after the chat opens, so it is polled; the row may not
        // exist yet, hence containsKey before reading, and one match must count exactly one.
        HomeActivityTest.await(() -> TestAppLike.sApi.table("match_counts").containsKey(AppLike.selfUid())
                && TestAppLike.sApi.table("match_counts").get(AppLike.selfUid()).get("used").getAsInt() == 1); // one match used
    }

    /** Opens the match screen for the game, runs the socket it starts, lets the other user wait; the next screen. */
    private Intent matchedOn(GameData game, String otherQuery) {
        MatchGameActivity screen = Robolectric.buildActivity(MatchGameActivity.class,
                MatchGameActivity.newIntent(AppLike.getContext(), game)).setup().get();
        // while it counts down, the screen offers no "No match" or "Go to game" (they come when the countdown ends)
        assertFalse(HomeActivityTest.texts(screen).contains("Go to game"));
        // Robolectric records a started service but does not run it, so the service is built from
        // the recorded intent and given a start command here; without this the screen's side never
        // connects.
        service = Robolectric.buildService(WebSocketService.class, shadowOf(screen).getNextStartedService())
                .create().startCommand(0, 1).get();
        // The other user's socket opens only after the screen's service runs; its listener ignores
        // every event, since the socket only needs to be connected.
        otherSocket = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://" + WsServer.running().domain()
                + "/match?uid=" + other + "&token=t" + otherQuery).build(), new WebSocketListener() {
                });
        HomeActivityTest.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // peek waits without consuming; get returns the recorded start and removes it.
        return shadowOf(screen).getNextStartedActivity();
    }
}
