package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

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
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/** The host sends a red envelope of the first preset amount; viewers entering see it and snatch a share. */
@RunWith(RobolectricTestRunner.class)
public class LiveSendRedEnvelopesFragmentTest {

    @Test
    public void theHostsRedEnvelopeIsPaidAndSnatchedInTheRoom() {
        RoomInfo room = LiveTests.hostRoom();
        Self host = AppLike.selfInfo();
        TestAppLike.sApi.users.get(host.uid()).addProperty("coin", 300);
        FragmentActivity live = Robolectric.buildActivity(ScreenLiveActivity.class,
                ScreenLiveActivity.newIntent(AppLike.getContext(), room)).setup().get();
        VoiceChatFragment voice = LiveTests.await(() -> LiveTests.find(live, VoiceChatFragment.class));
        LiveTests.await(() -> voice.getView() != null);

        voice.showRedEnvelopesDialog();
        LiveSendRedEnvelopesFragment send = LiveTests.await(() -> LiveTests.find(live, LiveSendRedEnvelopesFragment.class));
        LiveTests.await(() -> send.getView() != null && RedEnvelopesHolder.hasConfig());
        send.getView().findViewById(R.id.mDone).performClick();
        LiveTests.await(() -> TestAppLike.sApi.users.get(host.uid()).get("coin").getAsInt() == 200);

        Self viewer = Users.signUp("viewer");
        Retrofit api = AppLike.getInstance().appComponent().retrofit();
        RedEnvelopesDetailInfo envelope = api.create(ScreenLiveApi.class).getRoomInfo(String.valueOf(room.id()))
                .toBlocking().first().red_envelope();
        assertEquals(100, envelope.coin_amount());
        api.create(RedEnvelopesApi.class).snatchLiveRedEnvelopes(envelope.id()).toBlocking().first();
        assertEquals(10, TestAppLike.sApi.users.get(viewer.uid()).get("coin").getAsInt());
    }
}
