/*
 * Runs a live-room viewer as a vertical pager in which each page is a LiveViewContainerFragment,
 * and all pages share one RTC channel module, one roomInfo and one list of room summaries. On
 * launch it takes the room from the intent or fetches it by id, asks for a password when the room
 * has one, and then showCurrentRoom waits for the page's container view, joins the room's channel
 * as audience and shows the room. Swiping leaves the channel first, and the resulting leave event
 * picks the neighbouring summary in the swipe direction, skipping rooms that are not live or are
 * locked until the list edge. Network requests are collected in one CompositeSubscription that
 * onDestroy cancels, and RTC, network and socket events arrive through EventBus subscribers.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.service.ServiceManager;
import app.statistics.TrackParams;

import com.google.gson.Gson;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.PatchRoomParams;
import com.dalvebex.model.game_live.ReqAgoraTokenParams;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.types.RoomSummary;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.service.api.ILiveChannelModule;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnAudioVolumeIndication;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnClientRoleChanged;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnConnectionStateChanged;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnErrorEvent;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnJoinChannelSuccess;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnLeaveChannel;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnRejoinChannelSuccess;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnTokenPrivilegeWillExpire;
import com.dalvebex.tongzhuogame.international.ui.live.LiveVolumeEvent;
import com.dalvebex.tongzhuogame.international.ui.live.di.DaggerLiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.LiveEndFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.TagEvent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.m5.WatchHistoryStore;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.notify.InnerAppNotifyEvent;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.FinishEvent;
import com.dalvebex.tongzhuogame.international.utils.network.NetworkState;
import com.dalvebex.tongzhuogame.international.utils.widget.VerticalViewPager;
import com.dalvebex.tongzhuogame.international.ws.k.CodeEvent;
import com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import app.core.log.Logger;

public class LiveViewerActivity extends BaseTZActivity implements HasComponent<LiveComponent>, LiveViewerView {

    /**
     * Intent extra keys, shared by the static getIntent builder and by onCreate, which reads them
     * back.
     */
    private static final String ROOM_ID_KEY = "room_id";
    private static final String CHAT_CHANNEL_KEY = "chat_channel";
    private static final String ROOM_INFO_KEY = "room_info";
    private static final String FROM_FLOAT_WINDOW_KEY = "from_float_window";

    @BindView(R.id.viewPager)
    VerticalViewPager mViewPager;

    @Inject
    EventBus eventBus;

    @Inject
    ScreenLiveApi screenLiveApi;

    @Inject
    CommonApi commonApi;

    @Inject
    Gson gson;

    /**
     * Created lazily by addSubscription and cancelled and nulled by disposeSubscription in
     * onDestroy; a later addSubscription builds a fresh one.
     */
    private CompositeSubscription subscriptions;

    private LiveComponent component;
    private FragmentPagerAdapter pagerAdapter;
    private LiveViewContainerFragment viewContainerFragment;
    /**
     * Set by logoutToLogin so that the parent logout runs from onLeaveChannel, after the channel
     * has actually been left.
     */
    private boolean exiting;
    private WatchHistoryStore roomTracker;
    /**
     * Pager positions map to indexes in this list; onCreate replaces it with the "summary" extra
     * when that extra is non-empty.
     */
    private List<RoomSummary> roomSummaries = new ArrayList<>();
    /**
     * Raised by exit and onBackPressed; the deferred callback in showCurrentRoom checks it so a
     * closing screen does not join a channel.
     */
    private boolean closing = false;
    private ILiveChannelModule channelModule;

    private String chatChannel;
    private RoomInfo roomInfo;
    private long roomId;
    private boolean fromFloatWindow;

    private ViewGroup viewContainer;
    /**
     * Read by the adapter's getCount, so it must be set before the adapter is attached in
     * onCreate; 1 unless a summary list came with the intent.
     */
    private int pageCount = 1;
    /**
     * Stays true until the first real drag; while true, onPageSelected ignores a selection equal
     * to currentPosition, such as the programmatic jump in loadRoomDelayed.
     */
    private boolean firstPageSelection = true;
    /**
     * With fromFloatWindow, joinAgoraChannel skips only the first call; each later call joins
     * normally.
     */
    private boolean firstJoin = true;
    private LiveEndFragment liveEndFragment;

    /**
     * Direction of the last page change (true when the new position is higher); it steers which
     * neighbour onLeaveChannel, switchToNeighbor and changeRoomAt try next.
     */
    private boolean scrollForward;
    /**
     * Set by onPageChanged and cleared by onLeaveChannel, so only a leave caused by a swipe
     * triggers loading another room.
     */
    private boolean exitRequested;
    private int currentPosition;

    /**
     * Moves one step past index in the swipe direction, clamped to the list. Example: forward,
     * index 2, size 5 gives 3; forward at index 4 clamps back to 4. With an empty list the clamp
     * gives -1 and nothing is loaded.
     */
    private void switchToNeighbor(int index) {
        int bound;
        if (scrollForward) {
            bound = index + 1;
        } else {
            bound = index - 1;
        }
        if (bound < 0) {
            bound = 0;
        }
        if (bound >= roomSummaries.size()) {
            bound = roomSummaries.size() - 1;
        }
        if (0 <= bound && bound < roomSummaries.size()) {
            changeRoomAt(Long.parseLong(roomSummaries.get(bound).id()), bound);
        }
    }

    final void showCurrentRoom() {
        // instantiateItem on a FragmentPagerAdapter returns the fragment already attached for the
        // current item, so this picks up the visible page's container.
        viewContainerFragment = (LiveViewContainerFragment) pagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());

        // The cached container is kept unless onPageChanged replaced it, possibly with null for a
        // page whose view is not built yet.
        if (viewContainer == null) {
            viewContainer = viewContainerFragment.getViewContainer();
        }

        // Polls every 150 ms on a computation thread until the fragment has created its container,
        // then continues on the main thread, because the margin and showRoom need the view.
        if (viewContainer == null) {

            // wait in the background until the fragment's container view exists
            addSubscription(Observable.just(0).doOnNext(i -> {
                viewContainer = viewContainerFragment.getViewContainer();
                while (viewContainer == null) {
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        // stop waiting once the subscription is cancelled
                        Thread.currentThread().interrupt();
                        return;
                    }
                    viewContainer = viewContainerFragment.getViewContainer();
                }
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        // The screen may have been closed while polling; in that case no channel
                        // is joined.
                        if (closing) {
                            return;
                        }
                        // Margin first, then join, then show, then unlock swiping, which
                        // onPageChanged locked. The else branch below repeats the same order.
                        updateContainerMargin();
                        joinAgoraChannel();
                        viewContainerFragment.showRoom(roomInfo, chatChannel);
                        mViewPager.setScrollEnable(true);
                    }, RxUtils.NetErrorProcessor));
        } else {
            updateContainerMargin();
            joinAgoraChannel();
            viewContainerFragment.showRoom(roomInfo, chatChannel);
            mViewPager.setScrollEnable(true);
        }
    }

    /**
     * Expects viewContainer non-null inside a FrameLayout. Rooms with orientation 0 get the same
     * 50 dp top offset that toggleOrientation uses for portrait; any other value gets no offset.
     */
    private void updateContainerMargin() {
        if (roomInfo.orientation() == 0) {
            ((FrameLayout.LayoutParams) viewContainer.getLayoutParams()).setMargins(0, DensityUtils.dpToPx(50), 0, 0);
        } else {
            ((FrameLayout.LayoutParams) viewContainer.getLayoutParams()).setMargins(0, 0, 0, 0);
        }
    }

    private void joinAgoraChannel() {

        // Only the first join after a float-window launch is skipped; firstJoin is cleared so
        // reconnects and later pages still join.
        if (fromFloatWindow && firstJoin) {
            firstJoin = false;
            Logger.info("return joinChannel from float window");
            return;
        }

        // A token carried in roomInfo is used directly; otherwise one is fetched for this room and
        // user first. In both paths the channel name is the room id as text and the uid is the
        // user's alias id, and "entry_live_room" is tracked only after the join call.
        if (!TextUtils.isEmpty(roomInfo.agora_token())) {
            joinChannel(roomInfo.agora_token(),
                    String.valueOf(roomInfo.id()),
                    "",
                    AppLike.selfInfo().alias_id());
            AppLike.getTrackManager().track("entry_live_room", TrackParams.create(roomInfo.id()));
        } else {
            addSubscription(screenLiveApi.getAgoraToken(ReqAgoraTokenParams.create(roomInfo.id(), AppLike.selfUid()))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(resp -> {
                        joinChannel(resp.agora_token(), String.valueOf(roomInfo.id()), "", AppLike.selfInfo().alias_id());
                        AppLike.getTrackManager().track("entry_live_room", TrackParams.create(roomInfo.id()));
                    }, RxUtils.NetErrorProcessor));
        }
    }

    /**
     * The RTC leave event that follows reaches onLeaveChannel, which drives the swipe-to-next-room
     * and logout paths.
     */
    private void leaveAgoraChannel() {
        Logger.info("leaveChannel");
        channelModule.leaveChannel();
    }

    private void loadRandomRoom() {
        addSubscription(screenLiveApi.randomRoomInfo(roomInfo.id())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(resp -> {
                    loadRoom(resp.id());
                    if (scrollForward) {
                        roomSummaries.add(RoomSummary.createFromRoomInfo(resp));
                    } else {
                        roomSummaries.add(0, RoomSummary.createFromRoomInfo(resp));
                    }
                }, throwable -> {
                    if (RetrofitUtils.getErrorCode(throwable) == 22401) {
                        ToastUtils.show(R.string.live_empty_hint);
                        finish();
                    }
                }));
    }

    public static Intent getIntent(String chatChannel, RoomInfo roomInfo) {
        return getIntent(0, chatChannel, roomInfo, false);
    }

    /**
     * Prefers the id from the intent, then a positive roomInfo id, else 0. Example: roomId 0 and
     * roomInfo id 42 record "42"; with neither, "0" is recorded.
     */
    private void reportRoomId() {
        long id = this.roomId > 0 ? this.roomId :
                (roomInfo != null ? (roomInfo.id() > 0 ? roomInfo.id() : 0) : 0);
        roomTracker.recordWatch(String.valueOf(id));
    }

    /**
     * Gets a fresh token for the current room and hands it to the live channel so the session
     * continues; nothing happens when roomInfo is null.
     */
    private void renewAgoraToken() {
        if (roomInfo != null) {
            screenLiveApi.getAgoraToken(ReqAgoraTokenParams.create(roomInfo.id(), AppLike.selfUid()))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(resp -> {
                        channelModule.renewToken(resp.agora_token());
                    }, RxUtils.NetErrorProcessor);
        }
    }

    /**
     * Posting through the pager runs the work after the delay on the main thread, once the pager
     * is attached. onCreate uses 0 and a successful password uses 100 ms.
     */
    private void loadRoomDelayed(long delay) {
        mViewPager.postDelayed(() -> {
            if (roomInfo != null) {
                // indexOf gives -1 when roomInfo has no matching summary; position 0 is already
                // the default item, so only positive indexes move the pager.
                currentPosition = roomSummaries.indexOf(RoomSummary.createFromRoomInfo(roomInfo));
                if (currentPosition > 0) {
                    mViewPager.setCurrentItem(currentPosition);
                }
                // Status 1 is the only value shown; any other status reports the live as ended and
                // closes.
                if (roomInfo.status() == 1) {
                    showCurrentRoom();
                } else {
                    ToastUtils.show(R.string.live_end_toast);
                    finish();
                }
            } else {
                // Without a parcelled room, the room is fetched by the intent id, and loadRoom
                // applies the status and password checks.
                loadRoom(roomId);
            }
        }, delay);
    }

    /**
     * Only landscape is toggled back, so a portrait screen stays as it is.
     */
    private void exitLandscape() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toggleOrientation();
        }
    }

    /**
     * Replaces roomInfo with the fetched room even when it then turns out not to be live. A
     * non-empty password opens a dialog instead of showing the room. Any request error logs,
     * reports the live as ended and finishes.
     */
    private void loadRoom(long id) {
        addSubscription(screenLiveApi.getRoomInfo(String.valueOf(id))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(resp -> {
                    roomInfo = resp;
                    if (roomInfo.status() == 1) {
                        if (TextUtils.isEmpty(roomInfo.room_password())) {
                            showCurrentRoom();
                        } else {
                            RoomPasswordDialog dialog = new RoomPasswordDialog();
                            dialog.initForPassword(roomInfo.room_password(), new LiveViewerPasswordListener(this));
                            dialog.show(getSupportFragmentManager(), "RoomPasswordDialog");
                        }
                    } else {
                        ToastUtils.show(R.string.live_end_toast);
                        finish();
                    }
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    ToastUtils.show(R.string.live_end_toast);
                    finish();
                }));
    }

    /**
     * Nulling the field lets addSubscription build a new composite if called after disposal.
     */
    private void disposeSubscription() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.live_title_bg), 0);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Marks the logout and exits, leaving the channel; the parent logout itself is deferred to
     * onLeaveChannel.
     */
    @Override
    protected void logoutToLogin() {
        exiting = true;
        exit(true);
    }

    /**
     * The first request only resolves the id, and loadRoom fetches again and decides. Error code
     * 22401 shows the empty hint and closes; other errors are dropped.
     */
    public void changeRoom(long roomId) {
        addSubscription(screenLiveApi.getRoomInfo(String.valueOf(roomId))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(resp -> {
                    loadRoom(resp.id());
                }, throwable -> {
                    if (RetrofitUtils.getErrorCode(throwable) == 22401) {
                        ToastUtils.show(R.string.live_empty_hint);
                        finish();
                    }
                }));
    }

    @Override
    public void exit(boolean requestCode) {
        closing = true;
        if (channelModule.isInChannel() && requestCode) {
            leaveAgoraChannel();
            eventBus.post(new CodeEvent(10));
        }
        finish();
    }

    @Override
    public void exitVoice() {
        channelModule.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
    }

    /**
     * Reacts to socket messages on the main thread: "voice_kick" demotes to audience and clears
     * the seat, "kick" returns refresh=true to the caller, leaves and shows a toast. Other types
     * and any stream errors are ignored.
     */
    public void listenWsMsg() {

        addSubscription(MessageCache.getInstance()
                .getMessageStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        webChatMessage -> {
                            switch (webChatMessage.getType()) {
                                case "voice_kick":
                                    channelModule.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
                                    AppLike.setCurrentSeatInfo(null);
                                    break;
                                case "kick":
                                    Intent intent = new Intent();
                                    intent.putExtra("refresh", true);
                                    setResult(RESULT_OK, intent);
                                    exit(true);
                                    ToastUtils.show(R.string.live_kick_out);
                                    break;
                                default:
                                    break;
                            }
                        }
                        , RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void liveEnd() {
        // Returning to portrait first restores the 50 dp margin before the end screen is shown.
        exitLandscape();
        leaveAgoraChannel();
        // The guard adds the end fragment only once, until removeEndFragment clears it; the result
        // with end_room_info is still set when roomInfo is null.
        if (roomInfo != null && liveEndFragment == null) {
            liveEndFragment = LiveEndFragment.newInstance(roomInfo.id(), roomInfo.uid(), roomInfo.mode() == 2);
            safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.end_view, liveEndFragment, "LiveEndFragment")
                    .addToBackStack("LiveEndFragment"));
        }

        Intent intent = new Intent();
        intent.putExtra("end_room_info", roomInfo);
        setResult(RESULT_OK, intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppGround(AppForeground.ForegroundEvent event) {
        // Needs roomInfo non-null. The hint appears only when going to background, in room mode 2,
        // on API 28 or higher, and only while speaking as broadcaster.
        if (!event.foreground && roomInfo.mode() == 2 && Build.VERSION.SDK_INT >= 28 && channelModule.getClientRole() == Constants.CLIENT_ROLE_BROADCASTER) {
            ToastUtils.show(R.string.voice_chat_background_tips);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAudioVolumeIndication(RtcOnAudioVolumeIndication event) {

        // Runs on a background thread. Speakers under volume 30 are skipped, and uid 0 is replaced
        // by the user's own alias id. Example: speakers {uid 0, 50} and {uid 7, 10} post one
        // event, for the user's alias.
        for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo : event.speakers) {

            if (audioVolumeInfo.volume < 30) {
                continue;
            }
            eventBus.post(LiveVolumeEvent.of(audioVolumeInfo.uid == 0 ? AppLike.selfAliasId() : audioVolumeInfo.uid));
        }
    }

    @Override
    public void onBackPressed() {
        // closing is raised before delegating, so a pending showCurrentRoom callback will not
        // join; the system back action is not called here, so the fragment decides whether to
        // leave.
        closing = true;
        if (viewContainerFragment != null) {
            viewContainerFragment.handleBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClientRoleChanged(RtcOnClientRoleChanged event) {
        Logger.info(String.format("onClientRoleChanged oldRole=%s, newRole=%s", event.oldRole, event.newRole));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionStateChanged(RtcOnConnectionStateChanged event) {

        Logger.info(String.format("onConnectionStateChanged state=%s, reason=%s", event.state, event.reason));
        // Needs viewContainerFragment non-null. A failure leaves the channel, pauses playback and
        // locks swiping; a reconnect releases the viewer and unlocks swiping. Other states are
        // only logged.
        switch (event.state) {
            case Constants.CONNECTION_STATE_FAILED:
                leaveAgoraChannel();
                viewContainerFragment.pauseViewer();
                mViewPager.setScrollEnable(false);
                break;
            case Constants.CONNECTION_STATE_CONNECTED:
                viewContainerFragment.releaseViewer();
                mViewPager.setScrollEnable(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_viewer_actvity);
        ButterKnife.bind(this);
        // Extras are read before reportRoomId because the report uses roomId and roomInfo.
        Intent intent = getIntent();
        chatChannel = intent.getStringExtra(CHAT_CHANNEL_KEY);
        roomInfo = intent.getParcelableExtra(ROOM_INFO_KEY);
        roomId = intent.getLongExtra(ROOM_ID_KEY, 0L);
        fromFloatWindow = intent.getBooleanExtra(FROM_FLOAT_WINDOW_KEY, false);
        channelModule = ServiceManager.getInstance().getService(ILiveChannelModule.class);
        roomTracker = new WatchHistoryStore();
        reportRoomId();

        // Setting pageCount here, before the adapter is attached below, makes the pager have one
        // page per summary.
        List<RoomSummary> summaries = intent.getParcelableArrayListExtra("summary");
        if (summaries != null && summaries.size() > 0) {
            roomSummaries = summaries;
            pageCount = roomSummaries.size();
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保存屏幕常亮
        pagerAdapter = new LiveViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Keeps one neighbouring page built on each side, so a swiped-to page may already have its
        // container.
        mViewPager.setOffscreenPageLimit(1);

        listenWsMsg();
        // The dialog is skipped when no room was passed (loadRoom will check the password), when
        // the user is already in this room's channel, or when the room has no password.
        if (roomInfo == null || channelModule.isInSameChannel(String.valueOf(roomInfo.id())) || TextUtils.isEmpty(roomInfo.room_password())) {
            loadRoomDelayed(0);
        } else {
            RoomPasswordDialog dialog = new RoomPasswordDialog();
            dialog.initForPassword(roomInfo.room_password(), new RoomPasswordDialog.PasswordListener() {
                @Override
                public void onCancel() {
                    // Cancelling leaves any joined channel before closing so audio does not
                    // continue.
                    if (channelModule.isInChannel()) {
                        channelModule.leaveChannel();
                    }
                    finish();
                }

                @Override
                public void onSuccess(String password) {
                    loadRoomDelayed(100);
                }
            });
            dialog.show(getSupportFragmentManager(), "RoomPasswordDialog");
        }

        mViewPager.setOnPageChangeListener(new VerticalViewPager.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                //是上下滑
                if (positionOffset != 0 || positionOffsetPixels != 0) {
                    eventBus.post(new TagEvent("TAG_SCROLL"));
                    firstPageSelection = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Ignores the initial programmatic selection of the starting room before any drag.
                if (position == currentPosition && firstPageSelection) {
                    return;
                }
                // The old page's viewer is removed before the new page's fragment is looked up and
                // the channel switch starts.
                if (viewContainerFragment != null && viewContainerFragment.isAdded()) {
                    viewContainerFragment.removeViewerFragment();
                }
                eventBus.post(new CodeEvent(10));
                viewContainerFragment = (LiveViewContainerFragment) pagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
                onPageChanged(viewContainerFragment.getViewContainer(), position);
            }
        });
        // the injected bus is the default one, which the base class registered already
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all collected requests and the polling loop so no callback touches a destroyed
        // screen.
        disposeSubscription();
        EventBus.getDefault().unregister(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//关闭界面常亮
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(RtcOnErrorEvent event) {
        Logger.info(String.format("onError err=%s", event.err));
        // Already on the main thread; the toast is routed through a tracked subscription so it is
        // cancelled with the rest in onDestroy.
        addSubscription(Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    ToastUtils.show(String.format("onError : %s", event.err));
                }));

    }

    @Subscribe
    public void onFinishEvent(FinishEvent event) {
        exit(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinChannelSuccess(RtcOnJoinChannelSuccess event) {
        Logger.info("onJoinChannelSuccess channel=%s, uid=%s, elapsed=%s", event.channel, event.uid, event.elapsed);
        // Swiping stays locked from a page change until the join succeeds; the room is then marked
        // as started, which needs roomInfo non-null.
        mViewPager.setScrollEnable(true);//加入房间才能滑动
        patchRoom(roomInfo.id(), PatchRoomParams.patchStart(null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaveChannel(RtcOnLeaveChannel event) {
        Logger.info("onLeaveChannel");

        // Runs only after a swipe. The next index is found from the previous room's place in the
        // list, not from the pager position. Example: roomInfo at 1, forward gives 2; roomInfo
        // missing (-1) gives 0 in either direction after the clamp.
        if (exitRequested) {
            int index = roomSummaries.indexOf(RoomSummary.createFromRoomInfo(roomInfo));
            if (scrollForward) {
                index++;
            } else {
                index--;
            }
            if (index < 0) {
                index = 0;
            }
            if (index >= roomSummaries.size()) {
                index = roomSummaries.size() - 1;
            }
            if (0 <= index && index < roomSummaries.size()) {
                changeRoomAt(Long.parseLong(roomSummaries.get(index).id()), index);
            }
            // Cleared so leaves caused by exit, kick or connection failure do not load another
            // room.
            exitRequested = false;

        }

        // Finishes a logout started by logoutToLogin now that the channel is left.
        if (exiting) {
            super.logoutToLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChangeEvent(NetworkState event) {
        // Any non-zero network state triggers another join for the current room.
        if (event.state != 0) {
            joinAgoraChannel();
        }
    }

    @Override
    public void onNotifyEvent(InnerAppNotifyEvent event) {
        // In-app notifications are passed on only while the user is in the audience, not while
        // speaking.
        if (channelModule.getClientRole() == Constants.CLIENT_ROLE_AUDIENCE) {
            super.onNotifyEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRejoinChannelSuccess(RtcOnRejoinChannelSuccess event) {
        Logger.info("onRejoinChannelSuccess channel=%s, uid=%s, elapsed=%s", event.channel, event.uid, event.elapsed);
        // A rejoin after a drop marks the room as started again, like a first join.
        patchRoom(roomInfo.id(), PatchRoomParams.patchStart(null));
    }

    @Subscribe
    public void onSendMsg(SendMessageEvent sendEvent) {
        // Runs on the posting thread; accepting a challenge or voice invite promotes an audience
        // member to broadcaster, and users who are already broadcasters are left as they are.
        if (("challenge_accept".equals(sendEvent.getMessage().getType()) || "voice_invite_accept".equals(sendEvent.getMessage().getType())) && channelModule.getClientRole() == Constants.CLIENT_ROLE_AUDIENCE) {
            channelModule.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenPrivilegeWillExpire(RtcOnTokenPrivilegeWillExpire event) {
        Logger.info("onTokenPrivilegeWillExpire");
        renewAgoraToken();
    }

    public void patchRoom(long roomId, PatchRoomParams patchRoomParams) {
        // Fire-and-forget: the response is discarded and only network errors are processed; the
        // request is not added to the composite.
        screenLiveApi.patchRoom(String.valueOf(roomInfo.id()), patchRoomParams)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(RxUtils.idleAction(), RxUtils.NetErrorProcessor);
    }

    public void removeEndFragment() {
        // Needs liveEndFragment non-null; clearing it lets liveEnd add a new end screen later.
        safeCommit(getSupportFragmentManager().beginTransaction().remove(liveEndFragment));
        liveEndFragment = null;
    }

    @Override
    public void safeAction(Action0 action) {
        // Logged-out users are sent to login and the action is dropped, not deferred.
        if (!AppLike.isLogin()) {
            startActivity(LoginActivity.newIntent(this));
            return;
        }
        if (null != action) {
            action.call();
        }
    }

    @Override
    public boolean safeOperate(Action0 action) {
        // Runs the action without a login check and reports whether there was one to run.
        if (null != action) {
            action.call();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setCanSlideViewPager(boolean flag) {
        mViewPager.setScrollEnable(flag);
    }

    @Override
    public void toggleMute(boolean muted) {
        channelModule.muteLocalAudioStream(muted);
    }

    @Override
    public void toggleOrientation() {
        // Any orientation other than portrait, including unspecified, takes the else branch back
        // to portrait. Landscape locks swiping, stops the viewer, goes full screen and removes the
        // 50 dp offset; portrait reverses each step.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mViewPager.setScrollEnable(false);
            viewContainerFragment.stopViewer();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ((FrameLayout.LayoutParams) viewContainer.getLayoutParams()).setMargins(0, 0, 0, 0);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mViewPager.setScrollEnable(true);
            viewContainerFragment.resumeViewer();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ((FrameLayout.LayoutParams) viewContainer.getLayoutParams()).setMargins(0, DensityUtils.dpToPx(50), 0, 0);
        }
    }

    public static Intent getIntent(long roomId, String chatChannel) {
        return getIntent(roomId, chatChannel, null, false);
    }

    @Override
    public LiveComponent getComponent() {
        return component;
    }

    /**
     * Builds the launch intent with the application context; onCreate reads the same four keys
     * back.
     */
    public static Intent getIntent(long roomId, String chatChannel, RoomInfo roomInfo, boolean fromFloatWindow) {
        Intent intent = new Intent(AppLike.getContext(), LiveViewerActivity.class);
        intent.putExtra(ROOM_ID_KEY, roomId);
        intent.putExtra(CHAT_CHANNEL_KEY, chatChannel);
        intent.putExtra(ROOM_INFO_KEY, roomInfo);
        intent.putExtra(FROM_FLOAT_WINDOW_KEY, fromFloatWindow);
        return intent;
    }

    private void joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        // Setting audience before every join means each room is entered as a listener, whatever
        // role the last room had.
        channelModule.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        channelModule.joinChannel(token, channelName, optionalInfo, optionalUid);
    }

    /**
     * Creates the composite on first use or after disposal, so a call never reaches a cancelled
     * composite.
     */
    private void addSubscription(Subscription s) {
        if (this.subscriptions == null || subscriptions.isUnsubscribed()) {
            this.subscriptions = new CompositeSubscription();
        }
        this.subscriptions.add(s);
    }

    /**
     * The page count is fixed at creation from pageCount, and each position gets a fresh container
     * fragment carrying the float-window flag; the base adapter reuses an existing one by
     * position.
     */
    class LiveViewPagerAdapter extends FragmentPagerAdapter {
        public LiveViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            return LiveViewContainerFragment.newInstance(fromFloatWindow);
        }
    }

    @Override
    protected void injectDependencies() {
        // Builds the live component from the app component and fills the @Inject fields;
        // getComponent returns this same instance.
        component = DaggerLiveComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    /**
     * Leaving the channel starts the switch, and onLeaveChannel continues it. Example: moving from
     * 2 to 3 sets scrollForward true and currentPosition 3. Swiping stays locked until
     * showCurrentRoom or a join success unlocks it.
     */
    private void onPageChanged(ViewGroup userHidden, int position) {
        leaveAgoraChannel();
        viewContainer = userHidden;
        exitRequested = true;
        scrollForward = position > currentPosition;
        currentPosition = position;
        mViewPager.setScrollEnable(false);
    }

    private void changeRoomAt(long roomId, int position) {
        addSubscription(screenLiveApi.getRoomInfo(String.valueOf(roomId))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(resp -> {

                    // Only a live room without a password becomes the new roomInfo.
                    if (resp.status() == 1 && TextUtils.isEmpty(resp.room_password())) {
                        roomInfo = resp;
                        showCurrentRoom();
                    } else {
                        // At the list edge in the swipe direction there is nothing further to try,
                        // so the unchanged roomInfo is shown on this page. Example: forward, size
                        // 4, room at 2 ended → try 3; if 3 is also ended, it is the edge and the
                        // earlier room is shown.
                        if ((scrollForward && position == roomSummaries.size() - 1) || (!scrollForward && position == 0)) {
                            showCurrentRoom();
                        } else {
                            switchToNeighbor(position);
                        }
                    }

                }, throwable -> {
                    // A failed lookup ends the screen instead of leaving the page blank.
                    RxUtils.NetErrorProcessor.call(throwable);
                    finish();
                }));
    }
}
