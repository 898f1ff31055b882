/*
 * Drives seat changes through the host's and the viewer's screens and checks the server's
 * room_seats table. One test sends a voice invite over the room socket, accepts it and checks the
 * seat on the server, in the app state and in the seat view. The other test locks a free seat from
 * the host's bottom menu.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveActionDialog;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.google.gson.JsonObject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalvebex.tongzhuogame.international.ws.WebSocketService;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Seats: the host invites a viewer onto a mic seat (the invitation comes over the room socket, the viewer accepts and
 * is seated); the host locks a free seat without sitting on it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatFragmentTest {

    @Test
    public void anInvitedViewerAcceptsAndTakesASeat() {
        RoomInfo room = LiveTests.hostRoom();
        Self viewer = Users.signUp("viewer");
        FragmentActivity activity = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(room.id(), "hot")).setup().get();
        // The voice fragment must exist before the socket service is started from the intent the
        // room issued.
        LiveTests.await(() -> LiveTests.find(activity, VoiceChatFragment.class) != null);
        // the room's socket, which the room starts
        Robolectric.buildService(WebSocketService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);

        // Sends an invite from the host's uid to the viewer's uid and waits for the invitation
        // dialog to appear.
        LiveTests.deliver(new WsMessage<>("voice_invite", room.id(), room.uid(), viewer.uid()),
                () -> LiveTests.find(activity, LiveActionDialog.class) != null);
        LiveActionDialog invite = LiveTests.find(activity, LiveActionDialog.class);
        LiveTests.await(() -> invite.getView() != null);
        // Seat 0 is still free (status 0) before the viewer accepts, so a uid that appears later
        // comes from the acceptance.
        JsonObject first = TestAppLike.sApi.table("room_seats").get(room.id()).getAsJsonArray("seat_list").get(0).getAsJsonObject();
        assertEquals(0, first.get("status").getAsInt());
        // the viewer allows the mic when accepting
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        invite.getView().findViewById(R.id.mSureTv).performClick();

        // Returns null until seat 0 has a uid, so await polls the server until the seat is taken.
        JsonObject seat = LiveTests.await(() -> {
            JsonObject now = TestAppLike.sApi.table("room_seats").get(room.id()).getAsJsonArray("seat_list").get(0).getAsJsonObject();
            return now.has("uid") ? now : null;
        });
        assertEquals(viewer.uid(), seat.get("uid").getAsLong());
        // and is seated in the app: the mic button shows
        View mic = LiveTests.find(activity, VoiceChatFragment.class).getView().findViewById(R.id.mVoiceIv);
        // The mic button turning visible shows the app treats the viewer as seated.
        LiveTests.await(() -> mic.getVisibility() == View.VISIBLE);
        // The seat the app holds belongs to the viewer.
        assertEquals(viewer.uid(), AppLike.currentSeatInfo().uid().longValue());
        // and the seat shows its user (the room socket tells the room of the seat's change)
        TextView seatName = activity.getWindow().getDecorView().findViewWithTag("seat_1").findViewById(R.id.mUserName);
        // The view tagged seat_1 shows server seat index 0. Its name changes only after the
        // socket's seat update arrives.
        LiveTests.await(() -> "viewer".contentEquals(seatName.getText()));
    }

    /**
     * The host's screen is used here, so tapping a free seat opens the seat menu.
     */
    @Test
    public void theHostLocksAFreeSeatWithoutTakingIt() {
        RoomInfo room = LiveTests.hostRoom();
        FragmentActivity live = Robolectric.buildActivity(ScreenLiveActivity.class,
                ScreenLiveActivity.newIntent(AppLike.getContext(), room)).setup().get();
        // The view tagged seat_3 corresponds to index 2 of the server's seat_list, checked below.
        View seat = LiveTests.await(() -> live.getWindow().getDecorView().findViewWithTag("seat_3"));
        seat.performClick();
        BottomMenuFragment menu = LiveTests.await(() -> LiveTests.find(live, BottomMenuFragment.class));
        BaseQuickAdapter<?, ?> items = LiveTests.await(() -> menu.getView() == null ? null
                : (BaseQuickAdapter<?, ?>) ((RecyclerView) menu.getView().findViewById(R.id.mRvMenu)).getAdapter());
        // Calls the menu's item listener directly at position 0 with a null view, in place of a
        // tap on a row.
        items.getOnItemClickListener().onItemClick(items, null, 0); // lock

        ImageView status = seat.findViewById(R.id.mStatus);
        // The status icon is matched by the drawable resource it was created from, so the wait
        // ends only on the locked image.
        LiveTests.await(() -> status.getDrawable() != null
                && shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.weat_locked);
        // Server status 2 is the state this test expects for a locked seat.
        assertEquals(2, TestAppLike.sApi.table("room_seats").get(room.id()).getAsJsonArray("seat_list").get(2)
                .getAsJsonObject().get("status").getAsInt());
        // Locking does not seat the host, so the app holds no seat.
        assertEquals(null, AppLike.currentSeatInfo());
    }
}
