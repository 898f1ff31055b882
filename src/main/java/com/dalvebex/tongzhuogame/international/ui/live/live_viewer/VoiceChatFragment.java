/*
 * Runs the voice-chat room screen for both the room owner and viewers. bindViews reads the room
 * from the fragment arguments, builds the title, header, seat, chat and red-envelope holders, and
 * then starts the chat connection and the presenter's socket stream. Socket messages come back
 * through onWsMessage, which sends each type to the seat, gift, red-envelope, description or
 * web-game handlers. The user's own seat is tracked in the global AppLike seat state, and that
 * state decides whether the mic and emoji buttons show. A web view with a JavaScript bridge hosts
 * the dig-coins game and can ask for a seat through onMic.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhihu.matisse.engine.impl.GlideEngine;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import app.service.ServiceManager;
import app.statistics.TrackParams;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.game_live.ChatInfo;
import com.dalvebex.model.game_live.DigCreateData;
import com.dalvebex.model.game_live.FestivalData;
import com.dalvebex.model.game_live.RecommendTimes;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.SeatInfo;
import com.dalvebex.model.game_live.types.IRoomInfo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.LuckyGift;
import com.dalvebex.model.gift.MultiSend;
import com.dalvebex.model.prop.PropInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.model.user_info.types.UserGiftRankInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.service.api.ILiveChannelModule;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.home.models.EmptyHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.RoomInfoHolder;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.EditDescriptionDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveActionDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveCloseDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.PlayDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RecommendRoomConfirmDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.ToolsDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.AudioStatus;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.TagEvent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.RoomControlView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.SeatView;
import com.dalvebex.tongzhuogame.international.ui.live.message_cache.GiftAnimQueue;
import com.dalvebex.tongzhuogame.international.ui.live.message_cache.GiftIconAnimator;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.RedEnvelopeView;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.SelectPictureDialog;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.VoiceChatHeaderViewHolder;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.VoiceChatTitleHolder;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.VoiceWeatViewHolder;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.GifSizeFilter;
import com.dalvebex.tongzhuogame.international.utils.ImageSizeFilter2;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.network.NetworkState;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;
import com.dalvebex.tongzhuogame.international.utils.widget.web_view.SystemWebView;
import com.dalvebex.tongzhuogame.international.ws.k.CodeEvent;
import com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.RedEnvelopesData;
import com.dalvebex.tongzhuogame.international.ws.messages.RoomBasicInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.ScoreData;
import com.dalvebex.tongzhuogame.international.ws.messages.SeatData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Acts as the seat view, the red-envelope view, the prop picker listener and the viewer callback
 * together, so the presenter, the holders and the dialogs all call back into this one instance.
 * Outgoing socket traffic never goes straight to the socket: every message is wrapped in a
 * SendMessageEvent carrying WS_EVENT_CODE and posted on the event bus. A CodeEvent with the same
 * code is posted whenever the room ends or the connection is rebuilt.
 */
public class VoiceChatFragment extends BasicViewerFragment<SeatView, RoomControlView> implements SeatView, PlayDialog.PropSelectListener,
        RedEnvelopeView, ViewerCallback {

    public static final String TAG = "VoiceChatFragment";

    /**
     * Argument keys written by newInstance and read back in bindViews. The float-window flag is
     * stored in hasLoaded, and when it is set bindViews loads the header and seats at once.
     */
    public static final String EXTRA_ROOM_INFO = "room_info";
    public static final String EXTRA_CHAT_CHANNEL = "chat_channel";
    public static final String EXTRA_FROM_FLOAT_WINDOW = "from_float_window";

    /**
     * Request codes that onActivityResult tells apart. They must stay distinct, because each one
     * leads to a different result path: a background upload, feed publishing, or a room title
     * update.
     */
    public static final int REQUEST_PICK_IMAGE = 899;
    public static final int REQUEST_PICK_PICTURES = 900;
    public static final int REQUEST_CREATE_LIVE = 901;

    /**
     * Attached to every SendMessageEvent and CodeEvent this fragment posts, so each message and
     * disconnect request carries the same code.
     */
    private static final int WS_EVENT_CODE = 10;

    /**
     * Views injected by the binder during bindViews. The click handlers below are bound to the
     * same ids, so they can only fire once binding has run.
     */
    @BindView(R.id.mBackground)       SimpleDraweeView mBackground;
    @BindView(R.id.mVoiceIv)          ImageButton      mVoiceIv;
    @BindView(R.id.mEmojiPlayIv)      ImageButton      mEmojiPlayIv;
    @BindView(R.id.mLoudSpeakerIv)    ImageButton      mLoudSpeakerIv;
    @BindView(R.id.mToolsIv)          ImageButton      mToolsIv;
    @BindView(R.id.mSpecialGiftView)  LottieAnimationView mSpecialGiftView;
    @BindView(R.id.mBackpackGiftGuide) ViewStub mBackpackGiftGuide;
    @BindView(R.id.mResultImage)      SimpleDraweeView mResultImage;
    @BindView(R.id.mResultCount)      TextView         mResultCount;
    @BindView(R.id.mMultipleGiftView) SimpleDraweeView mMultipleGiftView;
    @BindView(R.id.webViewContainer)  FrameLayout      mWebViewContainer;
    @BindView(R.id.mVsDesc)           ViewStub      mVsDesc;
    @BindView(R.id.mIvOpenDesc)       ImageView        mIvOpenDesc;

    /**
     * Set in onAttach and cleared in onDetach. onBackPressed uses it to ignore back presses that
     * arrive while the fragment is detached.
     */
    private Activity activity;

    /**
     * Looked up from ServiceManager in bindViews. It is queried for the mute states, so it must be
     * set before updateVoiceIcon and updateLoudSpeakerIcon run at the end of bindViews.
     */
    private ILiveChannelModule channelModule;

    private VoiceChatTitleHolder titleHolder;
    private VoiceChatHeaderViewHolder headerHolder;
    private VoiceWeatViewHolder seatHolder;

    /**
     * Created in setupViews. onGiftMessage sends gifts that have a webp URL here and the rest to
     * multiGiftAnimator. festivalAnim exists only while a festival animation is playing and is set
     * back to null when that animation ends.
     */
    private GiftAnimQueue giftAnimQueue;
    private LottieAnimationView festivalAnim;
    private GiftIconAnimator multiGiftAnimator;

    /**
     * Non-null only between loadWebView and removeWebView. While it exists, chat text is no longer
     * passed to the seat holder, and a successful seat take is reported to the page.
     */
    private SystemWebView webView;

    /**
     * Built lazily from the mVsDesc stub on the first toggleDescription call. Until then
     * descContentTv is null, so updateRoomDescription can only store the new text in
     * roomDescription.
     */
    private View descView;
    private ImageView descCloseIv;
    private TextView descContentTv;
    private String roomDescription;

    /**
     * State for automatic seat taking. seatList is the latest list received in showChat.
     * seatCheckIndex is where the next scan starts, and onTakeSeatFailed moves it forward. onSeat
     * becomes true in onSeatTaken and false again only after a failed automatic attempt.
     */
    private List<SeatInfo> seatList;
    private int seatCheckIndex = 0;
    private boolean onSeat;
    /**
     * Static, so the value is shared by every instance and read by other classes through
     * getManagerUid. bindViews sets it back to 0 so that a new room does not inherit the previous
     * room's manager.
     */
    private static long managerUid;
    /**
     * Time in milliseconds when the last seat was taken. onVoiceQuit uses it to report how many
     * seconds the user stayed on the mic.
     */
    private long seatStartTime;
    private Subscription followTimer;

    private LiveActionDialog liveActionDialog;

    private PlayDialog playDialog;

    /**
     * Page counter for online-user loading. The value -1 means no paging is active, and 0 to 3
     * count calls inside a four-call cycle.
     */
    private int userPageIndex = -1;

    /**
     * Packs the room, the chat channel and the float-window flag into arguments, so they are
     * restored along with the fragment and read in bindViews.
     */
    public static VoiceChatFragment newInstance(RoomInfo roomInfo, String channel, boolean fromFloatWindow) {
        VoiceChatFragment fragment = new VoiceChatFragment();
        Bundle args = new Bundle();
        args.putParcelable(VoiceChatFragment.EXTRA_ROOM_INFO, roomInfo);
        args.putString(VoiceChatFragment.EXTRA_CHAT_CHANNEL, channel);
        args.putBoolean(VoiceChatFragment.EXTRA_FROM_FLOAT_WINDOW, fromFloatWindow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_voice_chat;
    }

    @Override
    protected void initInjection() {
        // The presenter is taken from the voice sub-component of the same LiveComponent that
        // injected this fragment.
        LiveComponent component = componentOf(LiveComponent.class);
        component.inject(this);
        presenter = component.getVoiceComponent();
    }

    @Override
    public void showSeatUsers(List<UserInfoModel> list) {
        headerHolder.setOnlineUsers(list);
    }

    /**
     * Limits online-user loading to the first 10 uids and reloads them only once every four calls.
     * With 25 uids, the first call sets the index to 0 and loads uids 0 to 9. Calls two to four
     * raise the index to 1, 2 and 3 and load nothing. The fifth call reaches 4, which resets the
     * index to 0 and loads the first 10 again. When there are 10 or fewer uids, the index returns
     * to -1 and every call loads the full list.
     */
    public void loadUserPage(List<Long> allUids) {
        if (userPageIndex == -1) {
            if (allUids.size() > 10) {
                userPageIndex = 0;
                presenter.loadOnlineUsers(allUids.subList(0, 10));
            } else {
                presenter.loadOnlineUsers(allUids);
            }
        } else {
            userPageIndex++;
            if (userPageIndex % 4 == 0) {
                userPageIndex = 0;
                if (allUids.size() > 10) {
                    presenter.loadOnlineUsers(allUids.subList(0, 10));
                } else {
                    presenter.loadOnlineUsers(allUids);
                    userPageIndex = -1;
                }
            }
        }
    }

    @Override
    public void hideOfflineView() {
        seatHolder.setOfflineVisible(false);
    }

    @Override
    protected void releaseHolders() {
        // The web view is torn down before the base class releases the holders. seatHolder is
        // cleared only after that, so the base release runs with the seat holder still set.
        removeWebView();
        super.releaseHolders();
        seatHolder = null;
    }

    @Override
    public void onRoomOpened() {
        // Fifteen seconds after the room opens, a "follower" message is sent with the room id, the
        // user's own uid and the owner's uid. The subscription is registered through
        // addSubscription, and any error is ignored.
        followTimer = Observable.timer(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> eventBus.post(new SendMessageEvent(new WsMessage<>("follower",
                        roomInfo.id(), AppLike.selfUid(), roomInfo.uid()), WS_EVENT_CODE)), RxUtils.IgnoreErrorProcessor);
        addSubscription(followTimer);
    }

    /**
     * These four seat admin actions pass the seat id together with the current room id to the
     * presenter. The result comes back through the socket as seat update messages.
     */
    public void lockSeat(String seatId) {
        presenter.lockSeat(roomInfo.id(), seatId);
    }

    public void muteSeat(String seatId) {
        presenter.muteSeat(roomInfo.id(), seatId);
    }

    public void unlockSeat(String seatId) {
        presenter.unlockSeat(roomInfo.id(), seatId);
    }

    public void unmuteSeat(String seatId) {
        presenter.unmuteSeat(roomInfo.id(), seatId);
    }

    @Override
    protected void onSocketConnected() {
        // Reloads the user list and the chat info on every socket connection. For the owner, a
        // picture path saved under "live_select_picture" is applied as the room background again
        // on each connect, as long as it is not empty.
        loadHeaderAndSeats();
        if (isRoomOwner()) {
            String select_picture_path = PreferenceUtils2.getString("live_select_picture", "");
            if (!TextUtils.isEmpty(select_picture_path)) {
                presenter.setRoomBackground(roomInfo.id(), select_picture_path);
            }
        }
    }

    /**
     * VIP users ask the presenter for their remaining recommend count, which later arrives in
     * showRecommendTimes and opens the confirm dialog. Other users get a tip whose buy button
     * opens the decoration page instead.
     */
    public void showRecommendRoom() {
        if (AppLike.isVip()) {
            presenter.getCanRecommendTimes(roomInfo.id());
        } else {
            new TipsFragment.Builder(getContext())
                    .setContent(R.string.room_recommend_content)
                    .setLeftButtonText(R.string.text_cancel)
                    .setRightButtonText(R.string.text_buy)
                    .setRightClickListener(view -> startActivity(DynamicActActivity.newDecorationIntent(getContext(), WebUrls.dressUrl())))
                    .show(getChildFragmentManager());
        }
    }

    @Override
    public void showNetError() {
        seatHolder.setOfflineVisible(true);
    }

    public boolean isRoomOwner() {
        return AppLike.isMyself(roomInfo.uid());
    }

    /**
     * Closing fully differs by role. The owner posts the disconnect code and ends the live
     * session. A viewer first frees any seat they hold and then exits with true, unlike exitRoom,
     * which exits with false.
     */
    public void endOrLeaveRoom() {
        if (isRoomOwner()) {
            eventBus.post(new CodeEvent(WS_EVENT_CODE));
            activityCallback.liveEnd();
        } else {
            if (AppLike.currentSeatInfo() != null) {
                presenter.freeSeat(roomInfo.id(), AppLike.currentSeatInfo().seat_id());
            }
            activityCallback.exit(true);
        }
    }

    /**
     * The mic and emoji buttons are shown only to the owner or to a seated user. When they are
     * hidden, the voice icon is also set back to its "on" image, so it does not show a stale muted
     * state later.
     */
    public void updateMicControls() {
        if (isRoomOwner() || AppLike.currentSeatInfo() != null) {
            mVoiceIv.setVisibility(View.VISIBLE);
            mEmojiPlayIv.setVisibility(View.VISIBLE);
        } else {
            mVoiceIv.setImageResource(R.drawable.ic_voice_chat_voice_on);
            mVoiceIv.setVisibility(View.INVISIBLE);
            mEmojiPlayIv.setVisibility(View.INVISIBLE);
        }
    }

    public static long getManagerUid() {
        return managerUid;
    }

    public static void resetManagerUid() {
        managerUid = 0;
    }

    /**
     * The change is applied at once when the uid is 0 or when no manager is set yet, and only this
     * path records the tracking event. Otherwise a confirm dialog is shown first, and confirming
     * it calls the presenter without tracking.
     */
    public void setManager(long uid) {
        if (uid == 0 || managerUid == 0) {
            presenter.setManager(roomInfo.id(), uid);
            AppLike.getTrackManager().track("room_set_manager",
                    TrackParams.ofRoomManager(roomInfo.id(), roomInfo.uid(), null));
        } else {
            new TipsFragment.Builder(getContext())
                    .setContent(R.string.voice_user_setmanager_tips)
                    .setRightButtonText(R.string.text_sure)
                    .setLeftButtonText(R.string.text_cancel)
                    .setRightClickListener(view -> presenter.setManager(roomInfo.id(), uid))
                    .show(getChildFragmentManager());
        }
    }

    private void pickChatImage() {
        // The permission request needs a host activity, so the method returns immediately if the
        // fragment is not attached.
        if (getActivity() == null) return;

        // Storage and camera permissions are both required. If they are granted, a single image is
        // picked with size filters, and the result arrives in onActivityResult under
        // REQUEST_PICK_IMAGE, where it is uploaded as the room background. If they are refused, a
        // dialog pointing to the settings is shown, but only while a context is still available.
        addSubscription(new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(VoiceChatFragment.this)
                                .choose(MimeType.ofImage())
                                .maxSelectable(1)
                                .addFilter(new ImageSizeFilter2())
                                .addFilter(new GifSizeFilter())
                                .spanCount(3)
                                .thumbnailScale(0.85f)
                                .showSingleMediaType(true)
                                .capture(true)
                                .restrictOrientation(1)
                                .captureStrategy(new CaptureStrategy(true,
                                        "com.dalvebex.tongzhuogame.international.sigprovider"))
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_PICK_IMAGE);
                    } else {
                        if (getContext() == null) return;
                        PermissionSettings.showGoSettingDialog(
                                getContext(),
                                R.string.send_image_request_permission_fail,
                                getChildFragmentManager());
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Opens a picker for up to 9 numbered images. The boolean emitted by ensure turns camera
     * capture on only when all the permissions were granted, and the error path opens the same
     * picker with capture turned off. Whichever path runs, the picked paths go to feed publishing
     * through REQUEST_PICK_PICTURES.
     */
    private void pickPictures() {
        addSubscription(Observable.just(0).compose(new RxPermissions(getActivity())
                .ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(aBoolean -> Matisse.from(VoiceChatFragment.this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(9)
                        .spanCount(3)
                        .countable(true)
                        .thumbnailScale(0.85f)
                        .showSingleMediaType(true)
                        .restrictOrientation(1)
                        .capture(aBoolean)
                        .captureStrategy(new CaptureStrategy(true,
                                "com.dalvebex.tongzhuogame.international.sigprovider"))
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_PICK_PICTURES), throwable ->
                        Matisse.from(VoiceChatFragment.this)
                                .choose(MimeType.ofImage())
                                .maxSelectable(9)
                                .spanCount(3)
                                .countable(true)
                                .thumbnailScale(0.85f)
                                .showSingleMediaType(true)
                                .restrictOrientation(1)
                                .capture(false)
                                .captureStrategy(new CaptureStrategy(true,
                                        "com.dalvebex.tongzhuogame.international.sigprovider"))
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_PICK_PICTURES)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with RESULT_OK are handled. The first picked path is uploaded as the room
        // background while a progress indicator shows, many pictures go to the feed publisher if
        // the list is not empty, and a new room title from the create-live screen updates the
        // title bar.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            String imagePath = Matisse.obtainPathResult(data).get(0);
            showProgress();
            presenter.uploadRoomBackground(roomInfo.id(), imagePath);
        } else if (requestCode == VoiceChatFragment.REQUEST_PICK_PICTURES
                && resultCode == Activity.RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result != null && !result.isEmpty()) {
                startActivity(FeedPublishActivity.newIntent(getContext(), (ArrayList<String>) result, true));
            }
        } else if (requestCode == REQUEST_CREATE_LIVE && resultCode == Activity.RESULT_OK) {
            String title = data.getStringExtra("room_title");
            titleHolder.setTitle(title);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onBackPressed() {
        if (activity == null) return;
        exitRoom();
    }

    public void onCloseClick() {
        // Minimizing keeps the room alive through exitRoom. Closing posts an EmptyHolder first and
        // then ends or leaves the room fully.
        LiveCloseDialog dialog = new LiveCloseDialog();
        dialog.setListener(new LiveCloseDialog.ActionListener() {
            @Override
            public void onMinimize() {
                exitRoom();
            }

            @Override
            public void onClose() {
                eventBus.post(new EmptyHolder());
                endOrLeaveRoom();
            }
        });
        dialog.show(getChildFragmentManager(), "LiveCloseDialog");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @OnClick(R.id.mEmojiPlayIv)
    public void onEmojiPlayClick() {
        // The dialog is kept in a field so that onPropSelected can dismiss it once a prop has been
        // chosen.
        playDialog = new PlayDialog();
        playDialog.setPropListener(this);
        playDialog.show(getChildFragmentManager(), "PlayDialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveViewerEvent(TagEvent event) {
        // After a login, the current socket is dropped with the disconnect code and the chat
        // reconnects, presumably under the new session. A follow event broadcasts "new_follow" to
        // the room.
        if (event.getTag() == "TAG_LOGIN") {
            eventBus.post(new CodeEvent(WS_EVENT_CODE));
            connectChat();
        } else if (event.getTag() == "TAG_FOLLOW") {
            eventBus.post(new SendMessageEvent(new WsMessage<>("new_follow",
                    roomInfo.id(), AppLike.selfUid()), WS_EVENT_CODE));
        }
    }

    @OnClick(R.id.mLoudSpeakerIv)
    public void onLoudSpeakerClick() {
        // The icon is set to the state being switched to: unmuting all remote audio shows the
        // speaker-on image, and muting it shows the speaker-off image.
        if (channelModule.isAllRemoteAudioMute()) {
            mLoudSpeakerIv.setImageResource(R.drawable.ic_voice_chat_lound_on);
            channelModule.muteAllRemoteAudioStreams(false);
        } else {
            mLoudSpeakerIv.setImageResource(R.drawable.ic_voice_chat_lound_off);
            channelModule.muteAllRemoteAudioStreams(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChangeEvent(NetworkState networkState) {
        // Every state other than 0 reloads the chat info, so the seats and manager are fetched
        // again after the connection changes.
        if (networkState.state != 0) {
            presenter.loadChatInfo(roomInfo.id());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any audio started through the presenter, such as the festival sound played in
        // playFestivalAnimation, whenever the fragment pauses.
        presenter.stopAudio();
    }

    @OnClick(R.id.mVoiceIv)
    public void onSelfVoiceClick() {
        // Flips the local microphone stream and shows the icon for the new state, following the
        // same pattern as the speaker toggle.
        if (channelModule.isLocalAudioStreamMute()) {
            mVoiceIv.setImageResource(R.drawable.ic_voice_chat_voice_on);
            channelModule.muteLocalAudioStream(false);
        } else {
            mVoiceIv.setImageResource(R.drawable.ic_voice_chat_voice_off);
            channelModule.muteLocalAudioStream(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void sendInviteRefuse() {
        // The refusal is addressed to the room owner's uid, the same target as the
        // "voice_invite_accept" message sent in onSeatTaken.
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_invite_refuse",
                roomInfo.id(), AppLike.selfUid(), roomInfo.uid()), WS_EVENT_CODE));
    }

    private void exitRoom() {
        // Minimizing instead of closing. The room is posted as a RoomInfoHolder on the bus, and
        // the activity exits with false, which does not free the seat.
        eventBus.post(new RoomInfoHolder(roomInfo));
        activityCallback.exit(false);
    }

    @OnClick(R.id.mToolsIv)
    public void onToolsClick() {
        // The dialog is marked locked whenever the local room copy has a password.
        // onRoomPasswordRemoved clears that copy, so the next dialog shows the new state.
        ToolsDialog dialog = new ToolsDialog(roomInfo);
        dialog.setLocked(!TextUtils.isEmpty(roomInfo.room_password()));
        dialog.setToolClickListener((position, item) -> {
            // Tool item types not listed here are ignored.
            switch (item.type()) {
                case 0:
                    openScreenLiveCreate();
                    break;
                case 1:
                    showSelectPictureDialog();
                    break;
                case 2:
                    shareRoom();
                    break;
                case 4:
                    // Type 4 toggles the room password. An existing password is removed while a
                    // progress indicator shows, and the result arrives in onRoomPasswordRemoved.
                    // Without a password, the password dialog sets a new one.
                    if (!TextUtils.isEmpty(roomInfo.room_password())) {
                        showProgress();
                        presenter.removeRoomPassword(roomInfo.id());
                    } else {
                        RoomPasswordDialog passwordDialog = new RoomPasswordDialog();
                        passwordDialog.initForRoom(roomInfo.id(), new VoiceChatPasswordListener(this));
                        passwordDialog.show(getChildFragmentManager(), "RoomPasswordDialog");
                    }
                    break;
                case 5:
                    showDigCoins();
                    break;
                case 7:
                    pickPictures();
                    break;
                default:
                    break;
            }
        });
        dialog.show(getChildFragmentManager(), "ToolsDialog");
    }

    private void openScreenLiveCreate() {
        // The create screen returns the room title under "room_title", and onActivityResult
        // applies it to the title holder.
        startActivityForResult(ScreenLiveCreateActivity.newIntent(
                getActivity(), roomInfo, false), VoiceChatFragment.REQUEST_CREATE_LIVE);
    }

    private void showSelectPictureDialog() {
        // A preset picture is applied as the background right away. Choosing the album goes
        // through pickChatImage, which uploads the picked file instead.
        SelectPictureDialog selectPictureDialog = SelectPictureDialog.newInstance(true);
        selectPictureDialog.setListener(new SelectPictureDialog.PictureSelectListener() {
            @Override
            public void onPictureSelected(String path) {
                presenter.setRoomBackground(roomInfo.id(), path);
            }

            @Override
            public void onAlbumSelected() {
                pickChatImage();
            }

            @Override
            public void onAlbumTipShow() {

            }
        });
        selectPictureDialog.show(getChildFragmentManager(), "SelectPictureDialog");
    }

    private void showDigCoins() {
        // Opens the dig-coins page only if no game page is showing, so a running game is never
        // reloaded from here.
        if (webView == null) {
            loadWebView(WebUrls.digCoinsUrl());
        }
    }

    /**
     * Registered without a thread mode, so it runs on whatever thread posts the event. The default
     * kind closes the header contribution dialog and opens the gift panel, and any other kind
     * opens the user card for the event's uid.
     */
    @Subscribe
    public void onVoiceChatEvent(AudioStatus event) {
        if (event.getType() == AudioStatus.KIND_DEFAULT) {
            headerHolder.dismissContributionDialog();
            onGiftClick();
        } else {
            runSafely(() -> VoiceUserInfoCarFragment.show(getChildFragmentManager(),
                    event.getUid(), roomInfo.id(), true, isRoomOwner(), seatHolder, roomInfo.uid()));
        }
    }

    @Override
    public void onTakeSeatFailed(boolean autoPick) {
        // Only automatic attempts retry. The scan restarts one seat past the seat that failed. For
        // example, with seats [taken, free A, free B], the scan first sets the index to 1 and asks
        // for A. If that fails, the index becomes 2 and the next scan asks for B. Failures of
        // manually chosen seats are ignored here.
        if (autoPick) {
            onSeat = false;
            seatCheckIndex += 1;
            tryTakeFreeSeat();
        }
    }

    @Override
    public void sendText(String content) {
        // The keyboard is hidden after the text is handed to the presenter, so the input box
        // closes once a message is sent.
        presenter.sendChatText(content);
        KeyboardUtils.hideSoftInput(chatViewHolder.getInputEt());
    }

    @Override
    public void followUser(long uid, String remarkName, long roomId) {
        presenter.followUser(uid, remarkName, roomId);
    }

    private void setupViews() {
        bindDescriptionClick();

        // Mirrors updateMicControls for the first layout, but without resetting the voice icon.
        // bindViews sets that icon later from the module's mute state.
        if (isRoomOwner() || AppLike.currentSeatInfo() != null) {
            mVoiceIv.setVisibility(View.VISIBLE);
            mEmojiPlayIv.setVisibility(View.VISIBLE);
        } else {
            mVoiceIv.setVisibility(View.INVISIBLE);
            mEmojiPlayIv.setVisibility(View.INVISIBLE);
        }

        // Without a custom background, the bundled drawable is centered unscaled. A remote
        // background is fitted to the view instead.
        mBackground.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        String background = roomInfo.room_background_url();
        if (TextUtils.isEmpty(background)) {
            loadBackground(UriUtil.getUriForResourceId(R.drawable.live_bg).toString(), ScalingUtils.ScaleType.CENTER);
        } else {
            loadBackground(background, ScalingUtils.ScaleType.FIT_CENTER);
        }
        giftAnimQueue = new GiftAnimQueue(mSpecialGiftView);
        giftAnimQueue.setViews(mResultImage, mResultCount);
        // The queue hands a ChatInfo back through this callback, which adds it to the chat list if
        // the chat holder exists.
        giftAnimQueue.setCallback(chatInfo -> {
            if (chatViewHolder != null) {
                chatViewHolder.addMessage(chatInfo);
            }
        });
        multiGiftAnimator = new GiftIconAnimator(mMultipleGiftView);
    }

    /**
     * The order matters: seatHolder must exist before it becomes the red-envelope holder's
     * listener, and bindViews creates that red-envelope holder before calling this method.
     */
    private void initHolders(View view) {
        titleHolder = new VoiceChatTitleHolder(this, view, roomInfo);
        addHolder(titleHolder);
        headerHolder = new VoiceChatHeaderViewHolder(this, view, roomInfo);
        addHolder(headerHolder);
        seatHolder = new VoiceWeatViewHolder(this, view, eventBus, gson);
        seatHolder.bindRoomInfo(roomInfo);
        addHolder(seatHolder);
        initChatViews(view);
        redEnvelopViewHolder.setCarListener(seatHolder);
    }

    /**
     * Called with 0 from onSeatLeft and with 2 from a "voice_kick" message. It clears the global
     * seat, hides the mic controls and unlocks the pager. The duration is in whole seconds and
     * rounds down: a seat taken at 1,000,000 ms and left at 1,125,500 ms reports 125.
     */
    public void onVoiceQuit(int kickReason) {
        activityCallback.exitVoice();
        activityCallback.setCanSlideViewPager(true);
        AppLike.setCurrentSeatInfo(null);
        updateMicControls();
        long playTimes = (System.currentTimeMillis() - seatStartTime) / 1000;
        AppLike.getTrackManager().track("room_voice_quit",
                TrackParams.ofVoiceQuit(roomInfo.id(), AppLike.selfUid(), playTimes, kickReason));
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The steps run in a fixed order. The channel module and roomInfo must be set before
        // anything that reads them, setupViews and initHolders need the room and the red-envelope
        // holder, and the socket subscription starts only after the holders exist to receive
        // messages.
        channelModule = ServiceManager.getInstance().getService(ILiveChannelModule.class);
        managerUid = 0;
        roomInfo = getArguments().getParcelable(EXTRA_ROOM_INFO);
        chatToken = getArguments().getString(EXTRA_CHAT_CHANNEL);
        // A fragment restored from the float window has already loaded once, so this flag makes it
        // load the header and seats immediately further down.
        hasLoaded = getArguments().getBoolean(EXTRA_FROM_FLOAT_WINDOW);
        LiveRoomState.setRoom(roomInfo);
        roomDescription = roomInfo.room_description();
        redEnvelopesDetailInfo = roomInfo.red_envelope();
        initRedEnvelopViewHolder(view);
        // A red envelope already present in the room shows at once, and its full detail is then
        // requested by its id.
        if (redEnvelopesDetailInfo != null) {
            redEnvelopViewHolder.refresh();
            presenter.loadRedEnvelopeInfo(redEnvelopesDetailInfo.id());
        }
        setupViews();
        initHolders(view);
        presenter.loadChatInfo(roomInfo.id());
        connectChat();
        startChatKeepAlive();
        presenter.subscribeWsMessages();
        presenter.preloadGifts();

        // Follow state, frequent-visitor state and channel status matter only to a logged-in
        // viewer, so they are skipped for guests and for the owner.
        if (AppLike.isLogin() && !isRoomOwner()) {
            presenter.getIsOftenOnLook(roomInfo.id());
            presenter.loadFollowState(roomInfo.user().uid());
            presenter.getUserChannelStatus(roomInfo.user().alias_id(), roomInfo.id());
        }

        // A non-empty description is shown on entry and hidden after three seconds. The fragment
        // must still be added at that point, and the view must still exist.
        if (!TextUtils.isEmpty(roomDescription)) {
            toggleDescription();
            Observable.just(0)
                    .delay(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        if (descView != null && isAdded()) {
                            descView.setVisibility(View.GONE);
                        }
                    }, RxUtils.NetErrorProcessor);
        }

        // Festival settings are loaded only for viewers, so the owner does not receive festival
        // animations through this path.
        if (!isRoomOwner()) {
            presenter.loadFestivalConfig();
        }

        if (hasLoaded) {
            loadHeaderAndSeats();
        }

        // The icons are set from the module's current mute state, so a fragment recreated while
        // audio is muted shows the right images.
        updateVoiceIcon();
        updateLoudSpeakerIcon();
    }

    private void updateRoomBackground(WsMessage<RoomBasicInfo> message) {
        // Background updates from the socket are always fitted to the view, just like a custom
        // background in setupViews.
        loadBackground(message.getData().room_background_url(), ScalingUtils.ScaleType.FIT_CENTER);
    }

    private void updateRoomDescription(WsMessage<RoomBasicInfo> message) {
        // The text is stored even while the description panel has not been inflated, so the next
        // toggleDescription shows the latest version.
        roomDescription = message.getData().room_description();
        if (descContentTv != null) {
            descContentTv.setText(roomDescription);
        }
    }

    /**
     * The real gift message goes first, followed by one synthetic entry per unit of the lucky
     * reward when that reward has an animation URL. A reward amount of 3 queues four animations in
     * total.
     */
    private void onLuckyGift(WsMessage<GiftData> message) {
        GiftData giftData = message.getData();
        giftAnimQueue.enqueue(message);
        if (giftData.lucky_gift() != null && !TextUtils.isEmpty(giftData.lucky_gift().webp_url())) {
            for (int i = 0; i < giftData.lucky_gift().amount(); i++) {
                giftAnimQueue.enqueue(GiftData.fakeFromLuckyGift(giftData.lucky_gift()));
            }
        }
    }

    /**
     * A message with no data means the manager was removed, so the shared uid goes back to 0.
     */
    private void updateManagerUid(WsMessage<BasicUser> message) {
        if (message.getData() != null) {
            managerUid = message.getData().uid();
        } else {
            managerUid = 0;
        }
    }

    /**
     * Like onLuckyGift, but for several rewards. Rewards without an animation URL are skipped.
     * Rewards with amounts 2 and 1 queue one real and three synthetic entries.
     */
    private void onMultiLuckyGift(WsMessage<GiftData> message) {
        GiftData giftData = message.getData();
        giftAnimQueue.enqueue(message);
        if (giftData.multi_lucky_gift() != null && !giftData.multi_lucky_gift().isEmpty()) {
            for (int i = 0; i < giftData.multi_lucky_gift().size(); i++) {
                LuckyGift luckyGift = giftData.multi_lucky_gift().get(i);
                if (!TextUtils.isEmpty(luckyGift.webp_url())) {
                    for (int j = 0; j < luckyGift.amount(); j++) {
                        giftAnimQueue.enqueue(GiftData.fakeFromLuckyGift(luckyGift));
                    }
                }
            }
        }
    }

    private void onVoiceSeatUpdate(WsMessage<SeatData> message) {
        // The seat view is always updated first. If the seat is the user's own, status 1 refreshes
        // the stored seat and any other status clears it. If the seat now holds the user's uid, it
        // becomes the current seat. In both cases the mic controls are updated.
        seatHolder.updateSeat(message.getData().voice_seat());
        if (AppLike.currentSeatInfo() != null && AppLike.currentSeatInfo().seat_id().equals(message.getData().seat_id())) {
            if (message.getData().voice_seat().status() != 1) {
                AppLike.setCurrentSeatInfo(null);
            } else if (message.getData().voice_seat().status() == 1) {
                AppLike.setCurrentSeatInfo(message.getData().voice_seat());
            }
            updateMicControls();
        } else if (AppLike.isMyself(message.getData().voice_seat().uid())) {
            AppLike.setCurrentSeatInfo(message.getData().voice_seat());
            updateMicControls();
        }
    }

    private void onSeatScoreUpdate(WsMessage<ScoreData> message) {
        seatHolder.updateCharmCounts(message.getData().room_seat_user_gift_rank_score());
    }

    private void updateLoudSpeakerIcon() {
        if (channelModule.isAllRemoteAudioMute()) {
            mLoudSpeakerIv.setImageResource(R.drawable.ic_voice_chat_lound_off);
        } else {
            mLoudSpeakerIv.setImageResource(R.drawable.ic_voice_chat_lound_on);
        }
    }

    private void updateVoiceIcon() {
        // These icon helpers only read the module state. The click handlers flip the state and set
        // the icons themselves.
        if (channelModule.isLocalAudioStreamMute()) {
            mVoiceIv.setImageResource(R.drawable.ic_voice_chat_voice_off);
        } else {
            mVoiceIv.setImageResource(R.drawable.ic_voice_chat_voice_on);
        }
    }

    private void forwardChatMessage(WsMessage message) {
        chatViewHolder.addMessage(message);
    }

    @Override
    public void onInviteUser(long targetUid) {
        // Sends the invite through the socket, confirms it to the inviter with a toast, and
        // records the inviter's action with the target uid.
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_invite",
                roomInfo.id(), AppLike.selfUid(), targetUid), WS_EVENT_CODE));
        ToastUtils.show(R.string.live_voice_invite_has_send);
        AppLike.getTrackManager().track("room_voice_invite",
                TrackParams.ofRoomUser(roomInfo.id(), targetUid));
    }

    @Override
    public void setManagerUid(long uid) {
        managerUid = uid;
    }

    /**
     * The account restriction check runs first. Only when that check lets the lambda run does the
     * audio permission request follow, with the action and the fallback passed on.
     */
    private void guardAudioAction(Action0 action, Action0 fail) {
        AccountRestrictions.guardRestricted(getContext(),
                getChildFragmentManager(), AppLike.selfInfo(),
                () -> requestRecordAudio(action, fail));
    }

    // Runs the action once the audio permission is granted, otherwise the fallback.
    private void requestRecordAudio(Action0 action, Action0 fail) {
        addSubscription(new RxPermissions(getActivity())
                .request(Manifest.permission.RECORD_AUDIO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    // A denied permission shows an error toast before the fallback runs. A failed
                    // request runs the fallback without a toast and passes the error to the
                    // ignoring handler.
                    if (!granted) {
                        ToastUtils.showError(R.string.send_audio_request_permission_fail);
                        fail.call();
                    } else {
                        action.call();
                    }
                }, throwable -> {
                    fail.call();
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void showUserInfoCard(long uid, long ownerUid, boolean isMicEmpty) {
        // The owner uid and mic flag passed in are not used. The card always takes the owner from
        // roomInfo and is opened through runSafely.
        runSafely(() -> VoiceUserInfoCarFragment.show(getChildFragmentManager(), uid,
                roomInfo.id(), true, isRoomOwner(), seatHolder, roomInfo.uid()));
    }

    public void evaluateJs(String script) {
        if (webView != null) {
            // On KitKat and newer, evaluateJavascript runs the script directly. Older versions
            // load it as a URL, so callers include the "javascript:" prefix, as onSeatTaken does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(script, null);
            } else {
                webView.loadUrl(script);
            }
        }
    }

    private void bindDescriptionClick() {
        // Viewers tap to show or hide the description panel. The owner taps to edit the
        // description instead.
        if (!isRoomOwner()) {
            mIvOpenDesc.setOnClickListener(view -> {
                toggleDescription();
            });
        } else {
            mIvOpenDesc.setOnClickListener(view -> {
                showEditDescriptionDialog();
            });
        }
    }

    @Override
    public void refreshSeat(SeatInfo seatInfo) {
        seatHolder.updateSeat(seatInfo);
    }

    @Override
    public void onRoomPasswordRemoved(boolean success) {
        // Only a successful removal clears the password from the local room copy, which unlocks
        // the tools dialog the next time it opens.
        stopProgress(success);
        if (success) {
            roomInfo = RoomInfo.clearPassword(roomInfo);
        }
    }

    @Override
    public void setFollowing(boolean isFollowing) {
        super.setFollowing(isFollowing);
        // Following status also decides whether the seat holder's add-follow control is visible.
        seatHolder.setAddFollowingVisible(isFollowing);
    }

    private void dismissContributionDialogs() {
        headerHolder.dismissContributionDialog();
        seatHolder.dismissContributionDialog();
    }

    private void showEditDescriptionDialog() {
        // The dialog gets the room id as a string and the current description text to edit.
        EditDescriptionDialog dialog = EditDescriptionDialog.newInstance(String.valueOf(roomInfo.id())
                , roomDescription);
        dialog.show(getChildFragmentManager(), "EditDescriptionDialog");
    }

    private void toggleDescription() {
        // The first call only inflates the panel and wires its close button and scrolling; it does
        // not flip the visibility. Later calls switch between visible and gone. The text is
        // refreshed on every call, and a tracking event is sent whenever the panel ends up
        // visible.
        if (descView == null) {
            descView = mVsDesc.inflate();
            descCloseIv = (ImageView) descView.findViewById(R.id.mIvDescClose);
            descContentTv = (TextView) descView.findViewById(R.id.mTvDescContent);
            descCloseIv.setOnClickListener(v -> descView.setVisibility(View.GONE));
            descContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            descView.setVisibility(descView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
        descContentTv.setText(roomDescription);
        if (descView.getVisibility() == View.VISIBLE) {
            AppLike.getTrackManager().track("room_introduction_click", TrackParams.ofRoom(roomInfo.id()));
        }
    }

    @Override
    public void dismissRedEnvelope() {
        // Dismissing the red envelope goes through the same route as the back button, which
        // minimizes the room.
        onBackPressed();
    }

    private void onGiftMessage(WsMessage<GiftData> message) {
        // Once the gift holder has shown the gift, a gift without a webp URL is flown by the icon
        // animator, and one with a URL joins the special animation queue.
        giftAnimViewHolder.showGift(message, giftData -> {
            if (TextUtils.isEmpty(giftData.webp_url())) {
                multiGiftAnimator.enqueue((giftData));
            } else {
                giftAnimQueue.enqueue(giftData);
            }
        });
    }

    private void showFestivalMessage(WsMessage<FestivalData> message) {
        presenter.downloadFestivalFiles(message.getData(), true);
    }

    private void loadBackground(String uri, ScalingUtils.ScaleType scaleType) {
        // A new hierarchy is built on each call so that the scale type can change between the
        // default and custom backgrounds.
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources())
                .setActualImageScaleType(scaleType).build();
        mBackground.setHierarchy(hierarchy);
        mBackground.setImageURI(uri);
    }

    @Override
    public void loadFollowState(long uid) {
        presenter.loadFollowState(uid);
    }

    private void showVoiceInvite(WsMessage message) {
        // Any invite dialog still showing is dismissed first, so a new invite replaces it rather
        // than stacking on top of it.
        if (liveActionDialog != null && liveActionDialog.isAdded()) {
            liveActionDialog.dismissDialog();
        }
        liveActionDialog = LiveActionDialog.newInstance(LiveActionDialog.TYPE_INVITE_TO_VOICE);
        liveActionDialog.setCallback(which -> {
            switch (which) {
                case LiveActionDialog.RESULT_SURE:
                    // Accepting needs account clearance and the audio permission. Success takes
                    // any free seat and tracks the acceptance, while a failure sends the same
                    // refusal as pressing cancel.
                    guardAudioAction(() -> {
                        presenter.takeAnySeat(roomInfo.id());
                        AppLike.getTrackManager().track("room_voice_accept",
                                TrackParams.ofRoomUser(roomInfo.id(), AppLike.selfUid()));
                    }, this::sendInviteRefuse);
                    break;
                case LiveActionDialog.RESULT_CANCEL:
                    sendInviteRefuse();
                    AppLike.getTrackManager().track("room_voice_refuse",
                            TrackParams.ofRoomUser(roomInfo.id(), AppLike.selfUid()));
                    break;
                default:
                    break;
            }
        });
        liveActionDialog.show(getChildFragmentManager(), "LiveActionDialog");
    }

    @Override
    public void onPropSelected(PropInfo propInfo) {
        if (playDialog != null) playDialog.dismissDialog();
        AppLike.getTrackManager().track("room_microphone_face_click", TrackParams.ofRoomProp(roomInfo.id(), propInfo.id()));
        // A prop already playing on the user's own seat blocks a new one. The click is still
        // tracked, and the dialog is still dismissed.
        if (seatHolder.isPropPlaying(AppLike.selfUid())) {
            return;
        }

        // The prop is sent together with the user's seat id, or with null when they hold no seat.
        eventBus.post(new SendMessageEvent(new WsMessage<>("room_emoticons",
                roomInfo.id(),
                PropInfo.create(propInfo, AppLike.currentSeatInfo() != null ? AppLike.currentSeatInfo().seat_id() : null),
                AppLike.selfUid()), WS_EVENT_CODE));
    }

    @Override
    public void sendGift(long targetUid, Gift gift, long gift_count, int combo, Integer gift_id) {
        // Both gift paths add the room owner's uid to the presenter call.
        presenter.sendGift(targetUid, gift, gift_count, combo, gift_id, roomInfo.uid());
    }

    @Override
    public void sendMultiGift(long giftId, Gift gift, long gift_count, MultiSend multiSend, Integer comboId) {
        presenter.sendMultiGift(giftId, gift, gift_count, multiSend, comboId, roomInfo.uid());
    }

    @Override
    public void onSendGift(long starId, String starName, String giftName) {
        // Sending a gift or mentioning a user closes the contribution dialogs in both the header
        // and the seat area.
        super.onSendGift(starId, starName, giftName);
        dismissContributionDialogs();
    }

    @Override
    public void onAtUser(long alias_id, String alias_name) {
        super.onAtUser(alias_id, alias_name);
        dismissContributionDialogs();
    }

    @Override
    public boolean shouldAlignGuideRight() {
        return true;
    }

    @Override
    public void showBackpackGiftGuide(Integer resId) {
        showBackpackGuide(mBackpackGiftGuide, resId);
    }

    @Override
    public void showRecommendTimes(RecommendTimes recommendTimes) {
        // The dialog shows the remaining recommend count, and confirming it recommends this room.
        RecommendRoomConfirmDialog dialog = RecommendRoomConfirmDialog.newInstance(recommendTimes.remaining_times());
        dialog.setCallback(() -> presenter.recommendMyRoom(roomInfo.id()));
        dialog.show(getChildFragmentManager(), "RecommendRoomConfirmDialog");
    }

    @Override
    public void playFestivalAnimation(Pair<File, File> value) {
        // The animation view is created and added on demand. All old listeners are removed before
        // adding a new one, so each playback gets exactly one end handler. That handler removes
        // the view and clears the field, and the start handler plays the optional audio file.
        if (festivalAnim == null) {
            festivalAnim = (LottieAnimationView) View.inflate(getContext(), R.layout.ui_festival_anim, null);
            ((ViewGroup) getContentView()).addView(festivalAnim);
        }

        festivalAnim.removeAllAnimatorListeners();
        festivalAnim.addAnimatorListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ViewGroup) getContentView()).removeView(festivalAnim);
                festivalAnim = null;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                File real = value.second;
                if (real != null) {
                    presenter.playAudio(real);
                }
            }
        });

        try {
            File lottieFile = value.first;
            // The Lottie composition is read from the zip in the first file and loads
            // asynchronously. If the view was removed before loading finished, the result is
            // dropped. A missing file is only printed, and the empty view then stays attached.
            LottieCompositionFactory.fromZipStream(new ZipInputStream(new FileInputStream(lottieFile)), null)
                    .addListener(compositionLottieAnimationView -> {
                        if (festivalAnim == null) return;
                        festivalAnim.setComposition(compositionLottieAnimationView);
                        festivalAnim.playAnimation();
                    });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showHeader() {

    }

    @Override
    public void showGiftRankInfo(UserGiftRankInfo userGiftRankInfo) {

    }

    @Override
    public void showRedEnvelopeDetail(RedEnvelopesDetailInfo redEnvelopesDetailInfo) {

    }

    @Override
    public void refreshRedEnvelopes() {

    }

    public void onRedEnvelopeClosed() {

    }

    @Override
    public void onComeBack() {

    }

    @Override
    public void hideHeader() {

    }

    @Override
    public void setChatEnabled(boolean enabled) {
        // Enabling chat or gifts shows the matching container, and disabling it removes the
        // container from the layout with GONE.
        chatViewHolder.setChatVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setGiftEnabled(boolean enabled) {
        giftAnimViewHolder.setContainerVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGameStart() {
        // A game start opens the dig-coins page, unless a game page is already showing.
        showDigCoins();
    }

    @Override
    public void onSeatLeft(long targetUid) {
        // A seat-left event for the user's own uid is treated as a voluntary quit, with reason 0.
        if (AppLike.isMyself(targetUid)) {
            onVoiceQuit(0);
        }
    }

    @Override
    public void showOnlineCount(Integer onlineCount) {
        // The online count from the presenter goes to the header holder.
        headerHolder.setOnlineCount(onlineCount);
    }

    @Override
    public void onUserInRoom() {
        seatHolder.setOfflineVisible(true);
    }

    @Override
    public void onUserNotInRoom() {
        seatHolder.setOfflineVisible(false);
    }

    @Override
    public void onOftenOnLook() {
        // A frequent visitor gets the add-follow control in the seat area.
        seatHolder.setAddFollowingVisible(true);
    }

    /**
     * Called when the socket connects, or straight from bindViews when restoring from the float
     * window.
     */
    private void loadHeaderAndSeats() {
        requestUserList();
        presenter.loadChatInfo(roomInfo.id());
    }

    private void tryTakeFreeSeat() {
        // Runs a scan only when the user is not seated and there are seats left past
        // seatCheckIndex. The scan stops without a request if a seat with status 1 already belongs
        // to the user. Otherwise it asks for the first seat with status 0. For seats [1, 0, 0]
        // with an index of 0, it records index 1 and requests that seat as an automatic pick.
        if (onSeat) {
            return;
        }
        if (seatList == null || seatCheckIndex >= seatList.size()) {
            return;
        }
        for (int i = seatCheckIndex; i < seatList.size(); i++) {
            SeatInfo seat = seatList.get(i);
            if (seat != null && seat.status() == 1 && seat.user() != null && seat.user().uid() == AppLike.selfUid()) {
                return;
            }
            if (seat != null && seat.status() == 0) {
                seatCheckIndex = i;
                requestVoiceSeat(seatList.get(seatCheckIndex).seat_id(), true);
                return;
            }
        }
    }

    public void requestVoiceSeat(String seatId, boolean forceDown) {
        // The audio permission is asked first. If it is denied, nothing happens beyond the toast,
        // because the fallback is empty.
        requestRecordAudio(() -> {
            presenter.takeSeat(roomInfo.id(), seatId, forceDown);
            AppLike.getTrackManager().track("room_voice_request",
                    TrackParams.ofRoomUser(roomInfo.id(), AppLike.selfUid()));
        }, () -> {});
    }

    @Override
    public void updateSeat(SeatInfo info) {
        // The seat update is treated as a successful take.
        onSeatTaken(info);
    }

    public void applyVoiceStatus(SeatInfo seatInfo) {
        // A voice status of 1 mutes the local stream, and any other value unmutes it.
        channelModule.muteLocalAudioStream(seatInfo.voice_status() == 1);
    }

    @Override
    public void onSeatTaken(SeatInfo seatInfo) {
        // Marks the user as seated, which stops further automatic picks. It then sends both
        // "voice_on" and an invite acceptance to the owner, starts the seat timer, stores the seat
        // globally, locks the pager and, if a game page is open, passes the seat JSON to its
        // onMicSuccess function.
        onSeat = true;
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_on",
                roomInfo.id(), AppLike.selfUid()), WS_EVENT_CODE));
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_invite_accept",
                roomInfo.id(), AppLike.selfUid(), roomInfo.uid()), WS_EVENT_CODE));
        mEmojiPlayIv.setVisibility(View.VISIBLE);
        seatStartTime = System.currentTimeMillis();
        AppLike.setCurrentSeatInfo(seatInfo);
        updateMicControls();
        activityCallback.setCanSlideViewPager(false);
        if (webView != null) {
            evaluateJs(String.format("javascript:TzGame.onMicSuccess(%s)", gson.toJson(seatInfo)));
        }
    }

    @Override
    public void showChat(ChatInfo chatInfo) {
        // The user is demoted if they hold a seat that is missing from the fresh seat list, judged
        // by List.contains. In that case the client role is set to 2 and the stored seat is
        // cleared.
        if (AppLike.currentSeatInfo() != null && chatInfo.seat_list() != null
                && !chatInfo.seat_list().contains(AppLike.currentSeatInfo())) {
            ILiveChannelModule channelModule = ServiceManager.getInstance().getService(ILiveChannelModule.class);
            channelModule.setClientRole(2);
            AppLike.setCurrentSeatInfo(null);
            updateMicControls();
        }
        seatHolder.updateSeatsFromChat(chatInfo);
        // The list is stored for tryTakeFreeSeat, and an unseated user immediately scans it for a
        // free seat.
        seatList = chatInfo.seat_list();
        if (!onSeat && seatList != null && seatList.size() > 0) {
            tryTakeFreeSeat();
        }

        // A chat info without a manager leaves the current shared manager uid unchanged.
        if (chatInfo.manager() != null) {
            managerUid = chatInfo.manager();
        }
    }

    @Override
    public void onWsMessage(WsMessage message) {
        // Each case must cast the data to the type its handler expects. The message type string
        // alone decides which handler runs.
        switch (message.getType()) {
            case "online":
                onUserCntChangedReceived(message);
                break;
            case "chat":
                // Chat text goes to the seat holder only while no game page is open. The case has
                // no break, so it falls through and also adds the message to the chat list below.
                if (webView == null)
                    seatHolder.onTextMessage(message);
            case "new_giver":
            case "new_follow":
            case "follower":
            case "red_envelope_snatch":
            case "first_giver":
            case "directional_gift_text":
            case "directional_all_seat_gift_text":
            case "room_warning":
                chatViewHolder.addMessage(message);
                break;
            case "red_envelope_new":
                // A new envelope replaces the local detail, mapped with the room id, and is also
                // shown in the chat. The end and overtime cases clear the detail.
                redEnvelopesDetailInfo = ((RedEnvelopesData) message.getData()).mapInfo(false, roomInfo.id());
                redEnvelopViewHolder.refresh();
                chatViewHolder.addMessage(message);
                break;
            case "red_envelope_end":
                redEnvelopesDetailInfo = null;
                redEnvelopViewHolder.refresh();
                chatViewHolder.addMessage(message);
                break;
            case "red_envelope_start":
                // The start state is derived from the detail already held, and the envelope opens
                // only for a logged-in user.
                redEnvelopesDetailInfo = redEnvelopesDetailInfo.snatchStart();
                redEnvelopViewHolder.refresh();
                redEnvelopViewHolder.openIfLoggedIn();
                break;
            case "red_envelope_overtime":
                redEnvelopesDetailInfo = null;
                redEnvelopViewHolder.refresh();
                break;
            case "chat_history":
                chatViewHolder.addHistoryMessages(message);
                break;
            case "gift":
            case "directional_gift":
            case "all_seat_gift":
                onGiftMessage(message);
                break;
            case "lucky_gift":
                onLuckyGift(message);
                break;
            case "multi_lucky_gift":
                onMultiLuckyGift(message);
                break;
            case "gift_whole":
            case "all_seat_gift_whole":
            case "lucky_gift_whole":
                // Gift broadcasts for the whole network use their own animation queue, separate
                // from this room's gift animations.
                wholeNetGiftAnimManager.enqueue(message);
                break;
            case "holiday_whole":
                showFestivalMessage(message);
                break;
            case "room_end":
                endLive();
                break;
            case "user_list":
                // Both the header and the seat area read the same user list.
                headerHolder.handleUserList(message);
                seatHolder.updateUserList(message);
                break;
            case "room_gift_rank_change":
                // A rank change reloads the weekly gift rank for the room owner.
                presenter.loadUserGiftWeekRank(roomInfo.uid());
                break;
            case "room_background_update":
                updateRoomBackground(message);
                break;
            case "room_description_update":
                updateRoomDescription(message);
                chatViewHolder.addMessage(message);
                break;
            case "room_voice_seat_update":
                onVoiceSeatUpdate(message);
                break;
            case "room_seat_user_gift_rank_score_update":
                onSeatScoreUpdate(message);
                break;
            case "voice_invite":
                showVoiceInvite(message);
                break;
            case "voice_kick":
                onVoiceQuit(2);
                break;
            case "voice_on":
                forwardChatMessage(message);
                break;
            case "room_manager_update":
                updateManagerUid(message);
                // Only managers who are set get a chat line, although the uid itself is updated
                // even when the manager is cleared.
                if (message.getData() != null) {
                    chatViewHolder.addMessage(message);
                }
                break;
            case "room_emoticons":
                seatHolder.showProp(message);
                break;
            case "room_voice_seat_up_down":
                // This is an unchecked cast: the socket layer must provide a seat list for this
                // type.
                List<SeatInfo> seatInfos = (List<SeatInfo>) message.getData();
                seatHolder.updateSeatList(seatInfos);
                break;
            case "kick":
                // A kick only frees the seat the user currently holds.
                if (AppLike.currentSeatInfo() != null) {
                    presenter.freeSeat(roomInfo.id(), AppLike.currentSeatInfo().seat_id());
                }
                //Kick out
                break;
            case "game_dig_coins_create":
                // Dig-coins game messages affect only viewers. The owner opens and closes the game
                // through the tools and the page's close call.
                if (!isRoomOwner()) {
                    loadWebView(((DigCreateData) message.getData()).game_dig_coins_url());
                }
                break;
            case "game_dig_coins_end":
                if (!isRoomOwner()) {
                    removeWebView();
                }
                break;
            default:
                break;
        }
    }

    private void endLive() {
        // Ending the room from the socket works the same way as the owner closing it: the
        // disconnect code is posted, then the live session ends.
        eventBus.post(new CodeEvent(WS_EVENT_CODE));
        activityCallback.liveEnd();
    }

    private void removeWebView() {
        // The bridge is removed and the view is detached before it is destroyed. The field is
        // cleared even when the container was already gone, so a later load always builds a fresh
        // view.
        if (webView != null && mWebViewContainer != null) {
            webView.removeJavascriptInterface("TZ");
            webView.removeAllViews();
            mWebViewContainer.removeView(webView);
            mWebViewContainer.setVisibility(View.GONE);
            webView.destroy();
        }
        webView = null;
    }

    private void loadWebView(String url) {
        // The first load builds the web view on the application context, registers the bridge as
        // "TZ" and sets the container height to 1.25 times the background width, so a width of
        // 1080 px gives 1350. If a view already exists, it loads the new URL and then forces a
        // reload.
        mWebViewContainer.setVisibility(View.VISIBLE);
        if (webView == null) {
            webView = new SystemWebView(getContext().getApplicationContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setVerticalScrollBarEnabled(false);
            webView.onResume();
            mWebViewContainer.addView(webView, layoutParams);

            ViewGroup.LayoutParams params = mWebViewContainer.getLayoutParams();
            params.height = (int) (mBackground.getWidth() * 1.25);
            mWebViewContainer.setLayoutParams(params);

            webView.addJavascriptInterface(new JsBridge(), "TZ");
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url);
            webView.loadUrl("javascript:window.location.reload(true)");
        }
    }

    /**
     * Its methods are called from page script through the "TZ" name. Bridge calls do not run on
     * the UI thread, so the methods that touch views post their work with runOnUiThread.
     */
    class JsBridge {
        @JavascriptInterface
        public void openAppToPage(String url) {
            router.handleDeepLink(getContext(), url);
        }

        @JavascriptInterface
        public String getToken() {
            return AppLike.token();
        }

        @JavascriptInterface
        public String getLanguage() {
            return Locale.getDefault().getLanguage();
        }

        @JavascriptInterface
        public long currentUid() {
            return AppLike.selfUid();
        }

        @JavascriptInterface
        public boolean onMic() {
            Timber.d("onMic");
            if (AppLike.currentSeatInfo() != null) return true;
            boolean result = true;
            Collection<SeatInfo> seatInfos = VoiceWeatViewHolder.getSeatInfos();
            // Only refuse when every seat is taken.
            if (seatInfos != null && !seatInfos.isEmpty()) {
                result = false;
                for (SeatInfo seatInfo : seatInfos) {
                    if (seatInfo == null || seatInfo.status() != 1) {
                        result = true;
                        break;
                    }
                }
            }
            if (result) {
                if (VoiceChatFragment.this.presenter != null)
                    VoiceChatFragment.this.presenter.takeAnySeat(roomInfo.id());
            }
            return result;
        }

        @JavascriptInterface
        public long getRoomId() {
            IRoomInfo roomInfo = VoiceChatFragment.this.roomInfo;
            return roomInfo != null ? roomInfo.id() : -1L;
        }

        @JavascriptInterface
        public void close() {
            if (VoiceChatFragment.this.getActivity() != null) {
                VoiceChatFragment.this.getActivity().runOnUiThread(() -> {
                    if (isRoomOwner() && roomInfo != null) {
                        presenter.closeDigGame(roomInfo.id());
                    }
                    removeWebView();
                });
            }
        }

        @JavascriptInterface
        public void setHeight(int height) {
            if (VoiceChatFragment.this.getActivity() != null) {
                VoiceChatFragment.this.getActivity().runOnUiThread(() -> {
                    if (mWebViewContainer != null) {
                        ViewGroup.LayoutParams params = mWebViewContainer.getLayoutParams();
                        params.height = height;
                        mWebViewContainer.setLayoutParams(params);
                    }
                });
            }
        }
    }
}
