/*
 * Covers how a host's live ends: from the close dialog, from a room_end socket message, and from
 * an ended room found on return to the foreground. In the first test, a viewer joins the room
 * socket over a raw OkHttp WebSocket and sends a gift. The host then closes the live and the test
 * checks the channel, the viewer's frames, the server's room status and the summary screen, built
 * from the started intent. The last test moves the activity through stop and start around
 * ForegroundEvents.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.service.ServiceManager;

import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.common.utils.EventBusUtil;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.service.api.ILiveChannelModule;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.LiveEndFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveCloseDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.live_end.LiveEndActivity;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;

import standin.ws.WsServer;

/**
 * The host ends the live: the channel is left, the server ends the room and tells the viewers, the screen closes, and
 * the summary shows the viewers and gifts.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLiveActivityTest {

    @Test
    public void theHostEndsTheLiveAndSeesTheSummary() {
        RoomInfo room = LiveTests.hostRoom();
        Self host = AppLike.selfInfo();
        // a viewer came in and sent the host a rose
        Self viewer = Users.signUp("viewer");
        // The viewer starts with 5 coins. The balance of 4 checked at the end shows the gift
        // charged one coin.
        TestAppLike.sApi.users.get(viewer.uid()).addProperty("coin", 5);
        Retrofit api = AppLike.getInstance().appComponent().retrofit();
        // This request and the gift go out as the viewer, since the host becomes the current user
        // again only after the socket joins.
        api.create(ScreenLiveApi.class).getIsOftenOnLook(room.id()).toBlocking().first();
        api.create(SelfInfoApi.class).giveGift(room.uid(), "1", room.id(), 0, "live").toBlocking().first();
        // OkHttp calls onMessage on its own thread while the test thread reads the frames, hence
        // the thread-safe list.
        List<String> viewerFrames = new CopyOnWriteArrayList<>();
        // A raw socket on the server's room path, carrying the viewer's uid, lets the test read
        // what the server broadcasts to viewers.
        new OkHttpClient().newWebSocket(new Request.Builder().url("ws://" + WsServer.running().domain() + "/rooms/"
                + room.id() + "?uid=" + viewer.uid()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                viewerFrames.add(text);
            }
        });
        // Waiting here means the viewer has joined before the room ends, so the room_end check
        // cannot miss the frame.
        LiveTests.await(() -> !viewerFrames.isEmpty()); // the viewer is in the room ("online")
        // Switches the current user back to the host so the live screen's requests go out as the
        // host.
        Users.use(host);

        FragmentActivity live = Robolectric.buildActivity(ScreenLiveActivity.class,
                ScreenLiveActivity.newIntent(AppLike.getContext(), room)).setup().get();
        ILiveChannelModule channel = ServiceManager.getInstance().getService(ILiveChannelModule.class);
        // Waits for the channel join so the later isInChannel false shows the channel was left,
        // not that it was never joined.
        LiveTests.await(() -> channel.isInSameChannel(String.valueOf(room.id())));
        live.findViewById(R.id.mBtnClose).performClick();
        LiveCloseDialog close = LiveTests.await(() -> LiveTests.find(live, LiveCloseDialog.class));
        LiveTests.await(() -> close.getView() != null);
        close.getView().findViewById(R.id.mCloseContainer).performClick();
        LiveTests.await(live::isFinishing);
        assertFalse(channel.isInChannel());
        // The viewer's socket must receive a frame containing "room_end".
        LiveTests.await(() -> viewerFrames.stream().anyMatch(f -> f.contains("\"room_end\"")));
        // Room status 2 on the server marks the ended room.
        assertEquals(2, TestAppLike.sApi.table("room").get(room.id()).get("status").getAsInt());

        // The summary activity is not launched automatically, so the test reads the intent the
        // live screen started and builds the activity from it.
        Intent summaryIntent = org.robolectric.Shadows.shadowOf(live).getNextStartedActivity();
        assertEquals(LiveEndActivity.class.getName(), summaryIntent.getComponent().getClassName());
        FragmentActivity end = Robolectric.buildActivity(LiveEndActivity.class, summaryIntent).setup().get();
        LiveEndFragment summary = LiveTests.await(() -> LiveTests.find(end, LiveEndFragment.class));
        // The summary loads asynchronously, so the test waits for the gift count before checking
        // the viewer count.
        LiveTests.await(() -> "1".equals(text(summary, R.id.mGiftCount)));
        assertEquals("1", text(summary, R.id.mViewerCount));
        assertTrue(TestAppLike.sApi.users.get(viewer.uid()).get("coin").getAsInt() == 4);
    }

    /**
     * The host screen closes when the socket says the room has ended, and it starts the summary.
     */
    @Test
    public void whenTheRoomEndsTheHostsLiveClosesOnTheSummary() {
        RoomInfo room = LiveTests.hostRoom();
        FragmentActivity live = Robolectric.buildActivity(ScreenLiveActivity.class,
                ScreenLiveActivity.newIntent(AppLike.getContext(), room)).setup().get();
        // the room socket tells the room has ended
        LiveTests.deliver(new WsMessage<>("room_end", room.id(), room.uid()), live::isFinishing);
        Intent summaryIntent = org.robolectric.Shadows.shadowOf(live).getNextStartedActivity();
        assertEquals(LiveEndActivity.class.getName(), summaryIntent.getComponent().getClassName());
    }

    /**
     * The room is ended directly in the server table while the activity is stopped. On return the
     * screen finishes and the host stays signed in.
     */
    @Test
    public void aLiveFoundEndedOnReturnClosesAndKeepsTheHostSignedIn() {
        RoomInfo room = LiveTests.hostRoom();
        ActivityController<ScreenLiveActivity> controller = Robolectric.buildActivity(ScreenLiveActivity.class,
                ScreenLiveActivity.newIntent(AppLike.getContext(), room)).setup();
        ScreenLiveActivity live = controller.get();
        ILiveChannelModule channel = ServiceManager.getInstance().getService(ILiveChannelModule.class);
        LiveTests.await(() -> channel.isInSameChannel(String.valueOf(room.id())));
        // the host leaves the app, the room ends meanwhile, the host comes back (as AppForeground tells it)
        controller.pause().stop();
        // Tells listeners the app went to the background; the matching true event after resume
        // tells them it came back.
        EventBusUtil.post(new AppForeground.ForegroundEvent(false));
        TestAppLike.sApi.table("room").get(room.id()).addProperty("status", 2);
        controller.start().resume();
        EventBusUtil.post(new AppForeground.ForegroundEvent(true));
        LiveTests.await(live::isFinishing);
        assertTrue(AppLike.isLogin());
    }

    /**
     * Returns null while the fragment has no view, so await keeps polling.
     */
    private static String text(LiveEndFragment fragment, int id) {
        return fragment.getView() == null ? null : ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
