/*
 * Runs the host side of a live room. onCreate reads the room from the intent and adds the voice
 * chat fragment. It then enters the chat socket room, starts a 30-second socket heartbeat and,
 * unless opened from the float window, joins the audio channel as broadcaster. Audio engine
 * callbacks, foreground changes, network changes and live status events arrive through EventBus
 * subscribers, while socket messages come from the MessageCache stream and drive the red envelope
 * shown by the fragment. Ending normally goes through stopLive, which sets shouldEndLive before
 * finish so that onDestroy releases the channel, the global live state and the heartbeat.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.service.ServiceManager;

import app.statistics.TrackParams;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.net.TokenErrorEvent;
import com.dalvebex.model.game_live.PatchRoomParams;
import com.dalvebex.model.game_live.ReqAgoraTokenParams;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.IRoomInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.service.api.ILiveChannelModule;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnAudioVolumeIndication;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnConnectionStateChanged;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnErrorEvent;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnJoinChannelSuccess;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnLeaveChannel;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnRejoinChannelSuccess;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnTokenPrivilegeWillExpire;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerView;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.LiveVolumeEvent;
import com.dalvebex.tongzhuogame.international.ui.live.LiveStatusEvent;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.di.DaggerLiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.RedEnvelopesDetailHolder;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.live_end.LiveEndActivity;
import com.dalvebex.tongzhuogame.international.utils.network.NetworkState;
import com.dalvebex.tongzhuogame.international.ws.k.CodeEvent;
import com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent;
import com.dalvebex.tongzhuogame.international.ws.l.WebSocketLauncher;
import com.dalvebex.tongzhuogame.international.ws.messages.LeaveData;
import com.dalvebex.tongzhuogame.international.ws.messages.RedEnvelopesData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * 用户主播直播
 */

public class ScreenLiveActivity extends BaseScreenLiveActivity implements LiveRoomController, HasComponent<LiveComponent>, LiveViewerView {

    /**
     * Intent extra key for the parcelable RoomInfo that onCreate reads.
     */
    public static final String ROOM_INFO = "room_info";
    //兼容小窗体的intent字段
    public static final String FROM_FLOAT_WINDOW = "from_float_window";

    @BindView(R.id.content_view)
    ViewGroup mContentView;

    /**
     * Built in injectDependencies and handed out through getComponent.
     */
    private LiveComponent component;

    /**
     * Read from the intent in onCreate; most handlers below dereference it directly.
     */
    private RoomInfo roomInfo;
    /**
     * Becomes true on the first background event and false only when a later foreground check
     * finds the room still open, so repeated background events send one leave message.
     */
    private boolean inBackground;
    /**
     * Read by onDestroy to decide on the full teardown; set by exit(true) and by stopLive.
     */
    private boolean shouldEndLive;
    /**
     * Set once by stopLive and checked by both stopLive and the room_end message, so the end
     * sequence runs at most once.
     */
    private boolean liveEnded;
    /**
     * Set when a live-ended LiveStatusEvent arrives; read by onLeaveChannel.
     */
    private boolean finishOnLeave;
    /**
     * Wall-clock milliseconds taken in onCreate; stopLive derives the logged duration from it.
     */
    private long startTime;
    /**
     * True between onResume and onPause; a red_envelope_start message refreshes the fragment only
     * while this holds.
     */
    private boolean resumed;

    /**
     * Taken from the intent; when true, onCreate skips joining the audio channel.
     */
    private boolean fromFloatWindow;
    // for trackManager
    private String endReason = "normal";

    /**
     * The VoiceChatFragment found or added in onCreate; it receives every red envelope update and
     * the back press.
     */
    private RedEnvelopeView voiceFragment;
    /**
     * Red envelope currently shown, or null for none; replaced by socket messages and by snatch
     * results carrying the same id.
     */
    private RedEnvelopesDetailInfo redEnvelope;

    /**
     * Looked up from ServiceManager in onCreate; every audio channel call in this class goes
     * through it.
     */
    private ILiveChannelModule liveChannelModule;
    /**
     * Kept in a field as well as in addSubscription so that onDestroy can cancel it when the live
     * ends.
     */
    private Subscription heartbeatSubscription;

    /**
     * Sets the broadcaster role before joining, so the join happens as a broadcaster. It uses the
     * room's stored token, the room id as channel name and the user's alias id. It also runs again
     * from onNetWorkChangeEvent.
     */
    private void joinChannel() {
        liveChannelModule.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        liveChannelModule.joinChannel(roomInfo.agora_token(), String.valueOf(roomInfo.id()), "", AppLike.selfInfo().alias_id());
    }

    @Override
    public void setCanSlideViewPager(boolean canSlide) {

    }

    /**
     * Called only from onCreate; the network handler joins directly without this check.
     */
    private void joinChannelUnlessFloating() {
        //如果新开启一个小窗，那么不进频道
        if (!fromFloatWindow) {
            joinChannel();
        }
    }

    /**
     * First tick after 30 s, then every 30 s; each tick calls startChatServiceSafely with the same
     * arguments enterWsRoom uses. Errors are passed to NetErrorProcessor.
     */
    private void startHeartbeat() {
        heartbeatSubscription = Observable.interval(30, 30, TimeUnit.SECONDS)
                .subscribe(tick -> WebSocketLauncher.startChatServiceSafely(getApplicationContext(), roomInfo.chat_server(), roomInfo.id(), true, "default"),
                        RxUtils.NetErrorProcessor);
        addSubscription(heartbeatSubscription);
    }

    /**
     * Reached from stopLive, from onDestroy when ending, from a failed connection and from each
     * live-ended status event, so it can run more than once for one live.
     */
    private void leaveChannel() {
        Timber.i("leaveChannel");
        liveChannelModule.leaveChannel();
    }

    /**
     * Uses a local copy and does nothing when no room is set. It fetches a fresh token for this
     * room and user and passes it to the channel module. The request is not added through
     * addSubscription.
     */
    private void renewToken() {
        IRoomInfo roomInfo = this.roomInfo;
        if (roomInfo != null) {
            screenLiveApi.getAgoraToken(ReqAgoraTokenParams.create(roomInfo.id(),
                    AppLike.selfUid()))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(token -> liveChannelModule.renewToken(token.agora_token()), RxUtils.NetErrorProcessor);
        }
    }

    /**
     * Also records the room id in MessageCache, whose stream listenWsMsg reads. It runs in
     * onCreate and again each time the audio connection reports connected.
     */
    private void enterWsRoom() {
        WebSocketLauncher.startChatService(getApplicationContext(), roomInfo.chat_server(), roomInfo.id(), true, "default");
        MessageCache.getInstance().setRoomId(roomInfo.id());
    }

    @Override
    protected void injectDependencies() {
        component = DaggerLiveComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    /**
     * Normal entry point, with fromFloatWindow false.
     */
    public static Intent newIntent(Context context, RoomInfo roomInfo) {
        return newIntent(context, roomInfo, false);
    }

    /**
     * Packs the room and the flag under the two extra keys onCreate reads back.
     */
    public static Intent newIntent(Context context, RoomInfo roomInfo, boolean fromFloatWindow) {
        Intent intent = new Intent(context, ScreenLiveActivity.class);
        intent.putExtra(ROOM_INFO, roomInfo);
        intent.putExtra(FROM_FLOAT_WINDOW, fromFloatWindow);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * exit(true) makes onDestroy run the full teardown; exit(false) only closes the screen.
     */
    @Override
    public void exit(boolean shouldEnd) {
        shouldEndLive = shouldEnd;
        finish();
    }

    @Override
    public void exitVoice() {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveTokenErrorEvent(TokenErrorEvent event) {

    }

    /**
     * Retries up to Integer.MAX_VALUE times, so an upstream error resubscribes instead of ending
     * the listener. Messages are delivered through the main thread's queue, after onCreate has
     * returned, so voiceFragment is already set when a red envelope case uses it. Types not listed
     * are only logged.
     */
    public void listenWsMsg() {
        addSubscription(MessageCache.getInstance()
                .getMessageStream()
                .retry((long) Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wsMessageSub -> {
                    Timber.i("websocket type=%s", wsMessageSub.getType());
                    switch (wsMessageSub.getType()) {
                        // liveEnded is shared with stopLive, so whichever comes first wins.
                        // room_end ends the live through stopLive.
                        case "room_end":
                            if (liveEnded) return;
                            if (roomInfo != null) {
                                // The room id goes with the tracking event only when a room is
                                // known.
                                AppLike.getTrackManager().track("recieve_live_end", TrackParams.of(Long.valueOf(roomInfo.id())));
                            } else {
                                AppLike.getTrackManager().track("recieve_live_end");
                            }
                            stopLive();
                            break;
                        case "red_envelope_new":
                            //新的红包
                            redEnvelope = ((RedEnvelopesData) wsMessageSub.getData()).mapInfo(false, roomInfo.id());
                            voiceFragment.showRedEnvelopeDetail(redEnvelope);
                            break;
                        case "red_envelope_start":
                            //红包开始抢了，如果当前在抢红包界面需要计时
                            if (redEnvelope != null) {
                                // Only an envelope already known can start; a start message
                                // without one is dropped.
                                redEnvelope = redEnvelope.snatchStart();
                                voiceFragment.showRedEnvelopeDetail(redEnvelope);
                                if (resumed) {
                                    voiceFragment.refreshRedEnvelopes();
                                }
                            }
                            break;
                        case "red_envelope_end":
                            //红包抢完了，显示已抢完
                            redEnvelope = null;
                            voiceFragment.showRedEnvelopeDetail(redEnvelope);
                            break;
                        case "red_envelope_overtime":
                            //红包超时
                            if (redEnvelope != null
                                    && redEnvelope.id() == ((RedEnvelopesData) wsMessageSub.getData()).red_envelope_id()) {
                                redEnvelope = null;
                                voiceFragment.showRedEnvelopeDetail(redEnvelope);
                            }
                            break;
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void liveEnd() {
        stopLive();
    }

    /**
     * Going to the background sends one leave message over the socket. Coming back re-reads the
     * room: any status other than 2 sends come_back and clears inBackground, while status 2 or a
     * failed request ends the live with a matching endReason.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppGround(AppForeground.ForegroundEvent appGroundEvent) {
        if (appGroundEvent.foreground) {
            if (inBackground) {
                addSubscription(screenLiveApi.getRoomInfo(String.valueOf(roomInfo.id()))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(roomInfo1 -> {
                            Timber.e("onBecameForeground getRoomInfo status=%s", roomInfo1.status());
                            // On the end path inBackground stays true, since the screen is closing
                            // anyway.
                            if (roomInfo1.status() != 2) {
                                inBackground = false;
                                eventBus.post(new SendMessageEvent(new WsMessage<>("come_back", roomInfo.id(), AppLike.selfUid()), 10));
                            } else {
                                endReason = "foregroundRoomEnd";
                                eventBus.post(new LiveStatusEvent(LiveStatusEvent.STATUS_LIVE_ENDED));
                                eventBus.post(new CodeEvent(10));
                                stopLive();
                            }
                        }, throwable -> {
                            Timber.e("onBecameForeground getRoomInfo error!");
                            RxUtils.NetErrorProcessor.call(throwable);
                            endReason = "netError";
                            eventBus.post(new LiveStatusEvent(LiveStatusEvent.STATUS_LIVE_ENDED));
                            eventBus.post(new CodeEvent(10));
                            stopLive();
                        }));
            }
        } else {
            if (!inBackground) {
                inBackground = true;
                eventBus.post(new SendMessageEvent(new WsMessage<>("leave", roomInfo.id(), LeaveData.create(""), AppLike.selfUid()), 10));
                // The tip shows only for mode 2 rooms on Android 9 or later.
                if (roomInfo.mode() == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ToastUtils.showRes(R.string.voice_chat_background_tips);
                }
            }
        }
    }

    /**
     * Runs on a background thread and posts one LiveVolumeEvent per speaker at volume 30 or more.
     * For example, speakers at volumes 45 and 12 yield one event. A uid of 0 is reported as the
     * user's own alias id.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAudioVolumeIndication(RtcOnAudioVolumeIndication rtcOnAudioVolumeIndication) {
        for (IRtcEngineEventHandler.AudioVolumeInfo sp : rtcOnAudioVolumeIndication.speakers) {
            if (sp.volume >= 30) {
                eventBus.post(LiveVolumeEvent.of(sp.uid == 0 ? AppLike.selfAliasId() : sp.uid));
            }
        }
    }

    /**
     * Only dismisses the red envelope view; super is not called, so the back key never closes this
     * screen by itself.
     */
    @Override
    public void onBackPressed() {
        voiceFragment.dismissRedEnvelope();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionStateChanged(RtcOnConnectionStateChanged rtcOnConnectionStateChanged) {
        Timber.i("onConnectionStateChanged state=%s, reason=%s",
                rtcOnConnectionStateChanged.state, rtcOnConnectionStateChanged.reason);
        // Connected, including after a reconnection, re-enters the socket room; failed leaves the
        // channel. Other states are only logged.
        switch (rtcOnConnectionStateChanged.state) {
            case Constants.CONNECTION_STATE_CONNECTED:
                enterWsRoom();
                eventBus.post(new LiveStatusEvent(LiveStatusEvent.STATUS_NETWORK_RESTORED));
                break;
            case Constants.CONNECTION_STATE_FAILED:
                leaveChannel();
                eventBus.post(new LiveStatusEvent(LiveStatusEvent.STATUS_NETWORK_FAILED));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        ButterKnife.bind(this);
        // Must be set before joinChannelUnlessFloating at the end of onCreate.
        liveChannelModule = ServiceManager.getInstance().getService(ILiveChannelModule.class);
        roomInfo = getIntent().getParcelableExtra(ROOM_INFO);
        fromFloatWindow = getIntent().getBooleanExtra(FROM_FLOAT_WINDOW, false);
        listenWsMsg();
        // Looked up by tag so that a fragment restored after recreation is reused rather than
        // added twice.
        VoiceChatFragment fragment = (VoiceChatFragment) getSupportFragmentManager().findFragmentByTag("VoiceChatFragment");
        if (fragment == null) {
            fragment = VoiceChatFragment.newInstance(roomInfo, "default", fromFloatWindow);
            safeCommit(getSupportFragmentManager().beginTransaction().
                    add(R.id.content_view, fragment, "VoiceChatFragment"));
        }
        voiceFragment = fragment;
        // Reset on every creation, so the logged duration counts from the latest onCreate.
        startTime = System.currentTimeMillis();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        enterWsRoom();
        startHeartbeat();
        joinChannelUnlessFloating();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Overwrites any earlier reason; stopLive has already logged its own before calling
        // finish.
        endReason = "activityDestroyed";

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Only an exit(true) or stopLive tears down channel, global live state and heartbeat. Otherwise they
        // outlive the activity.
        if (shouldEndLive) {
            leaveChannel();
            eventBus.post(new LiveStatusEvent(LiveStatusEvent.STATUS_LIVE_ENDED));
            eventBus.post(new CodeEvent(10));
            AppLike.setLiver(false, -1);
            LiveRoomState.setSender(null);
            LiveRoomState.reset();
            // Cancelled only if still running, then dropped so it is not cancelled twice.
            if (heartbeatSubscription != null && !heartbeatSubscription.isUnsubscribed()) {
                heartbeatSubscription.unsubscribe();
                heartbeatSubscription = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(RtcOnErrorEvent rtcOnErrorEvent) {
        Timber.i("onError err=%s", rtcOnErrorEvent.err);
        // Re-posts the work onto a later turn of the main loop. Every error shows a toast, but
        // only code 1 ends the live.
        addSubscription(Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            ToastUtils.showText(String.format("onError : %s", rtcOnErrorEvent.err));
            if (rtcOnErrorEvent.err == 1) {
                endReason = "onError:" + rtcOnErrorEvent.err;
                eventBus.post(new LiveStatusEvent(LiveStatusEvent.STATUS_LIVE_ENDED));
                stopLive();
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinChannelSuccess(RtcOnJoinChannelSuccess rtcOnJoinChannelSuccess) {
        Timber.i("onJoinChannelSuccess channel=%s, uid=%s, elapsed=%s",
                rtcOnJoinChannelSuccess.channel, rtcOnJoinChannelSuccess.uid, rtcOnJoinChannelSuccess.elapsed);
        // Rejoining does the same, so the room is marked started again after a reconnection.
        patchRoom(roomInfo.id(), PatchRoomParams.patchStart(null));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each volume key moves the music stream with the system volume UI and the DTMF stream
        // silently. Failures are swallowed, and super still handles the key afterwards.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            try {
                AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                audioManager.adjustStreamVolume(AudioManager.STREAM_DTMF, AudioManager.ADJUST_RAISE, 0);
            } catch (Exception ignore) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            try {
                AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                audioManager.adjustStreamVolume(AudioManager.STREAM_DTMF, AudioManager.ADJUST_LOWER, 0);
            } catch (Exception ignore) {
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaveChannel(RtcOnLeaveChannel rtcOnLeaveChannel) {
        Timber.i("onLeaveChannel");

        // Set by a live-ended LiveStatusEvent, so a leave after the live ended closes this screen.
        if (finishOnLeave) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChangeEvent(NetworkState networkState) {
        // Any state other than 0 joins again with the stored token. This happens even when the
        // screen came from the float window, where onCreate skipped the join.
        if (networkState.state != 0) {
            joinChannel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only getIntent changes; roomInfo and fromFloatWindow keep the values onCreate read.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        resumed = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRejoinChannelSuccess(RtcOnRejoinChannelSuccess rtcOnRejoinChannelSuccess) {
        Timber.i("onRejoinChannelSuccess channel=%s, uid=%s, elapsed=%s",
                rtcOnRejoinChannelSuccess.channel, rtcOnRejoinChannelSuccess.uid, rtcOnRejoinChannelSuccess.elapsed);
        patchRoom(roomInfo.id(), PatchRoomParams.patchStart(null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        IRoomInfo roomInfo = this.roomInfo;
        if (roomInfo != null) {
            // Only the room id is saved; onCreate takes the room from the intent, not from this
            // bundle.
            outState.putLong("roomId", roomInfo.id());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenPrivilegeWillExpire(RtcOnTokenPrivilegeWillExpire rtcOnTokenPrivilegeWillExpire) {
        Timber.i("onTokenPrivilegeWillExpire");
        renewToken();
    }

    @Override
    public void patchRoom(long roomId, PatchRoomParams patchRoomParams) {
        // The roomId argument is not read; the request always uses the stored room's id, and its
        // result is discarded.
        screenLiveApi.patchRoom(String.valueOf(roomInfo.id()), patchRoomParams)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(RxUtils.idleAction(), RxUtils.NetErrorProcessor);
    }

    @Override
    public boolean safeOperate(Action0 func0) {
        // Always returns false without running the action.
        return false;
    }

    @Override
    public void safeAction(Action0 func0) {
        // Runs the action at once on the calling thread; a null action is skipped.
        if (func0 != null) {
            func0.call();
        }
    }

    /**
     * Uses the default posting thread. It sets finishOnLeave before leaving, so the engine's leave
     * callback then closes the screen. onDestroy, onAppGround and onErrorEvent all post this
     * event.
     */
    @Subscribe
    public void screenLiveEvent(LiveStatusEvent liveStatusEvent) {
        if (liveStatusEvent.isLiveEnded()) {
            finishOnLeave = true;
            leaveChannel();
        }
    }

    @Subscribe
    public void snatchRedenvelop(RedEnvelopesDetailHolder detailHolder) {
        // Only a result for the envelope currently shown replaces it; results for other ids are
        // ignored.
        if (redEnvelope != null && redEnvelope.id() == detailHolder.getDetailInfo().id()) {
            redEnvelope = detailHolder.getDetailInfo();
            voiceFragment.showRedEnvelopeDetail(redEnvelope);
        }
    }

    @Override
    public void stopLive() {
        // Runs at most once. The duration is in whole seconds, truncated: a live started 90,500 ms
        // earlier logs 90. The room is patched as ended and the host gets the summary (voice mode
        // for a mode 2 room, as the viewer's end page reads it).
        if (liveEnded) return;
        liveEnded = true;
        leaveChannel();
        patchRoom(roomInfo.id(), PatchRoomParams.patchEnd());
        AppLike.getTrackManager().track("live_close", TrackParams.of(roomInfo.id(), endReason, (System.currentTimeMillis() - startTime) / 1000));
        if (roomInfo.mode() == 2) {
            LiveEndActivity.voiceEnd(this, roomInfo.id(), roomInfo.uid());
        } else {
            LiveEndActivity.start(this, roomInfo.id(), roomInfo.uid());
        }
        // Set before finish so that onDestroy runs the full teardown, which leaves the channel a
        // second time.
        shouldEndLive = true;
        finish();
    }

    @Override
    public void toggleMute(boolean mute) {
        // true stops sending the local microphone stream; false resumes it.
        liveChannelModule.muteLocalAudioStream(mute);
    }

    @Override
    public void toggleOrientation() {

    }

    @Override
    public LiveComponent getComponent() {
        return component;
    }
}
