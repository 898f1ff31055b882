/*
 * Plays a finished matched game between Ann and Bob under Robolectric and checks the rematch flow
 * on Ann's result screen. The helper signs up both users, connects Bob as a second IM device that
 * records the commands it receives, and seeds the fake server's record of fight 7. It then opens
 * Ann's result screen for that fight. One test sends Ann's rematch request and completes the
 * pairing. Bob's side of the pairing is a raw socket on the match server. The other test sends
 * Bob's leave command and checks that Ann's screen withdraws the offer.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameDbAccessor_Factory;
import com.dalvebex.model.game.GameInfoRepoTest;
import com.dalvebex.model.game.GameInfoRepo_Factory;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.game_detail.model.GameRecord2;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;
import com.dalvebex.tongzhuogame.international.ws.WebSocketService;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.chat.im.ChatUsers;
import standin.ws.WsServer;

@RunWith(RobolectricTestRunner.class)
public class GameResultTest {

    /** Ann asks for a rematch: Bob's device is told over IM, both wait on the match socket for each other, the game opens. */
    @Test
    public void aRematchIsAskedOverImAndPairedOnTheMatchSocket() throws Exception {
        GameResultActivity screen = resultOfAGameWithBob();
        // The timer button is also the rematch button; tapping it sends the request to Bob.
        screen.findViewById(R.id.mTbTimer).performClick();
        // bobGot fills from Bob's IM listener on its own thread, so the test waits until the
        // command has arrived.
        ChatUsers.waitFor(() -> !bobGot.isEmpty());
        assertEquals("rematch", ((EMCmdMessageBody) bobGot.get(0).getBody()).action());
        // The request carries a GameRecord2 as JSON in the "tz_data" attribute; "{}" is used if
        // the attribute is missing.
        GameRecord2 asked = AppLike.getInstance().appComponent().gson()
                .fromJson(bobGot.get(0).getStringAttribute("tz_data", "{}"), GameRecord2.class);
        assertTrue(asked.matchesId(ann.uid()) && asked.matchesName("g1") && asked.isActive());

        // Ann's rematch socket runs; Bob's app, told of the request, asks the match server for Ann in the same game.
        WebSocketService service = Robolectric.buildService(WebSocketService.class,
                shadowOf(screen).getNextStartedService()).create().startCommand(0, 1).get();
        // Bob's side of the pairing is a plain OkHttp socket to the match server. with_uid names
        // Ann and game_id is g1, so the server can pair the two. The empty listener ignores
        // whatever the server sends back.
        WebSocket bobSocket = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://" + WsServer.running().domain()
                + "/match?uid=" + bob.uid() + "&token=t&gender=1&game_id=g1&with_uid=" + ann.uid() + "&age=20&gender=1").build(),
                new WebSocketListener() {
                });
        // The play screen starts only once the match server has paired both sockets.
        ChatUsers.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayGameActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(bob.uid(), play.<MatchUser>getParcelableExtra("matchUser").uid());
        // Close code 1000 is a normal closure. The service is destroyed so its socket does not
        // outlive the test.
        bobSocket.close(1000, null);
        service.onDestroy();
    }

    /** Bob leaves his result screen: Ann's is told over IM and offers no rematch any more. */
    @Test
    public void theOpponentLeavingEndsTheRematchOffer() throws Exception {
        GameResultActivity screen = resultOfAGameWithBob();
        // Bob's leave is sent as the same "rematch" command, but with a record whose last value is
        // 0. The assertions below expect the screen to read it as Bob leaving.
        EMMessage left = EMMessage.createSendMessage(EMMessage.Type.CMD);
        left.addBody(new EMCmdMessageBody("rematch"));
        left.setTo(String.valueOf(ann.uid()));
        left.setAttribute("tz_data", AppLike.getInstance().appComponent().gson().toJson(new GameRecord2(bob.uid(), "g1", 0)));
        bobDevice.chatManager().sendMessage(left);
        // Once the leave command is handled, the rematch button is disabled.
        ChatUsers.waitFor(() -> !screen.findViewById(R.id.mTbTimer).isEnabled());
        // "+12" comes from win_point_change in the fight record the helper seeds.
        ChatUsers.waitFor(() -> screen.getString(R.string.rank_point_change, "+12") // the fight's points, as the server has them
                .equals(((TextView) screen.findViewById(R.id.mResultTV)).getText().toString()));
        // The new label shows only on the timer's next tick, one simulated second later.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the timer's next tick shows it
        assertEquals(screen.getString(R.string.wait_rematch_game_leave),
                ((TextView) screen.findViewById(R.id.mTbTimer)).getText().toString());
    }

    /**
     * The fields are set by resultOfAGameWithBob at the start of each test.
     */
    private Self bob;
    private Self ann;
    private EMClient bobDevice;
    /**
     * CopyOnWriteArrayList because the IM listener adds messages on its own thread while the test
     * thread reads them.
     */
    private final List<EMMessage> bobGot = new CopyOnWriteArrayList<>();

    /** Ann's result screen after a matched game against Bob, as the game detail screen opens it; Bob's device listens. */
    private GameResultActivity resultOfAGameWithBob() {
        bob = Users.signUp("Bob");
        // Ann is signed up and signed in to IM on this device. Bob gets a separate IM client, so
        // messages really travel between the two.
        ann = Users.signInIm(Users.signUp("Ann"));
        bobDevice = ChatUsers.otherDevice(bob);
        bobDevice.chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                bobGot.addAll(messages);
            }
        });
        GameInfoRepoTest.serverHasGame("g1", "Jump");
        // The fake server's record of fight 7: Ann won and gained 12 points.
        com.google.gson.JsonObject result = new com.google.gson.JsonObject(); // the game server's record of fight 7
        result.addProperty("id", 7);
        result.addProperty("result_winner_uid", ann.uid());
        result.addProperty("win_point_change", 12);
        TestAppLike.sApi.table("fight_results").put(7L, result);
        // The game comes from the repo's server fetch, as the app would load it; g1 is the only
        // game seeded, so it is entry 0.
        GameData game = GameData.createFrom(GameInfoRepo_Factory.newInstance(GameDbAccessor_Factory.newInstance(AppLike.getInstance()
                .appComponent().getBriteDatabase()), AppLike.getInstance().appComponent().getNetworkSettings().create(GameApi.class))
                .getGameInfo(false).toBlocking().first().get(0), null, 0);
        // The result event names fight 7 as a "win" in "double_match" mode against Bob, the way
        // the game detail screen opens the result screen.
        return Robolectric.buildActivity(GameResultActivity.class, GameResultActivity.getInstance(AppLike.getContext(),
                GameResultEvent.createWithFight("win", game.type(), "double_match", "g1", 7, bob.uid(), null), game)).setup().get();
    }
}
