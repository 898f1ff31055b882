package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.service.ServiceManager;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/** The host ends the live: the channel is left, the screen closes, and the summary shows the viewers and gifts. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLiveActivityTest {

    @Test
    public void theHostEndsTheLiveAndSeesTheSummary() {
        RoomInfo room = LiveTests.hostRoom();
        Self host = AppLike.selfInfo();
        // a viewer came in and sent the host a rose
        Self viewer = Users.signUp("viewer");
        TestAppLike.sApi.users.get(viewer.uid()).addProperty("coin", 5);
        Retrofit api = AppLike.getInstance().appComponent().retrofit();
        api.create(ScreenLiveApi.class).getIsOftenOnLook(room.id()).toBlocking().first();
        api.create(SelfInfoApi.class).giveGift(room.uid(), "1", room.id(), 0, "live").toBlocking().first();
        Users.use(host);

        FragmentActivity live = Robolectric.buildActivity(ScreenLiveActivity.class,
                ScreenLiveActivity.newIntent(AppLike.getContext(), room)).setup().get();
        ILiveChannelModule channel = ServiceManager.getInstance().getService(ILiveChannelModule.class);
        LiveTests.await(() -> channel.isInSameChannel(String.valueOf(room.id())));
        live.findViewById(R.id.mBtnClose).performClick();
        LiveCloseDialog close = LiveTests.await(() -> LiveTests.find(live, LiveCloseDialog.class));
        LiveTests.await(() -> close.getView() != null);
        close.getView().findViewById(R.id.mCloseContainer).performClick();
        LiveTests.await(live::isFinishing);
        assertFalse(channel.isInChannel());

        LiveEndActivity.voiceEnd(live, room.id(), room.uid());
        FragmentActivity end = Robolectric.buildActivity(LiveEndActivity.class,
                org.robolectric.Shadows.shadowOf(live).getNextStartedActivity()).setup().get();
        LiveEndFragment summary = LiveTests.await(() -> LiveTests.find(end, LiveEndFragment.class));
        LiveTests.await(() -> "1".equals(text(summary, R.id.mGiftCount)));
        assertEquals("1", text(summary, R.id.mViewerCount));
        assertTrue(TestAppLike.sApi.users.get(viewer.uid()).get("coin").getAsInt() == 4);
    }

    private static String text(LiveEndFragment fragment, int id) {
        return fragment.getView() == null ? null : ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
