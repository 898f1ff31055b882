package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftPageFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/**
 * The host picks the red envelope in the room's gift panel and sends one of the first preset amount; viewers entering
 * see it and snatch a share.
 */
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

        live.findViewById(R.id.mGiftIv).performClick();
        View envelopeItem = LiveTests.await(() -> {
            ChatGiftPageFragment page = LiveTests.find(live, ChatGiftPageFragment.class);
            if (page == null || page.getView() == null) return null;
            // the panel's grid has no height in the test window: lay it out to get its items
            View grid = page.getView().findViewById(R.id.mRvGiftPage);
            grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 320, 480);
            return item(grid, live.getString(R.string.viewer_send_redenvelopes));
        });
        envelopeItem.findViewById(R.id.mComboView).performClick(); // picks it
        envelopeItem.findViewById(R.id.mComboView).performClick(); // sends it: the red envelope opens its own dialog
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

    /** The gift panel's item whose name reads the given text. */
    private static View item(View view, String name) {
        if (view instanceof TextView && view.getId() == R.id.mGiftName && name.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = item(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
