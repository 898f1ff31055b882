/*
 * Hosts two rooms, puts a red envelope of 100 coins in the second, then watches the first as a
 * viewer until a room_end socket message brings up the end page. The Rx computation scheduler is
 * replaced with a TestScheduler once the viewer is in the room, so the end page's countdown moves
 * only when the test advances the clock. tearDown resets the hooks, so later tests get the usual
 * schedulers again.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_end;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The room a viewer watches ends: the end page lists another live room (with its red envelope), counts down and moves
 * the viewer into it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveEndFragmentTest {

    /**
     * Virtual time: work scheduled on this scheduler runs only when advanceTimeBy passes its due
     * time.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void afterTheCountdownTheViewerIsInTheNextRoom() {
        RoomInfo ending = LiveTests.hostRoom();
        RoomInfo next = LiveTests.hostRoom();
        // the next room's host put a public red envelope in it
        TestAppLike.sApi.users.get(next.uid()).addProperty("coin", 100);
        Users.api(RedEnvelopesApi.class).postLiveRedEnvelopes(100, next.id(), 0, 0, null).toBlocking().first();
        // The viewer is signed up last, so the viewer screen below runs as the viewer.
        Users.signUp("viewer");
        FragmentActivity activity = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(ending.id(), "hot")).setup().get();
        LiveTests.await(() -> LiveTests.find(activity, VoiceChatFragment.class) != null
                && LiveRoomState.getRoom().id() == ending.id());

        // Set only after the room has loaded, so only schedulers requested from this point get the
        // test clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        // the room socket tells the room has ended
        LiveTests.deliver(new WsMessage<>("room_end", ending.id(), ending.uid()),
                () -> LiveTests.find(activity, LiveEndFragment.class) != null);
        // deliver has already waited for the end page, so find does not return null here.
        LiveEndFragment end = LiveTests.find(activity, LiveEndFragment.class);
        LiveTests.await(() -> end.getView() != null && end.getView().findViewById(
                R.id.otherRoomContent).getVisibility() == View.VISIBLE);
        // the next room is listed with its envelope's opening time
        View row = LiveTests.await(() -> ((RecyclerView) end.getView().findViewById(R.id.otherRoomContent)).getChildAt(0));
        assertEquals(View.VISIBLE, row.findViewById(R.id.mRedEnvelopeStatusTv).getVisibility());
        // Nine virtual seconds pass at once, and every countdown step scheduled on the computation
        // scheduler in that span fires during this call.
        clock.advanceTimeBy(9, TimeUnit.SECONDS);

        // The move to the next room finishes on the main looper, so the check waits for the room
        // state to hold the next room's id.
        LiveTests.await(() -> LiveRoomState.getRoom().id() == next.id());
        assertEquals(null, LiveTests.find(activity, LiveEndFragment.class));
    }
}
