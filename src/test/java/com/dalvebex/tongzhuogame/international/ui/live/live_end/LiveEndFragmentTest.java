package com.dalvebex.tongzhuogame.international.ui.live.live_end;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.user_info.Users;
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

/** The room a viewer watches ends: the end page counts down and moves the viewer into another live room. */
@RunWith(RobolectricTestRunner.class)
public class LiveEndFragmentTest {

    private final TestScheduler clock = new TestScheduler();

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void afterTheCountdownTheViewerIsInTheNextRoom() {
        RoomInfo ending = LiveTests.hostRoom();
        RoomInfo next = LiveTests.hostRoom();
        Users.signUp("viewer");
        FragmentActivity activity = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(ending.id(), "hot")).setup().get();
        LiveTests.await(() -> LiveTests.find(activity, VoiceChatFragment.class) != null
                && LiveRoomState.getRoom().id() == ending.id());

        RxJavaHooks.setOnComputationScheduler(s -> clock);
        // the room socket tells the room has ended
        LiveTests.deliver(new WsMessage<>("room_end", ending.id(), ending.uid()),
                () -> LiveTests.find(activity, LiveEndFragment.class) != null);
        LiveEndFragment end = LiveTests.find(activity, LiveEndFragment.class);
        LiveTests.await(() -> end.getView() != null && end.getView().findViewById(
                com.dalvebex.tongzhuogame.international.R.id.otherRoomContent).getVisibility() == android.view.View.VISIBLE);
        clock.advanceTimeBy(9, TimeUnit.SECONDS);

        LiveTests.await(() -> LiveRoomState.getRoom().id() == next.id());
        assertEquals(null, LiveTests.find(activity, LiveEndFragment.class));
    }
}
