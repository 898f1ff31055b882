/*
 * Runs the host's seat-management actions in a hosted room. As a newly signed-up viewer, the test
 * calls the look-on endpoint and takes seat_2 up through the API. It then switches back to the
 * host and opens the live screen. Clicking the occupied seat opens a user card, and one operation
 * stores the viewer as the room's manager. A second card's other operation sets the second seat
 * entry's status to 0. A third card, opened by posting an AudioStatus event, leads through a
 * bottom menu whose first item drops the room's online count to 0. Each new card is told apart
 * from earlier ones by reference.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dalvebex.model.game_live.PatchSeatParams;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.AudioStatus;
import com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host taps a seated viewer: the card makes the viewer the room's manager, takes the seat back, then kicks the viewer out. */
@RunWith(RobolectricTestRunner.class)
public class VoiceWeatViewHolderTest {

    @Test
    public void theHostMakesASeatedViewerManagerAndKicksThemOffTheSeatAndOutOfTheRoom() {
        RoomInfo room = LiveTests.hostRoom();
        Self host = AppLike.selfInfo();
        Self viewer = Users.signUp("viewer");
        ScreenLiveApi api = AppLike.getInstance().appComponent().retrofit().create(ScreenLiveApi.class);
        // Made as the viewer, before the seat request.
        api.getIsOftenOnLook(room.id()).toBlocking().first();
        api.updateSeatInfo(room.id(), "seat_2", PatchSeatParams.patch("up")).toBlocking().first();
        // The calls above ran as the viewer just signed up; switching back makes the live screen
        // open as the room's host.
        Users.use(host);

        FragmentActivity live = Robolectric.buildActivity(ScreenLiveActivity.class,
                ScreenLiveActivity.newIntent(AppLike.getContext(), room)).setup().get();
        // Waits for the seat view tagged seat_2 to show its pendant, and returns that view once it
        // does.
        View seat = LiveTests.await(() -> {
            View v = live.getWindow().getDecorView().findViewWithTag("seat_2");
            return v != null && v.findViewById(R.id.mPendantView).getVisibility() == View.VISIBLE ? v : null;
        });
        seat.performClick();
        VoiceUserInfoCarFragment card = LiveTests.await(() -> LiveTests.find(live, VoiceUserInfoCarFragment.class));
        // A listener on mOperation3 marks the card as bound; only then is mOperation2 clicked.
        LiveTests.await(() -> card.getView() != null && card.getView().findViewById(R.id.mOperation3).hasOnClickListeners());
        card.getView().findViewById(R.id.mOperation2).performClick();
        // The room's seat row is looked up once, and the waits below keep reading this same
        // object.
        JsonObject chat = TestAppLike.sApi.table("room_seats").get(room.id());
        LiveTests.await(() -> chat.has("manager"));
        assertEquals(viewer.uid(), chat.get("manager").getAsLong());

        seat.performClick();
        // Needs a card other than the first, so a stale fragment left from the first click is not
        // used.
        VoiceUserInfoCarFragment again = LiveTests.await(() -> {
            VoiceUserInfoCarFragment f = LiveTests.find(live, VoiceUserInfoCarFragment.class);
            return f != card && f != null && f.getView() != null && f.getView().findViewById(R.id.mOperation3).hasOnClickListeners() ? f : null;
        });
        again.getView().findViewById(R.id.mOperation3).performClick();
        // Checks the second entry of seat_list, the one the test took as seat_2.
        LiveTests.await(() -> chat.getAsJsonArray("seat_list").get(1).getAsJsonObject().get("status").getAsInt() == 0);

        // and out of the room, from the card the online list opens
        EventBus.getDefault().post(new AudioStatus(1, viewer.uid()));
        // Waits for a third card, distinct from both earlier ones, opened in answer to the posted
        // AudioStatus event.
        VoiceUserInfoCarFragment last = LiveTests.await(() -> {
            VoiceUserInfoCarFragment f = LiveTests.find(live, VoiceUserInfoCarFragment.class);
            return f != card && f != again && f != null && f.getView() != null ? f : null;
        });
        last.getView().findViewById(R.id.mInformTV).performClick();
        BottomMenuFragment menu = LiveTests.await(() -> LiveTests.find(live, BottomMenuFragment.class));
        // Once the menu's view exists, fetches its RecyclerView adapter; the non-null adapter is
        // what await hands back.
        BaseQuickAdapter<?, ?> items = LiveTests.await(() -> menu.getView() == null ? null
                : (BaseQuickAdapter<?, ?>) ((RecyclerView) menu.getView().findViewById(R.id.mRvMenu)).getAdapter());
        // Calls the adapter's item listener for position 0 directly, with a null view, instead of
        // clicking a laid-out row.
        items.getOnItemClickListener().onItemClick(items, null, 0);
        // The result is read through the API from the room info's online_user_count, not from the
        // screen.
        LiveTests.await(() -> api.getRoomInfo(String.valueOf(room.id())).toBlocking().first().online_user_count() == 0);
    }
}
