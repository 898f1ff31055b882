/*
 * Runs the red-envelope path across a host and a viewer. A hosted room is made and the host's
 * stored balance is set to 300 coins. The live screen is opened, and the socket service it queued
 * is started by hand from that queued service intent. The gift panel's envelope item is clicked
 * twice to open the send dialog, whose done button sends the envelope. The test then waits for the
 * host's balance to fall to 200 and for a red_envelope_new message to reach the chat list. Last, a
 * viewer signs up, reads the envelope from the room info, snatches it, and the balances are
 * checked.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.config.common.RedEnvelopesHolder;

import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.ChatAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ws.WebSocketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * The host picks the red envelope in the room's gift panel and sends one of the first preset amount; the room's
 * socket brings it to everyone in the room; viewers entering see it and snatch a share.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSendRedEnvelopesFragmentTest {

    @Test
    public void theHostsRedEnvelopeIsPaidAndSnatchedInTheRoom() {
        RoomInfo room = LiveTests.hostRoom();
        Self host = AppLike.selfInfo();
        // 300 coins covers the 100-coin envelope checked below, leaving 300 - 100 = 200, the
        // balance the test waits for after sending.
        TestAppLike.sApi.users.get(host.uid()).addProperty("coin", 300);
        FragmentActivity live = Robolectric.buildActivity(ScreenLiveActivity.class,
                ScreenLiveActivity.newIntent(AppLike.getContext(), room)).setup().get();
        VoiceChatFragment voice = LiveTests.await(() -> LiveTests.find(live, VoiceChatFragment.class));
        // The voice fragment's view holds the chat list read later, so the view must exist before
        // the test goes on.
        LiveTests.await(() -> voice.getView() != null);

        // the room's socket, which the room starts
        Robolectric.buildService(WebSocketService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);

        // Opens the gift panel so the envelope item can be found by its label string.
        live.findViewById(R.id.mGiftIv).performClick();
        View envelopeItem = LiveTests.giftItem(live, live.getString(R.string.viewer_send_redenvelopes));
        envelopeItem.findViewById(R.id.mComboView).performClick(); // picks it
        envelopeItem.findViewById(R.id.mComboView).performClick(); // sends it: the red envelope opens its own dialog
        LiveSendRedEnvelopesFragment send = LiveTests.await(() -> LiveTests.find(live, LiveSendRedEnvelopesFragment.class));
        // Done is pressed only once the dialog's view exists and the holder reports a loaded
        // config.
        LiveTests.await(() -> send.getView() != null && RedEnvelopesHolder.hasConfig());
        send.getView().findViewById(R.id.mDone).performClick();
        LiveTests.await(() -> TestAppLike.sApi.users.get(host.uid()).get("coin").getAsInt() == 200);
        // the room's socket tells everyone in the room of it: it shows in the room's comments
        RecyclerView chat = voice.getView().findViewById(R.id.mChatRv);
        // Checks both the adapter's data for the socket-delivered message and that rows are laid
        // out, so the message is received and drawn.
        LiveTests.await(() -> ((ChatAdapter) chat.getAdapter()).getData().stream()
                .anyMatch(m -> "red_envelope_new".equals(m.getType())) && chat.getChildCount() > 0);

        // Signing up makes the viewer the current account, so the API calls that follow are made
        // as the viewer, not the host.
        Self viewer = Users.signUp("viewer");
        Retrofit api = AppLike.getInstance().appComponent().retrofit();
        // toBlocking().first() blocks until the RxJava observable emits its first response.
        RedEnvelopesDetailInfo envelope = api.create(ScreenLiveApi.class).getRoomInfo(String.valueOf(room.id()))
                .toBlocking().first().red_envelope();
        assertEquals(100, envelope.coin_amount());
        api.create(RedEnvelopesApi.class).snatchLiveRedEnvelopes(envelope.id()).toBlocking().first();
        // The result is read from the viewer's stored user row, not from the snatch response.
        assertEquals(10, TestAppLike.sApi.users.get(viewer.uid()).get("coin").getAsInt());
    }
}
