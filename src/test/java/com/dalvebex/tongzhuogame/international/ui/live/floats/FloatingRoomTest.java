/*
 * Builds a hosted room with LiveTests, signs up the viewer, and creates the home screen, where the
 * floating window appears. Entering LiveViewerActivity seats the viewer, and each minimize goes
 * through the close button and the minimize row of LiveCloseDialog. Channel membership is read
 * from the live module registered in ServiceManager, and the seat state from the room_seats table
 * of the test server.
 */
package com.dalvebex.tongzhuogame.international.ui.live.floats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.service.ServiceManager;

import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.service.api.ILiveChannelModule;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveCloseDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A viewer on a mic seat minimizes the room: it floats over the home screen and a tap brings the room back;
 * closing the floating window leaves the channel and gives the seat back through ServiceManager's live module.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingRoomTest {

    @Test
    public void theMinimizedRoomFloatsOverHomeAndComesBack() {
        Application app = RuntimeEnvironment.getApplication();
        // hostRoom signs the host up first, and signing the viewer up afterwards makes the viewer
        // the app's current user, which the last assertion checks.
        RoomInfo room = LiveTests.hostRoom();
        Self viewer = Users.signUp("viewer");
        // The record-audio permission is held by the application before any viewer screen is
        // built.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(app)).setup().get();
        ILiveChannelModule channel = ServiceManager.getInstance().getService(ILiveChannelModule.class);

        FragmentActivity live = enter(LiveViewerActivity.getIntent(room.id(), "hot"));
        // Seat info being present means the viewer holds a seat before the room is minimized.
        LiveTests.await(() -> AppLike.currentSeatInfo() != null);
        minimize(live);
        // The generic await returns the view itself once findViewById stops giving null, so it
        // both waits and gets the view.
        View avatar = LiveTests.<View>await(() -> home.findViewById(R.id.mFloatingAvatar));
        assertTrue(live.isFinishing());
        // Once minimized, the viewer screen is finishing while the viewer stays in the room's
        // channel.
        assertTrue(channel.isInSameChannel(String.valueOf(room.id())));

        // a tap on the floating window opens the room again
        avatar.performClick();
        // The intent is read from the application's shadow because that is where the tap's start
        // is recorded.
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveViewerActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(room.id(), back.getLongExtra("room_id", 0));
        // The floating avatar is removed once the room is opened again.
        assertNull(home.findViewById(R.id.mFloatingAvatar));

        // Entering with the returned intent and minimizing again brings the floating window back
        // for the close step.
        minimize(enter(back));
        // closing the floating window leaves the room and frees the seat
        LiveTests.<View>await(() -> home.findViewById(R.id.mFloatingClose)).performClick();
        // The seat is freed by a server call, so the check waits for the first seat's status to
        // reach 0.
        LiveTests.await(() -> seat(room).get("status").getAsInt() == 0);
        assertTrue(!channel.isInChannel());
        assertNull(home.findViewById(R.id.mFloatingAvatar));
        assertEquals(viewer.uid(), AppLike.selfUid());
    }

    private static FragmentActivity enter(Intent intent) {
        return Robolectric.buildActivity(LiveViewerActivity.class, intent).setup().get();
    }

    /**
     * Minimizing takes three waits: for the close button, for the dialog fragment, and for its
     * view, since each appears only after the looper runs.
     */
    private static void minimize(FragmentActivity live) {
        LiveTests.<View>await(() -> live.findViewById(R.id.mBtnClose)).performClick();
        LiveCloseDialog close = LiveTests.await(() -> LiveTests.find(live, LiveCloseDialog.class));
        LiveTests.await(() -> close.getView() != null);
        close.getView().findViewById(R.id.mMinimizeContainer).performClick();
    }

    private static JsonObject seat(RoomInfo room) {
        // Reads only the first entry of the room's seat_list on the test server.
        return TestAppLike.sApi.table("room_seats").get(room.id()).getAsJsonArray("seat_list").get(0).getAsJsonObject();
    }
}
