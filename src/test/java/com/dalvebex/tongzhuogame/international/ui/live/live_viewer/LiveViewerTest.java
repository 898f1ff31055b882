package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.reward.RewardAdManager;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.ChatAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveCloseDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.OpenRedenvelopFragment;
import com.dalvebex.tongzhuogame.international.ws.WebSocketService;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A viewer enters a host's voice room, is given a free mic seat, sends the host a gift from the panel (charged once) and
 * lucky gifts, and leaves; a viewer in the room opens the host's red envelope.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewerTest {

    @Test
    public void aViewerEntersTakesASeatSendsGiftsAndLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        RoomInfo room = LiveTests.hostRoom();
        Self viewer = Users.signUp("viewer");
        TestAppLike.sApi.users.get(viewer.uid()).addProperty("coin", 90);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        FragmentActivity activity = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(room.id(), "hot")).setup().get();
        // entering with the mic allowed puts the viewer on the first free seat
        LiveTests.await(() -> AppLike.currentSeatInfo() != null);
        JsonObject seat = TestAppLike.sApi.table("room_seats").get(room.id()).getAsJsonArray("seat_list").get(0).getAsJsonObject();
        assertEquals(viewer.uid(), seat.get("uid").getAsLong());

        activity.findViewById(R.id.mGiftIv).performClick();
        ChatGiftDialog dialog = LiveTests.await(() -> LiveTests.find(activity, ChatGiftDialog.class));
        // the panel shows the balance the server keeps
        LiveTests.await(() -> dialog.getView() != null
                && "90".equals(((TextView) dialog.getView().findViewById(R.id.mTzBeanCount)).getText().toString()));
        View heart = LiveTests.giftItem(activity, "Heart").findViewById(R.id.mComboView);
        heart.performClick(); // picks it
        heart.performClick(); // sends it once

        LiveTests.await(() -> TestAppLike.sApi.users.get(viewer.uid()).get("coin").getAsInt() == 80);
        // the combo ends without another send
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("80", ((TextView) dialog.getView().findViewById(R.id.mTzBeanCount)).getText().toString());
        JsonObject host = TestAppLike.sApi.users.get(room.uid());
        assertEquals(10, host.get("points").getAsInt());
        // the room's contribution rank counts the gift to the viewer
        ScreenLiveApi live = AppLike.getInstance().appComponent().retrofit().create(ScreenLiveApi.class);
        assertEquals(viewer.uid(), live.getRoomGiftRank(room.id(), null).toBlocking().first().rank().get(0).uid());

        // ten lucky stars at once
        Gift lucky = AppLike.getInstance().appComponent().retrofit().create(SelfInfoApi.class).getLuckyGifts()
                .toBlocking().first().get(0);
        dialog.onMultiSend(lucky, lucky.multi_send().get(1));
        LiveTests.await(() -> TestAppLike.sApi.users.get(viewer.uid()).get("coin").getAsInt() == 30);
        assertEquals(60, host.get("points").getAsInt());

        // leaving the room gives the seat back
        activity.findViewById(R.id.mBtnClose).performClick();
        LiveCloseDialog close = LiveTests.await(() -> LiveTests.find(activity, LiveCloseDialog.class));
        LiveTests.await(() -> close.getView() != null);
        close.getView().findViewById(R.id.mCloseContainer).performClick();
        LiveTests.await(() -> TestAppLike.sApi.table("room_seats").get(room.id()).getAsJsonArray("seat_list").get(0)
                .getAsJsonObject().get("status").getAsInt() == 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aViewerInTheRoomOpensTheHostsRedEnvelope() {
        RoomInfo room = LiveTests.hostRoom();
        Self host = AppLike.selfInfo();
        TestAppLike.sApi.users.get(host.uid()).addProperty("coin", 100);
        Self viewer = Users.signUp("viewer");
        FragmentActivity activity = enterWithSocket(room);

        // the host sends the room a red envelope of 100 coins in ten shares
        Users.use(host);
        Users.api(RedEnvelopesApi.class).postLiveRedEnvelopes(100, room.id(), 0, 0, null).toBlocking().first();
        Users.use(viewer);

        // the room offers it to the viewer, who opens it
        OpenRedenvelopFragment open = LiveTests.await(() -> LiveTests.find(activity, OpenRedenvelopFragment.class));
        LiveTests.await(() -> open.getView() != null);
        open.getView().findViewById(R.id.mIvUnpack).performClick();
        TextView got = open.getView().findViewById(R.id.mTvGotAmount);
        LiveTests.await(() -> activity.getString(R.string.text_dou_dou, 10).contentEquals(got.getText()));
        assertEquals(10, TestAppLike.sApi.users.get(viewer.uid()).get("coin").getAsInt());
    }

    @Test
    public void aSnatchedOutEnvelopeShowsTheFailureTextOnlyAfterTheAnswer() {
        RoomInfo room = LiveTests.hostRoom();
        Self host = AppLike.selfInfo();
        TestAppLike.sApi.users.get(host.uid()).addProperty("coin", 100);
        Self early = Users.signUp("early");
        Self viewer = Users.signUp("viewer");
        FragmentActivity activity = enterWithSocket(room);

        // one share, which another viewer takes while the dialog is open
        Users.use(host);
        long id = Users.api(RedEnvelopesApi.class).postLiveRedEnvelopes(10, room.id(), 0, 0, 1).toBlocking().first().id();
        Users.use(viewer);
        OpenRedenvelopFragment open = LiveTests.await(() -> LiveTests.find(activity, OpenRedenvelopFragment.class));
        LiveTests.await(() -> open.getView() != null);
        View fail = open.getView().findViewById(R.id.mFailContent);
        for (int part : new int[]{R.id.mSendFail, R.id.mFailContent, R.id.mDetailFail, R.id.mBottomLayout}) {
            assertFalse(open.getView().findViewById(part).isShown());
        }
        Users.use(early);
        Users.api(RedEnvelopesApi.class).snatchLiveRedEnvelopes(id).toBlocking().first();
        Users.use(viewer);

        open.getView().findViewById(R.id.mIvUnpack).performClick();
        LiveTests.await(fail::isShown);
        assertEquals(activity.getString(R.string.red_envelope_notice_end), ((TextView) fail).getText().toString());
    }

    @Test
    public void theBackpackGuideOpensThePanelOnTheBackpackTabWithoutSendToAll() {
        RoomInfo room = LiveTests.hostRoom();
        Users.signUp("viewer");
        // the viewer's last gift went to all seats
        PreferenceUtils2.putBoolean("CHAT_GIFT_ALL", true);
        FragmentActivity activity = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(room.id(), "hot")).setup().get();
        VoiceChatFragment voice = LiveTests.await(() -> LiveTests.find(activity, VoiceChatFragment.class));
        LiveTests.await(() -> voice.getView() != null);

        // the backpack has new gifts: the guide shows, and the viewer taps it
        voice.showBackpackGiftGuide(0);
        voice.getView().findViewById(R.id.mBlGuide).performClick();
        ChatGiftDialog dialog = LiveTests.await(() -> LiveTests.find(activity, ChatGiftDialog.class));
        LiveTests.await(() -> dialog.getView() != null);
        // backpack gifts cannot go to all seats, so the panel opens without that choice
        assertFalse(dialog.getView().findViewById(R.id.mSelectImageIv).isSelected());
    }

    /** A reward earned from the gift panel just before the room is left shows its dialog on return, without a crash. */
    @Test
    public void aRewardFromTheGiftPanelJustBeforeTheRoomIsLeftShowsItsDialogOnReturn() {
        RoomInfo room = LiveTests.hostRoom();
        Users.signUp("viewer");
        ActivityController<LiveViewerActivity> controller = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(room.id(), "hot")).setup();
        RewardAdManager.initNetworks(AppLike.getContext(), controller.get()); // as the home screen did
        LiveTests.await(() -> controller.get().<View>findViewById(R.id.mGiftIv)).performClick();
        ChatGiftDialog dialog = LiveTests.await(() -> LiveTests.find(controller.get(), ChatGiftDialog.class));
        LiveTests.await(() -> dialog.getView() != null);
        dialog.getView().findViewById(R.id.mIvRewarded).performClick();
        ShadowLooper.idleMainLooper(); // the ad plays and rewards at once; its dialog is due a second later
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.start().resume();
        LiveTests.await(() -> dialog.getChildFragmentManager().findFragmentByTag("DiamondDialog"));
    }

    /** The viewer enters the room and its socket, which the room starts: the room hears the viewer come in. */
    private static FragmentActivity enterWithSocket(RoomInfo room) {
        FragmentActivity activity = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(room.id(), "hot")).setup().get();
        VoiceChatFragment voice = LiveTests.await(() -> LiveTests.find(activity, VoiceChatFragment.class));
        Robolectric.buildService(WebSocketService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        LiveTests.await(() -> voice.getView() != null && ((ChatAdapter) ((RecyclerView) voice.getView().findViewById(R.id.mChatRv))
                .getAdapter()).getData().stream().anyMatch(m -> "online".equals(m.getType())));
        return activity;
    }
}
