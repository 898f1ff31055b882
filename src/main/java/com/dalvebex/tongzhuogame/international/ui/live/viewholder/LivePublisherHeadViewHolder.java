/*
 * Runs the header overlay of the broadcaster's own live room: counters, a rotating message strip,
 * gift animations, network-wide gift banners, voice-seat invitations and the one-on-one challenge
 * opponent. All incoming data comes from MessageCache. resumeLive opens three paths: the main
 * stream goes straight to handleMessage, a one-second poll of publisher messages is paced through
 * MessageSubscriber into dispatchMessage, and a filtered stream drives festival animations. Gift
 * groups are read and removed from the cache by showGiftQueue, which halts the publisher poll
 * while gifts play and restarts it once no group is left. Outgoing actions are SendMessageEvent
 * posts on the EventBus, seat state sits in static lists shared with other code, and currentUid
 * tracks the pending or accepted challenge opponent; pauseLive and release tear the subscriptions
 * down.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import app.statistics.TrackParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.jakewharton.rxbinding.view.RxView;
import com.like.LikeButton;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.game_live.FestivalData;
import com.dalvebex.model.game_live.RecommendTimes;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.game_live.types.IRoomInfo;
import com.dalvebex.model.gift.LuckyGift;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFullScreenActivity;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.LiveStatusEvent;
import com.dalvebex.tongzhuogame.international.ui.live.LiveVolumeEvent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RecommendRoomConfirmDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.AudioEventPlaceholder;
import com.dalvebex.tongzhuogame.international.ui.live.message_cache.GiftAnimQueue;
import com.dalvebex.tongzhuogame.international.ui.live.message_cache.GiftIconAnimator;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.LiveEndTipsFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.InviteToPlayGameDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LivePublisherHeadMoreDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.WaitToPlayDialog;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareBottomActivity;
import com.dalvebex.tongzhuogame.international.utils.SoundPlayer;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.StorageFlags;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.widget.PulsatorLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;
import com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher.TopGiftLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher.WsSwitcher;
import com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher.WsSwitcherLayout;
import com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.OnlineData;
import com.dalvebex.tongzhuogame.international.ws.messages.SendOpponentData;
import com.dalvebex.tongzhuogame.international.ws.messages.SenderInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.SyncData;
import com.dalvebex.tongzhuogame.international.ws.messages.TimeStamp;
import com.dalvebex.tongzhuogame.international.ws.messages.UserListData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Acts as the listener for the invite dialog and the user card, so onInviteUser, onSeatAction and
 * onInvite are where seat and challenge actions started in those dialogs arrive.
 */
public class LivePublisherHeadViewHolder extends BaseItemHolder implements InviteToPlayGameDialog.ViewerActionListener, UserInfoCarFragment.VoiceSeatListener {

    @BindView(R.id.mWsMessageView)
    WsSwitcher mWsMessageView;

    @BindView(R.id.mPulsatorLayout)
    PulsatorLayout mPulsatorLayout;
    @BindView(R.id.mLikeBtn)
    LikeButton mLikeBtn;
    @BindView(R.id.mOnlineCountTv)
    TextView mOnlineCountTv;
    @BindView(R.id.mStarCountTv)
    TextView mStarCountTv;
    @BindView(R.id.mCurrentUserFl)
    FrameLayout mCurrentUserFl;
    @BindView(R.id.mCurrentUserAvatar)
    SimpleDraweeView mCurrentUserAvatar;
    @BindView(R.id.mCurrentUserState)
    ImageView mCurrentUserState;
    @BindView(R.id.mAddFl)
    FrameLayout mAddFl;

    @BindView(R.id.mPubliserHead)
    ConstraintLayout mPubliserHead;
    @BindView(R.id.mOnlookersLl)
    LinearLayout mOnlookersLl;
    @BindView(R.id.mOnlookersAvatar)
    SimpleDraweeView mOnlookersAvatar;
    @BindView(R.id.mOnlookersName)
    TextView mOnlookersName;
    @BindView(R.id.mOnlookersDesc)
    TextView mOnlookersDesc;
    @BindView(R.id.mOnlookersInvite)
    TextView mOnlookersInvite;
    @BindView(R.id.mApplyForLl)
    LinearLayout mApplyForLl;
    @BindView(R.id.mApplyForAvatar)
    SimpleDraweeView mApplyForAvatar;
    @BindView(R.id.mApplyForName)
    TextView mApplyForName;
    @BindView(R.id.mApplyForDesc)
    TextView mApplyForDesc;
    @BindView(R.id.mApplyForInvite)
    TextView mApplyForInvite;
    @BindView(R.id.mGiftSwitcherLayout)
    TopGiftLayout mGiftSwitcherLayout;
    @BindView(R.id.mWholeNetGiftLl)
    RelativeLayout mWholeNetGiftLl;
    @BindView(R.id.mWholeNetGiftAvatar)
    SimpleDraweeView mWholeNetGiftAvatar;
    @BindView(R.id.mWholeNetGiftContent)
    TextView mWholeNetGiftContent;
    @BindView(R.id.mWholeNetGiftThumb)
    SimpleDraweeView mWholeNetGiftThumb;
    @BindView(R.id.mMultipleGiftView)
    SimpleDraweeView mMultipleGiftView;
    @BindView(R.id.mSpecialGiftView)
    LottieAnimationView mSpecialGiftView;
    @BindView(R.id.mResultImage)
    SimpleDraweeView mResultImage;
    @BindView(R.id.mResultCount)
    TextView mResultCount;
    @BindView(R.id.maskView)
    View maskView;
    @BindView(R.id.mGuideIv)
    ImageView mGuideIv;
    @BindView(R.id.mMoreTv)
    TextView mMoreTv;
    @BindView(R.id.mMoreRed)
    ImageView mMoreRed;
    /**
     * Inflated lazily by playFestivalAnim the first time a festival plays; the resulting view is
     * kept in festivalAnimView because a ViewStub can be inflated only once.
     */
    @BindView(R.id.mFestivalVs)
    ViewStub mFestivalVs;

    /**
     * Gates both ring sounds in playSound and pauseSound; read from the "live_notice" preference
     * with a default of true, in the constructor and again on every resumeLive, so a changed
     * setting applies after resuming.
     */
    boolean liveNoticeEnabled;
    /**
     * Static flag set by shareLiveRoom once the share screen is launched and cleared by
     * resumeLive, so isShared tells whether a share was started since the last resume.
     */
    private static boolean shared;

    /**
     * Uid of the challenge opponent, 0 when none. inviteChallenge sets it right after showing the
     * wait dialog; it returns to 0 on refusal, wait timeout, cancel, remote quit or kick.
     * handleChallengeAccept reads 0 as "no challenge was sent" and removes the accepting user
     * instead.
     */
    private long currentUid;
    /**
     * Set through setRoomId and stamped on outgoing messages and tracking events; changeOpponent
     * reads the room id from LiveRoomState instead.
     */
    private long roomId;
    private GiftIconAnimator multipleGiftHelper;
    private GiftAnimQueue specialGiftHelper;
    /**
     * Maps a uid to the System.currentTimeMillis() value at which refreshVoiceUser first seated
     * that user; each quit path removes the entry while computing the seated time in whole
     * seconds, and a missing entry yields 0.
     */
    private Map<Long, Long> acceptTimes = new HashMap<>(); // accept time record

    /**
     * Static so the counters outlive this holder: initCounters restores the text from it, and
     * handleSync compares the new star count against it.
     */
    private static SyncData lastSyncData;
    /**
     * Static last message shown in the strip, also settable from outside through setLastMessage;
     * refreshMessage re-shows it when this instance shows something else.
     */
    private static WsMessage lastWsMessage;
    /**
     * Message this instance last passed to the strip; refreshMessage compares it with
     * lastWsMessage by reference.
     */
    private WsMessage currentMessage;

    /**
     * Seat index passed to onSeatAction for a user without a seat; any larger index means the user
     * is seated.
     */
    public static final int NO_INDEX = -1;
    /**
     * Cap on seated voice users plus unanswered invitations, checked by canInviteUser and
     * hasVoiceSeat. Example: 4 seated plus 2 invited makes 6, so no new invitation fits.
     */
    public static final int MAX_VOICE_USERS = 6;

    /**
     * Shared by every instance and handed out as-is by getVoiceUsers; setVoiceUsers replaces the
     * reference with the caller's list, so later add and remove calls here change that caller's
     * list too.
     */
    private static List<UserInfoModel> voiceUsers = new ArrayList<>(MAX_VOICE_USERS);
    /**
     * Uids sent a voice invitation but not yet answered; inviteVoice adds each uid once, and an
     * accept or refusal removes it.
     */
    private static List<Long> invitedUids = new ArrayList<>(MAX_VOICE_USERS);

    private SoundPlayer soundPlayer;
    private UserRepo userRepo;
    private EventBus eventBus;
    private OkHttpClient downloadClient;
    private ScreenLiveApi screenLiveApi;
    private Subscription messageSubscription;
    private Subscription timerSubscription;
    private Subscription holidaySubscription;
    /**
     * One background thread for RxAudioPlayer work, so stopping playback in checkRecordState and
     * starting festival audio in playAudio run one at a time in submission order; release shuts it
     * down.
     */
    private ExecutorService executor;

    private FragmentManager fragmentManager;
    private Context context;
    /**
     * Lottie view from the inflated festival stub; null until the first festival plays.
     */
    private LottieAnimationView festivalAnimView;

    /**
     * Shown while a challenge invitation waits for an answer; closed when the invitee accepts or
     * refuses.
     */
    private WaitToPlayDialog waitDialog;
    private InviteToPlayGameDialog inviteDialog;

    /**
     * Opponent whose name appears in the kick toast; starts as the sender saved in LiveRoomState,
     * is replaced on challenge accept and nulled by clearCurrentUser.
     */
    private SenderInfo opponentInfo;

    public LivePublisherHeadViewHolder(FragmentManager fragmentManager, View itemView, EventBus eventBus, UserRepo userRepo,
                                       ScreenLiveApi screenLiveApi, OkHttpClient downloadClient) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        context = itemView.getContext();
        this.eventBus = eventBus;
        this.userRepo = userRepo;
        this.screenLiveApi = screenLiveApi;
        this.downloadClient = downloadClient;
        executor = Executors.newSingleThreadExecutor();
        soundPlayer = new SoundPlayer(context);
        liveNoticeEnabled = PreferenceUtils2.getBoolean("live_notice", true);

        opponentInfo = LiveRoomState.getSender();

        // initViews needs the context, repositories and bus assigned above; registering with the
        // bus comes last, so no event arrives before the views and gift players exist.
        initViews();
        this.eventBus.register(this);
    }

    /**
     * Builds the two gift players: gifts without a webp animation go to the icon animator on
     * mMultipleGiftView, gifts with one go to the queued Lottie player, which also fills the
     * result image and count views.
     */
    private void initGiftViews() {
        multipleGiftHelper = new GiftIconAnimator(mMultipleGiftView);
        specialGiftHelper = new GiftAnimQueue(mSpecialGiftView);
        specialGiftHelper.setViews(mResultImage, mResultCount);
        // The callback receives a message from the special queue, rewraps it as a
        // "lucky_gift_result" message from the same sender and pushes it onto the cache's gift
        // queue; tryShowGift then handles it like any incoming gift.
        specialGiftHelper.setCallback(wsMessageToPush -> {
            MessageCache.getInstance().addGiftMessage(new WsMessage<>("lucky_gift_result", wsMessageToPush.getRoom_id(),
                    wsMessageToPush.getData(), wsMessageToPush.getSender_info().uid(), 0L, wsMessageToPush.getSender_info()));
            tryShowGift();
        });
    }

    private void refreshMessage() {
        // Re-shows the shared last message when this instance has not shown it: either nothing is
        // shown yet and a last message exists, or the shown message differs from it by reference.
        // When both are null nothing happens; a shown message with a null last one reaches
        // showMessage(null), which returns at once.
        if ((this.currentMessage == null && lastWsMessage != null) || (this.currentMessage != null && this.currentMessage != lastWsMessage)) {
            showMessage(lastWsMessage);
        }
    }

    private void initWsSwitcher() {
        // The strip creates full-size WsSwitcherLayout children on demand; tapping an avatar
        // inside a message opens the user card for that uid through onInvite.
        mWsMessageView.setFactory(() -> {
            WsSwitcherLayout wsLayout = new WsSwitcherLayout(context);
            wsLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            wsLayout.setAvatarAction(aLong -> {
                // User Info Card
                onInvite(aLong);
            });
            return wsLayout;
        });
        mWsMessageView.setInAnimation(context, R.anim.slide_in);
        mWsMessageView.setOutAnimation(context, R.anim.slide_out);
    }

    private void initMoreButton() {
        // The red dot on the more button shows until the "RECOMMEND_ROOM_BTN" storage flag is set;
        // onRecommendRoomEvent hides it for the current view only.
        if (!StorageFlags.getFlag("RECOMMEND_ROOM_BTN")) {
            mMoreRed.setVisibility(View.VISIBLE);
        }

        mMoreTv.setOnClickListener(v -> {
            LivePublisherHeadMoreDialog dialog = new LivePublisherHeadMoreDialog();
            Bundle args = BaseDialogFragment.anchorArguments(mMoreTv, 4, -DensityUtils.dp2px(53), DensityUtils.dp2px(22));
            dialog.setArguments(args);
            // Menu choices come back to this holder through LivePublisherHeadMoreCallback, which
            // is built around this instance.
            dialog.setListener(new LivePublisherHeadMoreCallback(this));
            dialog.show(fragmentManager, "LivePublisherHeadMoreDialog");
        });
    }

    private void initCounters() {
        // The empty listener makes the mask clickable, so taps on it are consumed instead of
        // reaching the views underneath.
        maskView.setOnClickListener(v -> {
        });

        // Restores both counters from the static last sync, so a new or resumed holder shows
        // figures before the next "sync" message arrives.
        if (lastSyncData != null) {
            mOnlineCountTv.setText(LiveViewUtils.formatCount(context, lastSyncData.online_user_count()));
            mStarCountTv.setText(LiveViewUtils.formatCount(context, lastSyncData.star_count()));
        }
    }

    /**
     * Runs in this order: message strip, add button (which also restores the opponent slot from
     * LiveRoomState), more menu, counters, gift players.
     */
    private void initViews() {
        initWsSwitcher();
        initAddClick();
        initMoreButton();
        initCounters();
        initGiftViews();
    }

    public static boolean isShared() {
        return shared;
    }

    /**
     * Opens the room's gift ranking page full-screen with the room id and the session token;
     * without a room in LiveRoomState nothing opens.
     */
    final void openRoomDynamic() {
        IRoomInfo roomInfo = LiveRoomState.getRoom();
        if (roomInfo != null) {
            context.startActivity(
                    DynamicActFullScreenActivity.newIntent(context,
                            WebUrls.roomGiftRankUrl(roomInfo.id(), AppLike.token())));
        }
    }

    /**
     * Plays cached gift groups one at a time. It returns while the layout is released or still
     * running, so a group never starts over one already playing.
     */
    private void showGiftQueue() {
        if (mGiftSwitcherLayout == null || mGiftSwitcherLayout.isRunning()) {
            return;
        }

        List<WsMessage<GiftData>> gifts = pendingGifts();

        // Lucky gift messages are expanded into single gift animations
        if (gifts != null && !gifts.isEmpty() && (TextUtils.equals(gifts.get(0).getType(), "lucky_gift") ||
                TextUtils.equals(gifts.get(0).getType(), "multi_lucky_gift"))) {
            // A lucky group bypasses the layout: its first message goes to the special queue,
            // followed by one fake gift per unit of amount for the single lucky gift and for each
            // multi lucky gift that has a webp URL. Example: a lucky_gift with amount 3 enqueues 1
            // + 3 = 4 animations; multi gifts with amounts 2 and 1, both with webp, add 3 more.
            specialGiftHelper.enqueue(gifts.get(0));
            GiftData data = gifts.get(0).getData();
            // A lucky gift without a webp URL adds no extra animations, whatever its amount.
            if (data.lucky_gift() != null && !TextUtils.isEmpty(data.lucky_gift().webp_url())) {
                for (int i = 0; i < data.lucky_gift().amount(); i++) {
                    specialGiftHelper.enqueue(GiftData.fakeFromLuckyGift(data.lucky_gift()));
                }
            }
            if (data.multi_lucky_gift() != null && !data.multi_lucky_gift().isEmpty()) {
                for (int i = 0; i < data.multi_lucky_gift().size(); i++) {
                    LuckyGift gift = data.multi_lucky_gift().get(i);
                    if (!TextUtils.isEmpty(gift.webp_url())) {
                        for (int j = 0; j < gift.amount(); j++) {
                            specialGiftHelper.enqueue(GiftData.fakeFromLuckyGift(gift));
                        }
                    }
                }
            }
            // The group is removed from the cache here because it never passes through the
            // layout's end callback. If no group remains the layout resets and restarts the
            // publisher timer; otherwise the next group is handled straight away.
            MessageCache.getInstance().removeFirstGiftGroup();
            if (pendingGifts() == null) {
                mGiftSwitcherLayout.reset(this::startGiftTimer);
            } else {
                showGiftQueue();
            }
        } else {
            // Ordinary groups play in the layout; each gift is routed to the icon animator when it
            // has no webp URL and to the special queue when it has one.
            showGiftList(pendingGifts(), data -> {
                if (TextUtils.isEmpty(data.webp_url())) {
                    multipleGiftHelper.enqueue(data);
                } else {
                    specialGiftHelper.enqueue(data);
                }
            }, () -> {
                // The end callback can fire after release, which nulls the layout, so it stops
                // there.
                if (mGiftSwitcherLayout == null) {
                    return;
                }
                // peekGiftQueue removes the finished group from the cache and its result decides
                // what follows: null resets the layout and restarts the timer, anything else plays
                // the next group.
                List<WsMessage<GiftData>> queue = peekGiftQueue();
                if (queue == null) {
                    mGiftSwitcherLayout.reset(this::startGiftTimer);
                } else {
                    showGiftQueue();
                }
            });
        }
    }

    /**
     * Polls the cache once a second for a publisher message and passes non-null ones to a
     * MessageSubscriber, which requests one at start and one more three seconds after dispatching
     * each, so the strip changes at most about every three seconds. onBackpressureDrop discards
     * ticks that arrive without demand instead of buffering them, and retry with Integer.MAX_VALUE
     * resubscribes after errors. The field is overwritten without unsubscribing, so the previous
     * timer must already be stopped, as tryShowGift and unsubscribeAll do.
     */
    private void startGiftTimer() {
        MessageSubscriber mMessageSubscriber = new MessageSubscriber();
        timerSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .retry(2147483647L)
                .map(ignore -> MessageCache.getInstance().pollPublisherMessage())
                .filter(message -> message != null)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(mMessageSubscriber);
    }

    private List<WsMessage<GiftData>> peekGiftQueue() {
        return MessageCache.getInstance().removeFirstGiftGroup();
    }

    private void resetOpponent() {
        currentUid = 0;
    }

    /**
     * Stops any RxAudioPlayer playback on the audio thread; the returned flag is ignored and
     * errors are swallowed.
     */
    private void checkRecordState() {
        addSubscription(
                Observable.defer((Func0<Observable<Boolean>>) () -> Observable.just(RxAudioPlayer.getInstance().stopPlay()))
                        .subscribeOn(Schedulers.from(executor))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isRecord -> {
                            RxUtils.idleAction();
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }

    private void subscribeMessages() {
        // Clears all three subscriptions first, so repeated resumes never stack listeners; this
        // also cancels the holiday subscription, which is why resumeLive subscribes it afterwards.
        unsubscribeAll();
        // Main-stream messages reach handleMessage on the main thread as soon as they arrive,
        // unlike the paced publisher messages; retry resubscribes after any error.
        messageSubscription = MessageCache.getInstance()
                .getMessageStream()
                .retry(2147483647L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleMessage, RxUtils.IgnoreErrorProcessor);
        startGiftTimer();
        // Gifts that queued while paused start playing now instead of waiting for the next "gift"
        // message.
        List<WsMessage<GiftData>> gifts = pendingGifts();
        if (gifts != null && gifts.size() > 0) {
            tryShowGift();
        }
    }

    private void subscribeHolidayMessages() {
        // A second subscription on the same stream keeps only "holiday_whole" messages for
        // festival animations; it has no retry, so an error ends it until the next resume.
        holidaySubscription = MessageCache.getInstance()
                .getMessageStream()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(message -> TextUtils.equals(message.getType(), "holiday_whole"))
                .subscribe(this::playFestival, RxUtils.IgnoreErrorProcessor);
    }

    private void unsubscribeAll() {
        // Each subscription is unsubscribed only while still live, then nulled; tryShowGift stops
        // the timer without nulling it, so the isUnsubscribed check covers that case.
        if (messageSubscription != null && !messageSubscription.isUnsubscribed()) {
            messageSubscription.unsubscribe();
            messageSubscription = null;
        }
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
        if (holidaySubscription != null && !holidaySubscription.isUnsubscribed()) {
            holidaySubscription.unsubscribe();
            holidaySubscription = null;
        }
    }

    /**
     * Mirrors the sender saved in LiveRoomState: with one, the avatar slot shows and its uid
     * becomes currentUid; without one, the slot hides and currentUid goes back to 0.
     */
    private void restoreCurrentUser() {
        if (LiveRoomState.getSender() != null) {
            mCurrentUserFl.setVisibility(View.VISIBLE);
            currentUid = LiveRoomState.getSender().uid();
            updateCurrentUser(currentUid, true);
        } else {
            mCurrentUserFl.setVisibility(View.GONE);
            resetOpponent();
        }
    }

    /**
     * Returns true for a uid already invited or already seated, so current participants can always
     * be acted on; any other uid passes only while seated plus invited is below MAX_VOICE_USERS.
     * Example: 5 seated and 1 invited gives true for those six and false for a seventh uid.
     */
    public static boolean canInviteUser(long uid) {
        if (invitedUids.contains(uid)) {
            return true;
        }
        for (UserInfoModel user : voiceUsers) {
            if (user.uid() == uid) {
                return true;
            }
        }
        return voiceUsers.size() + invitedUids.size() < MAX_VOICE_USERS;
    }

    /**
     * Banner for a viewer asking to join; the description reads game or voice depending on
     * LiveRoomState.isActive(). Each call re-enables the button and replaces its click handler
     * with one for the new requester.
     */
    private void showVoiceRequest(WsMessage wsMessage) {
        mApplyForInvite.setEnabled(true);
        mApplyForAvatar.setImageURI(ImageUrlUtils.resizeAvatar(wsMessage.getSender_info().avatar_url(), DensityUtils.dp2px(23)));
        mApplyForName.setText(wsMessage.getSender_info().username());
        VipTextStyle.setVipColor(mApplyForName, wsMessage.getSender_info().is_vip(), -6795);
        mApplyForDesc.setText(LiveRoomState.isActive() ? context.getString(R.string.live_apply_for_game) : context.getString(R.string.live_apply_for_voice));
        mApplyForInvite.setOnClickListener(view -> {
            // The button disables on the first tap to stop repeat invites and stays disabled when
            // no seat is free; the next request banner re-enables it.
            mApplyForInvite.setEnabled(false);
            if (!hasVoiceSeat()) {
                ToastUtils.showWarning(R.string.live_voice_not_enough);
                return;
            }
            // Fresh user info is fetched before inviting; onInviteUser with state 0 and mic true
            // ends in inviteVoice unless this user is the current opponent.
            addSubscription(userRepo.refreshUserInfo(wsMessage.getSender_info().uid())
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(user -> {
                        onInviteUser(user, 0, true);
                    }, RxUtils.IgnoreErrorProcessor));
        });

        mApplyForLl.setVisibility(View.VISIBLE);
        // Hides the banner after three seconds; each banner schedules its own hide timer.
        addSubscription(
                Observable.timer(3L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(time -> mApplyForLl.setVisibility(View.GONE),
                                RxUtils.IgnoreErrorProcessor)
        );
    }

    private void playFestival(WsMessage<FestivalData> wsMessage) {
        FestivalData data = wsMessage.getData();
        loadFestival(data);
    }

    /**
     * Fills the shared whole-network banner for a lucky gift: the description comes from a string
     * template with the lucky gift's amount and name and the gift's name. Both user names are cut
     * by TextEllipsis to length 5, and only the first toName.length() characters are colored, so
     * the format string is expected to begin with the recipient name.
     */
    private void showLuckyWholeNetGift(WsMessage<GiftData> wsMessage) {
        GiftData giftData = wsMessage.getData();
        mWholeNetGiftAvatar.setImageURI(ImageUrlUtils.resizeAvatar(giftData.to_user().avatar_url(), DensityUtils.dp2px(23)));
        String fromName = TextEllipsis.ellipsize(wsMessage.getSender_info().username(), 5);
        String toName = TextEllipsis.ellipsize(giftData.to_user().username(), 5);
        String giftDesc = context.getString(R.string.lucky_gift_whole_net_desc_text,
                giftData.lucky_gift().amount(),
                giftData.lucky_gift().gift_name(),
                giftData.gift_name());
        SpannableString spannableString = new SpannableString(context.getString(
                R.string.live_whole_net_gift_format, toName, fromName, giftDesc));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFE675")), 0, toName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        mWholeNetGiftContent.setText(spannableString);
        mWholeNetGiftThumb.setImageURI(ImageUrlUtils.resizeIcon(giftData.icon_url(), DensityUtils.dp2px(30)));
        mWholeNetGiftLl.setVisibility(View.VISIBLE);
        mWholeNetGiftLl.setBackgroundResource(R.drawable.bg_live_whole_net_gift);

        addSubscription(
                Observable.timer(3L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(time -> mWholeNetGiftLl.setVisibility(View.GONE),
                                RxUtils.IgnoreErrorProcessor)
        );
    }

    /**
     * True while seated plus invited is below MAX_VOICE_USERS; unlike canInviteUser it ignores who
     * is asking.
     */
    public static boolean hasVoiceSeat() {
        return voiceUsers.size() + invitedUids.size() < MAX_VOICE_USERS;
    }

    /**
     * Entry point whenever a gift may need showing. It first stops the publisher timer, so strip
     * messages pause during gift playback; the gift display restarts it once no group is left.
     * When the layout is gone or tryAppend returns true the method stops there, leaving the timer
     * stopped; otherwise showGiftQueue starts.
     */
    private void tryShowGift() {
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        if (mGiftSwitcherLayout == null || mGiftSwitcherLayout.tryAppend(pendingGifts())) {
            return;
        }
        showGiftQueue();
    }

    /**
     * Fetches how many recommendations remain for the current room and shows the confirm dialog
     * with that count; without a room nothing is requested, and request errors are ignored.
     */
    private void requestRecommendTimes() {
        IRoomInfo roomInfo = LiveRoomState.getRoom();
        if (roomInfo != null) {
            addSubscription(screenLiveApi.getCanRecommendTimes(roomInfo.id())
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(recommendTimes -> {
                        showRecommendDialog(recommendTimes);
                    }, RxUtils.IgnoreErrorProcessor));
        }
    }

    /**
     * Opens the share sheet for the current room with no transition animation and marks shared;
     * without a room nothing opens and the flag stays as it was.
     */
    final void shareLiveRoom() {
        IRoomInfo roomInfo = LiveRoomState.getRoom();
        if (roomInfo != null) {
            context.startActivity(ShareBottomActivity.getIntance(
                    ShareInnerInfo.createLive(roomInfo.id(), roomInfo.title(), AppLike.selfAvatar(), roomInfo.uid())));
            ((Activity) context).overridePendingTransition(0, 0);
            shared = true;
        }
    }

    /**
     * Reads peekGiftGroup, while peekGiftQueue reads removeFirstGiftGroup. The gift end
     * callback decides whether to continue by the latter.
     */
    private List<WsMessage<GiftData>> pendingGifts() {
        return MessageCache.getInstance().peekGiftGroup();
    }

    public static void setLastMessage(WsMessage message) {
        lastWsMessage = message;
    }

    /**
     * Plays the gift ring, not the chat ring, and only while live notices are enabled; called for
     * the first hit of a gift combo and for new red envelopes.
     */
    private void pauseSound() {
        if (!liveNoticeEnabled) {
            return;
        }
        soundPlayer.playGiftRing();
    }

    /**
     * Plays the chat ring while notices are enabled; dispatchMessage calls it for "chat" messages
     * only.
     */
    private void playSound() {
        if (!liveNoticeEnabled) {
            return;
        }
        soundPlayer.playChatRing();
    }

    /**
     * Tells the bus the opponent is now none, forgets the local opponent info and hides the avatar
     * slot; currentUid is reset separately through resetOpponent.
     */
    private void clearCurrentUser() {
        LiveStatusEvent liveStatusEvent = new LiveStatusEvent(LiveStatusEvent.STATUS_OPPONENT_CHANGED);
        liveStatusEvent.setSender(null);
        eventBus.post(liveStatusEvent);
        opponentInfo = null;
        mCurrentUserFl.setVisibility(View.GONE);
    }

    private void initAddClick() {
        // Taps on the add button are throttled to one per 800 ms and each sends a "user_list"
        // request; the reply comes back as a "user_list" message and opens the invite dialog.
        addSubscription(RxView.clicks(mAddFl)
                .throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    requestUserList();
                }, RxUtils.IgnoreErrorProcessor));

        // Runs during construction, so the avatar slot reflects an opponent already kept in
        // LiveRoomState.
        restoreCurrentUser();
    }

    /**
     * VIP hosts go straight to the remaining-times request; others get a prompt whose buy button
     * posts STATUS_11 and opens the VIP page.
     */
    public void onRecommendClick() {
        if (AppLike.isVip()) {
            requestRecommendTimes();
        } else {
            new TipsFragment.Builder(context)
                    .setContent(R.string.room_recommend_content)
                    .setLeftButtonText(R.string.text_cancel)
                    .setRightButtonText(R.string.text_buy)
                    .setRightClickListener(aLong -> {
                        eventBus.post(new LiveStatusEvent(LiveStatusEvent.STATUS_11));
                        context.startActivity(DynamicActActivity.newLiveToVipIntent(context, WebUrls.vipOpenUrl()));
                    })
                    .show(fragmentManager);
        }
    }

    public void requestUserList() {
        // The request carries a timestamp built from LiveRoomState's user id and is posted for
        // sending on the bus.
        eventBus.post(new SendMessageEvent(new WsMessage<>("user_list", roomId,
                TimeStamp.create(LiveRoomState.getUserId()),
                AppLike.selfUid()), 10));
    }

    public void showLiveEndTips() {
        // The end dialog receives the online count exactly as currently displayed; its listener
        // posts STATUS_LIVE_ENDED.
        LiveEndTipsFragment frag = LiveEndTipsFragment.newInstance(mOnlineCountTv.getText().toString());
        frag.setListener(() -> eventBus.post(new LiveStatusEvent(LiveStatusEvent.STATUS_LIVE_ENDED)));
        frag.show(fragmentManager, "LiveEndTipsFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendRoomEvent(AudioEventPlaceholder event) {
        // Hides the red dot for this view only; the stored flag is not changed here.
        mMoreRed.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersSpeakEvent(LiveVolumeEvent event) {
        // Speaker events are ignored while the pulsator is already running. A speaker other than
        // currentUid is shown without the state icon, then the callback given to
        // startPulsatorDelayed restores the slot to the saved opponent, or hides it when
        // LiveRoomState has none.
        if (mPulsatorLayout.isStarted()) {
            return;
        }
        if (event.getAliasId() != currentUid) {
            updateCurrentUser(event.getAliasId(), false);
        }
        addSubscription(
                LiveViewUtils.startPulsatorDelayed(mPulsatorLayout, () -> {
                    if (LiveRoomState.getSender() != null) {
                        mCurrentUserFl.setVisibility(View.VISIBLE);
                        updateCurrentUser(currentUid, true);
                    } else {
                        mCurrentUserFl.setVisibility(View.GONE);
                    }
                })
        );
    }

    public void sendFirstMessage() {
        // Shows a placeholder "first" message only while nothing has been shown; showMessage
        // records it as lastWsMessage, so later calls do nothing.
        if (lastWsMessage == null) {
            WsMessage wsMessage = new WsMessage("first", null, null);
            showMessage(wsMessage);
        }
    }

    private void showRecommendDialog(RecommendTimes recommendTimes) {
        RecommendRoomConfirmDialog recommendRoomConfirmDialog = RecommendRoomConfirmDialog.newInstance(recommendTimes.remaining_times());
        // Confirming sends the recommendation for the current room; success toasts the remaining
        // count from the reply, error code 29102 shows the already-recommended warning, and other
        // errors go to the shared network error handler.
        recommendRoomConfirmDialog.setCallback(() -> {
            IRoomInfo roomInfo = LiveRoomState.getRoom();
            if (roomInfo != null) {
                addSubscription(screenLiveApi.recommendMyRoom(roomInfo.id())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(leftTime -> {
                            ToastUtils.showSuccess(context.getString(R.string.live_recommend_left_times,
                                    leftTime.remaining_times()));
                        }, throwable -> {
                            if (RetrofitUtils.getErrorCode(throwable) == 29102) {
                                ToastUtils.showWarning(R.string.live_recommend_had_recommended);
                            } else {
                                RxUtils.NetErrorProcessor.call(throwable);
                            }
                        }));
            }
        });
        recommendRoomConfirmDialog.show(fragmentManager, "RecommendRoomConfirmDialog");
    }

    private void onInviteAccepted(WsMessage wsMessage) {
        // An accepted voice invite frees its pending slot and seats the user through
        // refreshVoiceUser, which appends the user only when not already seated.
        invitedUids.remove(wsMessage.getSender_info().uid());
        refreshVoiceUser(wsMessage.getSender_info().uid(), null);
    }

    private void dispatchMessage(WsMessage wsMessage) {
        // Paced publisher messages: the five banner types go to their banners and never reach the
        // strip; every other type is shown in the strip, and "chat" also rings.
        if (TextUtils.equals(wsMessage.getType(), "voice_request")) {
            showVoiceRequest(wsMessage);
        } else if (TextUtils.equals(wsMessage.getType(), "follower")) {
            showFollower(wsMessage);
        } else if (TextUtils.equals(wsMessage.getType(), "gift_whole")) {
            showWholeNetGift(wsMessage);
        } else if (TextUtils.equals(wsMessage.getType(), "all_seat_gift_whole")) {
            showAllSeatGift(wsMessage);
        } else if (TextUtils.equals(wsMessage.getType(), "lucky_gift_whole")) {
            showLuckyWholeNetGift(wsMessage);
        } else {
            showMessage(wsMessage);
            if (TextUtils.equals(wsMessage.getType(), "chat")) {
                playSound();
            }
        }
    }

    private void handleSync(WsMessage<SyncData> wsMessage) {
        // A rise in star count over the previous sync plays the like animation once; the end
        // listener unlikes the button so the next rise can animate again. Without a previous sync
        // nothing animates. Example: previous 120 stars and new 125 animates; new 120 does not.
        if (lastSyncData != null && wsMessage.getData().star_count() > lastSyncData.star_count()) {
            mLikeBtn.onClick(mLikeBtn);
            mLikeBtn.setOnAnimationEndListener(likeButton -> {
                if (mLikeBtn != null) {
                    mLikeBtn.setLiked(false);
                }
            });
        }

        lastSyncData = wsMessage.getData();
        mOnlineCountTv.setText(LiveViewUtils.formatCount(context, wsMessage.getData().online_user_count()));
        mStarCountTv.setText(LiveViewUtils.formatCount(context, wsMessage.getData().star_count()));
    }

    public static List<UserInfoModel> getVoiceUsers() {
        // Returns the shared list itself, so callers see and can change the live seat list.
        return voiceUsers;
    }

    public void quitCurrentChallenge() {
        // Ends the current challenge, if any, through quitVoice, which kicks the opponent from the
        // challenge and then from voice.
        if (currentUid != 0) {
            quitVoice(currentUid);
        }
    }

    public void pauseLive() {
        // Stops audio playback and drops every subscription; resumeLive must run before messages
        // flow again.
        checkRecordState();
        unsubscribeAll();
    }

    private void showFollower(WsMessage wsMessage) {
        // Banner suggesting a frequent viewer; exposure is tracked when it shows and the tap is
        // tracked before the seat check. Button handling matches showVoiceRequest: disabled on
        // tap, invite only when a seat is free.
        mOnlookersInvite.setEnabled(true);
        mOnlookersAvatar.setImageURI(ImageUrlUtils.resizeAvatar(wsMessage.getSender_info().avatar_url(), DensityUtils.dp2px(23)));
        mOnlookersName.setText(wsMessage.getSender_info().username());
        VipTextStyle.setVipColor(mOnlookersName, wsMessage.getSender_info().is_vip(), -6795);
        mOnlookersDesc.setText(context.getString(R.string.live_see_you_often));
        mOnlookersInvite.setOnClickListener(view -> {
            AppLike.getInstance();
            AppLike.getTrackManager().track("live_looker_click", TrackParams.lookerParams(roomId, wsMessage.getSender_info().uid()));
            mOnlookersInvite.setEnabled(false);
            if (!hasVoiceSeat()) {
                ToastUtils.showWarning(R.string.live_voice_not_enough);
                return;
            }
            addSubscription(userRepo.refreshUserInfo(wsMessage.getSender_info().uid())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(user -> {
                    onInviteUser(user, 0, true);
                }, RxUtils.IgnoreErrorProcessor));
        });
        mOnlookersLl.setVisibility(View.VISIBLE);
        AppLike.getInstance();
        AppLike.getTrackManager().track("live_looker_expose", TrackParams.lookerParams(roomId, wsMessage.getSender_info().uid()));

        addSubscription(
                Observable.timer(3L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(time -> mOnlookersLl.setVisibility(View.GONE),
                                RxUtils.IgnoreErrorProcessor)
        );
    }

    public void setRoomId(long roomId) {
        // Makes the header visible and stores the id used by outgoing messages and tracking.
        mPubliserHead.setVisibility(View.VISIBLE);
        this.roomId = roomId;
    }

    private void showMessage(WsMessage wsMessage) {
        // Null is ignored and the viewer's own "online" notice is dropped; other "online"
        // messages, including ones with null data, also post the "live_voice_show_to_game_tip"
        // string on the bus. The strip is made visible on first use, and the message becomes both
        // this instance's current one and the shared last one.
        if (wsMessage == null) {
            return;
        }
        if (TextUtils.equals(wsMessage.getType(), "online")) {
            OnlineData asOnlineData = (OnlineData) wsMessage.getData();
            if (asOnlineData != null && AppLike.isMyself(asOnlineData.uid())) {
                return;
            }
        }
        if (TextUtils.equals(wsMessage.getType(), "online")) {
            eventBus.post("live_voice_show_to_game_tip");
        }

        if (mWsMessageView.getVisibility() != View.VISIBLE) {
            mWsMessageView.setVisibility(View.VISIBLE);
        }
        mWsMessageView.setContent(wsMessage);
        currentMessage = wsMessage;
        lastWsMessage = wsMessage;
    }

    private void handleMessage(WsMessage wsMessage) {
        // Immediate handling of main-stream messages by type; types not listed here are ignored.
        switch (wsMessage.getType()) {
            case "user_list":
                showInviteDialog(wsMessage);
                break;
            case "challenge_accept":
                handleChallengeAccept(wsMessage);
                break;
            case "challenge_quit":
                handleChallengeQuit(wsMessage);
                // Seated time in whole seconds, 0 when no accept time was recorded. Example:
                // seated at 1,000,000 ms and quitting at 1,065,900 ms gives 65,900 / 1000 = 65.
                // The last tracking argument is 1 here, while the quit paths started by this
                // holder pass 2.
                long duration = acceptTimes.get(wsMessage.getSender_info().uid()) == null ? 0
                        : (System.currentTimeMillis() - acceptTimes.remove(wsMessage.getSender_info().uid())) / 1000;
                AppLike.getTrackManager().track("room_voice_quit",
                        TrackParams.voiceQuitParams(roomId, wsMessage.getSender_info().uid(), duration, 1));
                break;
            case "challenge_refuse":
                // A refused challenge closes the wait dialog, clears currentUid, shows the refusal
                // toast and tracks it.
                if (waitDialog != null) {
                    waitDialog.dismissAllowingStateLoss();
                }
                currentUid = 0;
                showRefuseTips(wsMessage.getSender_info().username());
                AppLike.getTrackManager().track("room_voice_refuse",
                        TrackParams.voiceParams(roomId, wsMessage.getSender_info().uid()));
                break;
            case "voice_invite_accept":
                onInviteAccepted(wsMessage);
                break;
            case "voice_invite_refuse":
                refuseVoice(wsMessage.getSender_info());
                break;
            case "voice_off":
                removeVoiceUser(wsMessage.getSender_info().uid());
                break;
            case "gift":
                // A gift may ring on its first combo hit, then goes to the gift display.
                onGiftCombo(wsMessage);
                tryShowGift();
                break;
            case "red_envelope_new":
                pauseSound();
                tryShowGift();
                break;
            case "sync":
                handleSync(wsMessage);
                break;
            default:
                break;
        }
    }

    private void handleChallengeAccept(WsMessage wsMessage) {
        // With no challenge pending (currentUid 0) the accepting user is removed through
        // quitVoice. Otherwise the change is sent out and posted on the bus, the wait dialog
        // closes, a guide image shows for five seconds, and the sender becomes the saved and local
        // opponent.
        if (currentUid == 0) {
            quitVoice(wsMessage.getSender_info().uid());
        } else {
            changeOpponent(currentUid);
            if (waitDialog != null && waitDialog.isAdded()) {
                waitDialog.dismissAllowingStateLoss();
            }
            mGuideIv.setVisibility(View.VISIBLE);
            addSubscription(
                    Observable.timer(5L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(time -> mGuideIv.setVisibility(View.GONE),
                                    RxUtils.IgnoreErrorProcessor)
            );
            LiveRoomState.setSender(wsMessage.getSender_info());
            LiveStatusEvent liveStatusEvent = new LiveStatusEvent(LiveStatusEvent.STATUS_OPPONENT_CHANGED);
            liveStatusEvent.setSender(wsMessage.getSender_info());
            eventBus.post(liveStatusEvent);
            opponentInfo = wsMessage.getSender_info();

            // The callback runs after the seat list is updated, so updateCurrentUser can find the
            // sender there; STATUS_10 is posted only when LiveRoomState is not active.
            refreshVoiceUser(currentUid, () -> {
                updateCurrentUser(wsMessage.getSender_info().uid(), true);
                if (!LiveRoomState.isActive()) {
                    eventBus.post(new LiveStatusEvent(LiveStatusEvent.STATUS_10));
                }
            });
        }
    }

    private void handleChallengeQuit(WsMessage wsMessage) {
        // Remote quit: toast with the shortened name, clear currentUid, send a null opponent
        // (changeOpponent(0)) and clear the local opponent, the same steps kickOpponent runs after
        // its kick.
        ToastUtils.showWarning(context.getString(R.string.live_opponent_quit,
                shortenName(wsMessage.getSender_info().username())));
        resetOpponent();
        changeOpponent(0);
        clearCurrentUser();
    }

    private void showInviteDialog(WsMessage wsMessage) {
        // The user list and currentUid go to the dialog; the online counter is overwritten with
        // the raw count from the list, without formatCount.
        inviteDialog = InviteToPlayGameDialog.newInstance(((UserListData) wsMessage.getData()), currentUid);
        inviteDialog.setViewerListener(this);
        inviteDialog.show(fragmentManager, "InviteToPlayGameDialog");
        mOnlineCountTv.setText(String.valueOf(((UserListData) wsMessage.getData()).online_user_count()));
    }

    private void showWholeNetGift(WsMessage<GiftData> wsMessage) {
        // Fills the shared banner for a regular whole-network gift with the recipient avatar, both
        // names cut to length 5, the gift's own description and icon; only the first
        // toName.length() characters are colored, and the banner hides after three seconds.
        GiftData giftData = wsMessage.getData();
        mWholeNetGiftAvatar.setImageURI(ImageUrlUtils.resizeAvatar(giftData.to_user().avatar_url(), DensityUtils.dp2px(23)));
        String fromName = TextEllipsis.ellipsize(wsMessage.getSender_info().username(), 5);
        String toName = TextEllipsis.ellipsize(giftData.to_user().username(), 5);
        SpannableString spannableString = new SpannableString(context.getString(
                R.string.live_whole_net_gift_format, toName, fromName, giftData.description()));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFE675")), 0, toName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mWholeNetGiftContent.setText(spannableString);
        mWholeNetGiftThumb.setImageURI(ImageUrlUtils.resizeIcon(giftData.icon_url(), DensityUtils.dp2px(30)));
        mWholeNetGiftLl.setVisibility(View.VISIBLE);
        mWholeNetGiftLl.setBackgroundResource(R.drawable.bg_live_whole_net_gift);
        addSubscription(
                Observable.timer(3L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(time -> mWholeNetGiftLl.setVisibility(View.GONE),
                                RxUtils.IgnoreErrorProcessor)
        );
    }

    public void kickOpponent() {
        // No-op without an opponent (currentUid 0 or less). Otherwise sends "challenge_kick" for
        // currentUid, shows the quit toast when the opponent's info is known, then clears the
        // opponent locally, on the server side and on the bus.
        if (currentUid <= 0) {
            return;
        }
        eventBus.post(new SendMessageEvent(new WsMessage<>("challenge_kick", roomId,
                AppLike.selfUid(), currentUid), 10));
        if (opponentInfo != null) {
            ToastUtils.showWarning(context.getString(R.string.live_opponent_quit,
                    shortenName(opponentInfo.username())));
        }
        resetOpponent();
        changeOpponent(0);
        clearCurrentUser();
    }

    public static void setSyncData(SyncData syncData) {
        lastSyncData = syncData;
    }

    @Override
    public void release() {
        // Stops subscriptions before nulling the context and gift layout; showGiftQueue and the
        // gift end callback check the layout for null, so late callbacks stop there. Static seat
        // lists, last sync and last message stay as they are for the next holder.
        unsubscribeAll();
        context = null;
        mGiftSwitcherLayout = null;
        soundPlayer.release();
        executor.shutdown();
        eventBus.unregister(this);
        multipleGiftHelper.cancel();
        super.release();
    }

    public static void setVoiceUsers(List<UserInfoModel> users) {
        // A non-null list replaces the shared one by reference; null empties the current list
        // instead of storing null, so the field is never null.
        if (users != null) {
            voiceUsers = users;
        } else {
            voiceUsers.clear();
        }
    }

    private void showAllSeatGift(WsMessage<GiftData> wsMessage) {
        // Same banner as showWholeNetGift, with the all-seat template and background.
        GiftData giftData = wsMessage.getData();
        mWholeNetGiftAvatar.setImageURI(ImageUrlUtils.resizeAvatar(giftData.to_user().avatar_url(), DensityUtils.dp2px(23)));
        String fromName = TextEllipsis.ellipsize(wsMessage.getSender_info().username(), 5);
        String toName = TextEllipsis.ellipsize(giftData.to_user().username(), 5);
        SpannableString spannableString = new SpannableString(context.getString(
                R.string.all_seat_live_whole_net_gift_format, toName, fromName, giftData.description()));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFE675")), 0, toName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        mWholeNetGiftContent.setText(spannableString);
        mWholeNetGiftThumb.setImageURI(ImageUrlUtils.resizeIcon(giftData.icon_url(), DensityUtils.dp2px(30)));
        mWholeNetGiftLl.setVisibility(View.VISIBLE);
        mWholeNetGiftLl.setBackgroundResource(R.drawable.bg_live_whole_net_gift_all_seat);
        addSubscription(
                Observable.timer(3L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(time -> mWholeNetGiftLl.setVisibility(View.GONE),
                                RxUtils.IgnoreErrorProcessor)
        );
    }

    private void onGiftCombo(WsMessage<GiftData> wsMessage) {
        GiftData data = wsMessage.getData();
        // Rings only on the first gift of a combo (combo == 1), so a streak of ten gifts rings
        // once.
        if (data.combo() == 1) {
            pauseSound();
        }
    }

    private void removeVoiceUser(long uid) {
        // Removes every seated entry with that uid from the local list only; the kick itself is
        // sent separately through kickVoice.
        Iterator<UserInfoModel> it = voiceUsers.iterator();
        while (it.hasNext()) {
            UserInfoModel item = it.next();
            if (item.uid() == uid) {
                it.remove();
            }
        }
    }

    private void inviteVoice(long opponentUid) {
        // Sends "voice_invite", records the uid as pending at most once, toasts and tracks; it
        // does not check seat capacity itself.
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_invite", roomId,
                AppLike.selfUid(), opponentUid), 10));
        if (!invitedUids.contains(opponentUid)) {
            invitedUids.add(opponentUid);
        }
        ToastUtils.showSuccess(R.string.live_voice_invite_has_send);
        AppLike.getTrackManager().track("room_voice_invite",
                TrackParams.voiceParams(roomId, opponentUid));
    }

    public void kickVoice(long uid) {
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_kick", roomId,
                AppLike.selfUid(), uid), 10));
    }

    private void changeOpponent(long opponent) {
        // 0 means no opponent and is sent as null; LiveRoomState must hold a room here, since its
        // id is read instead of roomId.
        eventBus.post(new SendMessageEvent(new WsMessage<>("opponent_change", LiveRoomState.getRoom().id(),
                SendOpponentData.create(opponent == 0 ? null : opponent), AppLike.selfUid()), 10));
    }

    private void updateCurrentUser(long uid, boolean shown) {
        // Shows the avatar, gender icon (with the state part only when shown is true) and pulsator
        // color of each seated user whose alias_id equals uid; when none matches, the slot stays
        // as it was.
        for (int i = 0; i < voiceUsers.size(); i++) {
            if (voiceUsers.get(i).alias_id() == uid) {
                mCurrentUserFl.setVisibility(View.VISIBLE);
                mCurrentUserAvatar.setImageURI(
                        ImageUrlUtils.resizeAvatar(voiceUsers.get(i).avatar_url(), DensityUtils.dp2px(26)));
                LiveViewUtils.setLiveGenderIcon(mCurrentUserState, voiceUsers.get(i).gender(), shown);
                LiveViewUtils.setPulsatorColor(mPulsatorLayout, voiceUsers.get(i).gender());
            }
        }
    }

    private void quitVoice(long opponentUid) {
        // Kicks the current challenge opponent first, then sends "voice_kick" for opponentUid 200
        // ms later, so the two messages go out in that order. The seated time is tracked with last
        // argument 2; the local seat list is changed only when removeVoiceUser runs for a
        // "voice_off" message.
        kickOpponent();
        addSubscription(Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignore -> kickVoice(opponentUid),
                        RxUtils.IgnoreErrorProcessor));
        long duration = acceptTimes.get(opponentUid) == null ? 0 :
                (System.currentTimeMillis() - acceptTimes.remove(opponentUid)) / 1000;
        AppLike.getTrackManager().track("room_voice_quit",
                TrackParams.voiceQuitParams(roomId, opponentUid, duration, 2));
    }

    private void showRefuseTips(String nickName) {
        ToastUtils.showWarning(context.getString(R.string.live_refust_tips, shortenName(nickName)));
    }

    public void resumeLive() {
        // subscribeMessages clears every subscription before creating its own, so the holiday
        // subscription must follow it. Counters, strip and opponent slot are then restored from
        // static state, the notice preference is reread and the shared flag cleared.
        subscribeMessages();
        subscribeHolidayMessages();
        initCounters();
        refreshMessage();
        restoreCurrentUser();
        liveNoticeEnabled = PreferenceUtils2.getBoolean("live_notice", true);
        shared = false;
    }

    private void playFestivalAnim(Pair pair) {
        // The pair holds the animation zip and an optional audio file. The stub is inflated on the
        // first festival only.
        if (festivalAnimView == null) {
            festivalAnimView = (LottieAnimationView) mFestivalVs.inflate().findViewById(R.id.mFestivalAnimView);
        }
        // Old listeners are removed so a listener from an earlier festival cannot start its audio
        // again; the new one starts this festival's audio when the animation starts.
        festivalAnimView.removeAllAnimatorListeners();
        festivalAnimView.addAnimatorListener(new AnimatorEndListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                File audioFile = (File) pair.second;
                if (audioFile != null) {
                    playAudio(audioFile);
                }
            }
        });
        try {
            File zipFile = (File) pair.first;
            ZipInputStream inputStream = new ZipInputStream(new FileInputStream(zipFile));
            // Lottie parses the zip asynchronously with no cache key; the listener sets and plays
            // the composition once it is ready. A missing zip file is only logged and nothing
            // plays.
            LottieCompositionFactory.fromZipStream(inputStream, null).addListener(composition -> {
                festivalAnimView.setComposition(composition);
                festivalAnimView.playAnimation();
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void refuseVoice(SenderInfo senderInfo) {
        ToastUtils.showWarning(context.getString(R.string.live_refust_voice_tips, shortenName(senderInfo.username())));
        invitedUids.remove(senderInfo.uid());
        AppLike.getTrackManager().track("room_voice_refuse",
                TrackParams.voiceParams(roomId, senderInfo.uid()));
    }

    private void loadFestival(FestivalData festivalData) {
        // Resolves the festival zip and optional audio together: each comes from the local cache
        // when PathManager reports it cached, else is downloaded to that same path, and an empty
        // audio URL yields null. zip emits one pair once both are ready; any failure drops the
        // festival silently.
        addSubscription(
                Observable.zip(
                        Observable.just(festivalData.zip_url())
                                .flatMap(url -> PathManager.isFestivalResCached(context, festivalData.zip_url()) ?
                                        Observable.just(new File(PathManager.festivalResPath(context, festivalData.zip_url())))
                                        : FileUtils.download(downloadClient, festivalData.zip_url(), PathManager.festivalResPath(context, festivalData.zip_url()))),
                        Observable.just(festivalData.audio_url())
                                .flatMap(url -> TextUtils.isEmpty(url) ? Observable.<File>just(null) :
                                        PathManager.isFestivalResCached(context, festivalData.audio_url()) ?
                                                Observable.just(new File(PathManager.festivalResPath(context, festivalData.audio_url())))
                                                : FileUtils.download(downloadClient, festivalData.audio_url(), PathManager.festivalResPath(context, festivalData.audio_url()))),
                        (file, aFile) -> new Pair<File, File>(file, aFile))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(this::playFestivalAnim
                                , RxUtils.IgnoreErrorProcessor)
        );
    }

    private void acceptVoiceInvite(UserInfoModel user, long uid) {
        // Accepting a seat request while a challenge runs ends that challenge first, then sends a
        // new challenge to this user.
        if (currentUid != 0) {
            quitVoice(currentUid);
        }
        inviteChallenge(user, uid);
    }

    private void playAudio(File audioFile) {
        // Plays the file on the audio thread; the playing flag and any error are ignored.
        addSubscription(
                RxAudioPlayer.getInstance()
                        .play(PlayConfig.file(audioFile)
                                .streamType(3)
                                .build())
                        .subscribeOn(Schedulers.from(executor))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isPlaying -> RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    private void showGiftList(List<WsMessage<GiftData>> gifts, Action1<GiftData> playCallback, Action0 endCallback) {
        // Makes the gift layout visible when needed and hands it the group with both callbacks.
        if (mGiftSwitcherLayout.getVisibility() != View.VISIBLE) {
            mGiftSwitcherLayout.setVisibility(View.VISIBLE);
        }
        mGiftSwitcherLayout.showGifts(gifts, playCallback, endCallback);
    }

    private void refreshVoiceUser(Long uid, Action0 callback) {
        // Fetches fresh info for uid; when no seated entry has that uid it is appended, its accept
        // time recorded and the accept tracked. The callback runs in both cases, but not when the
        // request fails.
        addSubscription(
                userRepo.refreshUserInfo(uid)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(user -> {
                            boolean found = false;
                            Iterator<UserInfoModel> it = voiceUsers.iterator();
                            while (it.hasNext()) {
                                UserInfoModel item = it.next();
                                if (item.uid() == user.uid()) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                voiceUsers.add(user);
                                acceptTimes.put(user.uid(), System.currentTimeMillis());
                                AppLike.getTrackManager().track("room_voice_accept",
                                        TrackParams.voiceParams(roomId, user.uid()));
                            }
                            if (callback != null) {
                                callback.call();
                            }
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }

    private String shortenName(String name) {
        // Names longer than 7 characters keep the first 7 plus "...", so "abcdefghij" becomes
        // "abcdefg..."; 7 or fewer stay unchanged.
        return name.length() > 7 ? name.substring(0, 7) + "..." : name;
    }

    @Override
    public void onInviteUser(UserInfoModel user, int inviteState, boolean mic) {
        // For the current opponent, state 0 asks for confirmation before quitVoice and any other
        // state quits at once. For anyone else, state 0 with mic invites to voice; state 0 without
        // mic asks, then kicks from voice, removes locally and tracks the seated time; state 1
        // with mic starts a challenge through acceptVoiceInvite; other states do nothing.
        long uid = user.uid();
        if (currentUid == uid) {
            if (inviteState == 0) {
                showKickDialog(() -> quitVoice(uid));
            } else {
                quitVoice(uid);
            }
        } else {
            switch (inviteState) {
                case 0:
                    if (mic) {
                        inviteVoice(uid);
                    } else {
                        showKickDialog(() -> {
                            kickVoice(uid);
                            removeVoiceUser(uid);
                            long duration = acceptTimes.get(uid) == null ? 0
                                    : (System.currentTimeMillis() - acceptTimes.remove(uid)) / 1000;
                            AppLike.getTrackManager().track("room_voice_quit",
                                    TrackParams.voiceQuitParams(roomId, uid, duration, 2));
                        });
                    }
                    break;
                case 1:
                    if (mic) {
                        acceptVoiceInvite(user, uid);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onSeatAction(int seatId, long uid) {
        // A seated user (index above NO_INDEX) gets a kick confirmation leading to quitVoice; an
        // unseated one is invited to voice at once.
        if (seatId > NO_INDEX) {
            showKickDialog(() -> quitVoice(uid));
        } else {
            inviteVoice(uid);
        }
    }

    private void showKickDialog(Action0 kickAction) {
        // The left button runs the kick action; no action is attached to the right button.
        new TipsFragment.Builder(context)
                .setContent(R.string.live_sure_kick_voice)
                .setRightButtonText(R.string.voice_prompt_reject)
                .setLeftButtonText(R.string.live_viewers_kick_voice)
                .setLeftClickListener(aLong -> kickAction.call())
                .show(fragmentManager);
    }

    private void inviteChallenge(UserInfoModel user, long uid) {
        // Sends "challenge_new" and shows the wait dialog; currentUid is set right after, so a
        // later "challenge_accept" counts as answering this challenge. Timeout clears currentUid;
        // cancel also sends "challenge_cancel".
        eventBus.post(new SendMessageEvent(new WsMessage<>("challenge_new", roomId,
                AppLike.selfUid(), uid), 10));

        waitDialog = WaitToPlayDialog.newInstance(uid);
        waitDialog.setListener(new WaitToPlayDialog.WaitToPlayListener() {
            @Override
            public void onWaitTimeout() {
                currentUid = 0;
            }

            @Override
            public void cancel() {
                eventBus.post(new SendMessageEvent(new WsMessage<>("challenge_cancel", roomId,
                        AppLike.selfUid(), uid), 10));
                currentUid = 0;
            }
        });

        waitDialog.show(fragmentManager, "SelectOpponentDialog");
        currentUid = uid;
        AppLike.getTrackManager().track("room_voice_invite",
                TrackParams.voiceParams(roomId, uid));
    }

    @Override
    public void onInvite(long uid) {
        // Opens the user card for uid with this holder as its listener, so seat actions taken
        // there come back through onSeatAction.
        UserInfoCarFragment.showWithListener(fragmentManager, uid, roomId, false, true, this);
    }

    /**
     * Paces publisher messages: one is requested at start and the next only three seconds after
     * each dispatch, so each strip message stays up at least that long. An error is logged and
     * ends the stream until the timer is restarted; completion needs no handling.
     */
    private class MessageSubscriber extends Subscriber<WsMessage> {
        @Override
        public void onStart() {
            request(1L);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "RxUtils.IgnoreErrorProcessor");
        }

        @Override
        public void onNext(WsMessage wsMessage) {
            dispatchMessage(wsMessage);
            addSubscription(Observable.timer(3L, TimeUnit.SECONDS)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> request(1L), this::onError));
        }

        @Override
        public void onCompleted() {

        }
    }
}
