/*
 * Base viewer fragment for a live room. It creates the chat, gift-animation and red-envelope view
 * holders, handles EventBus events from the socket layer, and posts outgoing chat, user-list and
 * history requests as SendMessageEvent messages. Subclasses supply what happens once the socket
 * connects and the actual gift, text and follow calls, and this class routes dialog and adapter
 * callbacks into them. roomInfo is never assigned here, so it must be set before the chat, gift,
 * follow or share paths run. activityCallback comes from the host activity in onAttach, and
 * runSafely sends UI actions through its safeAction.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.daasuu.bl.BubbleLayout;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ironsource.mediationsdk.IronSource;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.MultiSend;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationPlaceholder;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.ChatAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftDialog;
import com.dalvebex.tongzhuogame.international.ui.live.message_cache.GiftAnimViewHolder;
import com.dalvebex.tongzhuogame.international.ui.live.message_cache.WholeNetGiftAnimManager;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveSendRedEnvelopesFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.RedEnvelopesDetailHolder;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.ChatViewHolder;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.RedEnvelopViewHolder;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareBottomActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.NotificationHelper;
import com.dalvebex.tongzhuogame.international.utils.widget.CustomDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;
import com.dalvebex.tongzhuogame.international.utils.widget.live.GiftPanelEvent;
import com.dalvebex.tongzhuogame.international.ws.k.IntStateEvent;
import com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent;
import com.dalvebex.tongzhuogame.international.ws.l.WebSocketLauncher;
import com.dalvebex.tongzhuogame.international.ws.messages.OnlineData;
import com.dalvebex.tongzhuogame.international.ws.messages.SenderInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.Text;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.config.common.SensitiveWordFilter;
import app.reward.RewardAdManager;
import app.reward.RewardCallback;
import app.statistics.TrackParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.threeten.bp.ZonedDateTime;

import rx.Subscription;

/**
 * Implements the callbacks of the user card, the gift dialog, the chat adapter and reward ads, so
 * this fragment is passed directly as their listener.
 */
public abstract class BasicViewerFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseFragment<V, P>
        implements UserInfoCarFragment.UserActionListener, ChatGiftDialog.GiftSendListener, ChatAdapter.ChatListener, RewardCallback {

    @Inject
    EventBus eventBus;
    @Inject
    Gson gson;
    /**
     * Despite its name this is a SensitiveWordFilter, and it is handed to ChatViewHolder in
     * initChatViews.
     */
    @Inject
    SensitiveWordFilter chatPresenter;
    @Inject
    DeepLinkRouter router;

    /**
     * Not assigned in this class. Its id, uid, user, mode and chat_server feed almost every
     * request and dialog below.
     */
    public RoomInfo roomInfo;
    /**
     * Passed to the chat service both on connect and on each keep-alive tick.
     */
    public String chatToken;
    public boolean hasLoaded;
    protected BasicUser selfUser;
    public LiveViewerView activityCallback;
    public RedEnvelopViewHolder redEnvelopViewHolder;
    public ChatViewHolder chatViewHolder;
    public GiftAnimViewHolder giftAnimViewHolder;
    public WholeNetGiftAnimManager wholeNetGiftAnimManager;
    /**
     * Holds the most recently opened gift dialog. Each open replaces it, and
     * showRedEnvelopesDialog closes it if it is still added.
     */
    public ChatGiftDialog chatGiftDialog;
    /**
     * Set by showRedEnvelope. snatchRedenvelop replaces it only when an incoming detail has the
     * same id.
     */
    public RedEnvelopesDetailInfo redEnvelopesDetailInfo;

    /**
     * Pending 15-second follow-guide timer. It is created at most once, because it is never reset
     * to null after firing or being unsubscribed.
     */
    private Subscription followGuideSubscription;
    /**
     * Set to true only in onFollowClicked and cleared once the notification tip has been shown, so
     * follow states that arrive from the socket alone never trigger the tip.
     */
    public boolean followRequested;

    /**
     * Starts true and is cleared after the first chat_history request, so later reconnects do not
     * ask for history again.
     */
    private boolean chatHistoryPending = true;
    /**
     * The animator and the guide view are created lazily in showBackpackGuide and reused on later
     * calls.
     */
    private ObjectAnimator guideAnimator;
    private View backpackGuideView;

    /**
     * Runs on the main thread for every IntStateEvent whose value is 10, reconnects included,
     * before any history request.
     */
    protected abstract void onSocketConnected();

    /**
     * from_backpack receives 0 when the recipient is the room owner and 1 otherwise (see
     * onGiftClick and onMultiSend).
     */
    public abstract void sendGift(long userId, Gift gift, long roomId, int multiClick, Integer from_backpack);

    public abstract void sendMultiGift(long userId, Gift gift, long roomId, MultiSend multiSend, Integer from_backpack);

    public abstract void sendText(String content);

    public abstract void loadFollowState(long uid);

    /**
     * Called from onFollowClicked with the room owner's uid and username and the current room id.
     */
    public abstract void followUser(long uid, String remarkName, long roomId);

    /**
     * Does nothing in this base class.
     */
    @Override
    public void onInviteUser(long toUser) {

    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    /**
     * Opens the gift dialog aimed at the room owner with last argument 0. The backpack guide opens
     * the same dialog with 2.
     */
    @OnClick(R.id.mGiftIv)
    public void onGiftClick() {
        runSafely(() -> {
            chatGiftDialog = ChatGiftDialog.newInstance(roomInfo.uid(), roomInfo.user().avatar_url(),
                    roomInfo.user().username(), roomInfo.mode(), 0);
            chatGiftDialog.show(getChildFragmentManager(), "ChatGiftDialog");
        });
    }

    /**
     * Does nothing unless the room has activity_info. Otherwise it tracks the click and routes the
     * activity URL as a deep link through safeAction.
     */
    @OnClick(R.id.mBanner)
    public void onBannerClick() {
        if (roomInfo != null && roomInfo.activity_info() != null) {
            AppLike.getTrackManager().track("room_banner_click", TrackParams.roomParams(roomInfo.id()));
            activityCallback.safeAction(() -> router.handleDeepLink(getContext(), roomInfo.activity_info().url()));
        }
    }

    /**
     * activityCallback is only set in onAttach, so this must not be called before the fragment is
     * attached.
     */
    public void runSafely(rx.functions.Action0 action) {
        activityCallback.safeAction(action);
    }

    /**
     * Each holder is registered with addHolder. The chat holder also gets this fragment as its
     * item listener, which is how onAtUser, onSendGift and similar callbacks arrive here. This
     * must run before chatViewHolder is used, for example by setFollowing or
     * onUserCntChangedReceived.
     */
    public void initChatViews(View rootView) {
        //chat
        chatViewHolder = new ChatViewHolder(this, rootView, gson, chatPresenter);
        addHolder(chatViewHolder);
        chatViewHolder.setChatItemListener(this);

        //gift animation
        giftAnimViewHolder = new GiftAnimViewHolder(rootView);
        addHolder(giftAnimViewHolder);

        //whole network gift animation
        wholeNetGiftAnimManager = new WholeNetGiftAnimManager(rootView);
        addHolder(wholeNetGiftAnimManager);
    }

    /**
     * Every 30 s, after an initial 30 s delay, the chat service is restarted through the "Safely"
     * variant with the same server, room and token as connectChat. Errors go to NetErrorProcessor,
     * and addSubscription ties the interval to the fragment's subscriptions.
     */
    protected void startChatKeepAlive() {
        addSubscription(
                rx.Observable.interval(30, 30, TimeUnit.SECONDS)
                        .subscribe(tick -> WebSocketLauncher.startChatServiceSafely(getContext(), roomInfo.chat_server(), roomInfo.id(), false, chatToken)
                                , RxUtils.NetErrorProcessor));
    }

    @Override
    public void onFollowClicked() {
        // The follow only goes through if AccountRestrictions allows it. followRequested marks
        // that the follow started here, which the notification tip in setFollowing requires.
        runSafely(() -> AccountRestrictions.guardRestricted(getContext(), getChildFragmentManager(), AppLike.selfInfo(), () -> {
            followRequested = true;
            followUser(roomInfo.user().uid(), roomInfo.user().username(), roomInfo.id());
        }));
    }

    /**
     * Opens the share sheet for this live room. overridePendingTransition(0, 0) suppresses the
     * activity transition animation, and the alignment flag comes from shouldAlignGuideRight.
     */
    public void shareRoom() {
        runSafely(() -> {
            getContext().startActivity(ShareBottomActivity.getIntance(ShareInnerInfo.createLive(roomInfo.id(),
                    roomInfo.title(), roomInfo.user().avatar_url(), roomInfo.uid()), shouldAlignGuideRight()));
            getActivity().overridePendingTransition(0, 0);
        });
    }

    /**
     * Besides starting the socket service, records the room id in the shared MessageCache
     * singleton.
     */
    public void connectChat() {
        WebSocketLauncher.startChatService(getContext(), roomInfo.chat_server(), roomInfo.id(), false, chatToken);
        MessageCache.getInstance().setRoomId(roomInfo.id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoketConnectSuccessEvent(IntStateEvent event) {
        // Events with any other value are ignored.
        if (event.getValue() == 10) {
            onSocketConnected();
            // Chat history is requested only on the first connection
            if (chatHistoryPending) {
                eventBus.post(new SendMessageEvent(new WsMessage<>(
                        "chat_history", roomInfo.id(), AppLike.selfUid()), 10));
                chatHistoryPending = false;
            }
        }
    }

    /**
     * Opens the red-envelope sender and then closes the gift dialog if it is attached. This path
     * is taken when a red-envelope gift is picked inside that dialog (see onGiftClick).
     */
    public void showRedEnvelopesDialog() {
        LiveSendRedEnvelopesFragment liveSendRedEnvelopesFragment = LiveSendRedEnvelopesFragment
                .newInstance(roomInfo.id(), shouldAlignGuideRight());
        liveSendRedEnvelopesFragment.show(getChildFragmentManager(), "LiveSendRedEnvelopesFragment");
        if (chatGiftDialog != null && chatGiftDialog.isAdded()) {
            chatGiftDialog.closeDialog();
        }
    }

    /**
     * The posted String is compared with the two texts formatted from the owner's uid. A string
     * for another uid, or any unrelated string, matches neither and changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFollowingState(final String following) {
        final String isFollowing = getString(R.string.someone_isFollowing_true, roomInfo.user().uid());
        final String unFollowing = getString(R.string.someone_isFollowing_false, roomInfo.user().uid());
        if (TextUtils.equals(isFollowing, following)) {
            setFollowing(true);
        } else if (TextUtils.equals(unFollowing, following)) {
            setFollowing(false);
        }
    }

    /**
     * Has no MAIN thread mode, so it runs on the posting thread. Details for a different envelope
     * id are ignored.
     */
    @Subscribe
    public void snatchRedenvelop(RedEnvelopesDetailHolder redEnvelopesDetailHolder) {
        if (redEnvelopesDetailInfo.id() == redEnvelopesDetailHolder.getDetailInfo().id()) {
            redEnvelopesDetailInfo = redEnvelopesDetailHolder.getDetailInfo();
            redEnvelopViewHolder.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackpackGiftEvent(ConversationPlaceholder backpackGiftEvent) {
        // Does nothing if the guide was never inflated. The tag is true only while the
        // expired-gift variant is shown. Only that variant records BACKPACK_GIFT_EXPIRE on
        // dismissal.
        if (backpackGuideView != null) {
            if (backpackGuideView.getTag() != null && (boolean) backpackGuideView.getTag()) {
                PreferenceUtils2.putString("BACKPACK_GIFT_EXPIRE", ZonedDateTime.now().toString());
            }
            backpackGuideView.setVisibility(View.GONE);
            guideAnimator.end();
        }
    }

    public void setFollowing(boolean isFollowing) {
        // While unfollowed, schedules one follow_guide chat prompt from the owner 15 s later. The
        // null check stops repeated false states from stacking timers.
        if (!isFollowing) {
            if (followGuideSubscription == null) {
                followGuideSubscription = rx.Observable.timer(15, TimeUnit.SECONDS)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(tick -> {
                                    WsMessage followGuidePrompt = new WsMessage<>("follow_guide", null, null, null, null,
                                            SenderInfo.create(roomInfo.uid(), roomInfo.user().alias_id(), "",
                                                    roomInfo.user().avatar_url()));
                                    chatViewHolder.addMessage(followGuidePrompt);
                                }
                                , RxUtils.IgnoreErrorProcessor);
                addSubscription(followGuideSubscription);
            }
        } else {
            // Following cancels the prompt if it has not fired yet.
            if (followGuideSubscription != null && !followGuideSubscription.isUnsubscribed()) {
                followGuideSubscription.unsubscribe();
            }
        }
        // The notification tip is shown at most once a day
        long lastTipTime = PreferenceUtils2.getLong("live_follow_notify_tips", 0L);
        // Example: a stored time of 0 (never shown) shows the tip; a time 10 hours ago does not; a
        // time 25 hours ago does.
        boolean shouldShowTip = lastTipTime == 0 || System.currentTimeMillis() - lastTipTime > DateUtils.DAY_IN_MILLIS;
        // The tip appears only after a follow started by onFollowClicked, while system
        // notifications are off, and at most once per day window.
        if (isFollowing && followRequested && !NotificationHelper.areNotificationsEnabled(getContext()) && shouldShowTip) {
            // The time is stored before the dialog is shown, so a dismissed dialog still counts
            // toward the daily limit.
            PreferenceUtils2.putLong("live_follow_notify_tips", System.currentTimeMillis());
            new CustomDialog.Builder(getContext())
                    .setTitleRes(R.string.follow_success)
                    .setContentRes(R.string.follow_notify_tips)
                    .setPositiveTextRes(R.string.text_open_now)
                    .setLeftClickListener(view -> NotificationHelper.openNotificationSettings(getContext()))
                    .setNegativeTextRes(R.string.text_next_time)
                    .build()
                    .show(getChildFragmentManager(), "CustomDialog");
            // Cleared so later follow-state events do not show the tip again without a new click.
            followRequested = false;
        }
    }

    /**
     * Requests the list once immediately and then every 15 s on the main thread. Errors are
     * ignored, and the interval is owned by addSubscription.
     */
    public void startUserListPolling() {
        requestUserList();
        addSubscription(rx.Observable.interval(15, TimeUnit.SECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(times -> {
                    requestUserList();
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Posts a user_list request for the room over the socket.
     */
    public void requestUserList() {
        eventBus.post(new SendMessageEvent(new WsMessage<>(
                "user_list", roomInfo.id(), AppLike.selfUid()),
                10));
    }

    /**
     * Wrapped in runSafely like the other dialog openers. canKick is passed through to the card
     * unchanged.
     */
    public void showUserInfoCard(long uid, long roomId, boolean canKick) {
        runSafely(() -> UserInfoCarFragment.showCard(getChildFragmentManager(), uid, roomId, canKick));
    }

    @Override
    public void onAtUser(long uid, String username) {
        chatViewHolder.setAtTarget(uid, username);
    }

    @Override
    public void onGiftClick(long uid, Gift gift, int multiClick) {
        // Red-envelope gifts open the sender dialog instead of being sent. For other gifts, 0 is
        // passed when the recipient is the room owner and 1 otherwise.
        if (gift.isRedEnvelopes()) {
            showRedEnvelopesDialog();
        } else {
            sendGift(uid, gift, roomInfo.id(), multiClick, roomInfo.uid() == uid ? 0 : 1);
        }
    }

    @Override
    public void onMultiSend(long uid, Gift gift, MultiSend multiSend) {
        sendMultiGift(uid, gift, roomInfo.id(), multiSend, roomInfo.uid() == uid ? 0 : 1);
    }

    @Override
    public void onSendGift(long uid, String avatarUrl, String username) {
        // Opens the gift dialog for an arbitrary user from the chat list, with last argument 0 as
        // in the toolbar gift button.
        runSafely(() -> {
            chatGiftDialog = ChatGiftDialog.newInstance(uid, avatarUrl, username,
                    roomInfo.mode(), 0);
            chatGiftDialog.show(getChildFragmentManager(), "ChatGiftDialog");
        });
    }

    public void showRedEnvelope(RedEnvelopesDetailInfo detailInfo) {
        // Stored before the holder is inflated, so snatchRedenvelop can match incoming updates
        // against this id.
        redEnvelopesDetailInfo = detailInfo;
        redEnvelopViewHolder.inflate();
    }

    /**
     * Tracks and sends a chat message. seat_id is sent only when
     * AppLike.currentSeatInfo() is non-null.
     */
    public void sendChatMessage(String text) {
        AppLike.getTrackManager().track("comment", TrackParams.commentParams(roomInfo.id(), text));
        // currentSeatInfo is read twice, and seat_id is sent only when the first read is non-null.
        String seatId = AppLike.currentSeatInfo() != null ? AppLike.currentSeatInfo().seat_id() : null;
        eventBus.post(new SendMessageEvent(new WsMessage<>("chat", roomInfo.id(),
                Text.create(text, seatId), AppLike.selfUid()),
                10));
    }

    /**
     * Shows the sensitive-word warning and puts the rejected text back into the input so the user
     * can edit it instead of retyping it.
     */
    public void showSensitiveTextWarning(String message) {
        ToastUtils.showWarning(R.string.im_message_sensitive_hint);
        chatViewHolder.setInputText(message);
    }

    /**
     * Posts GiftPanelEvent(1) before showing a tip whose right button opens the coin deep link.
     */
    public void showGoldNotEnoughTips() {
        eventBus.post(new GiftPanelEvent(1));
        new TipsFragment.Builder(getContext())
                .setContent(R.string.im_tips_gold_not_enough)
                .setLeftButtonText(R.string.text_cancel)
                .setRightButtonText(R.string.im_tips_goto_top_up)
                .setRightClickListener(view -> router.handleDeepLink(getContext(), WebUrls.coinUrl()))
                .show(getChildFragmentManager());
    }

    /**
     * Posts GiftPanelEvent(1) and shows an insufficient-balance tip. The left button starts a
     * reward ad with this fragment as callback, and the right button opens TopUpActivity.
     */
    public void onLeaveRoom() {
        eventBus.post(new GiftPanelEvent(1));
        new TipsFragment.Builder(getActivity())
                .setTitle(R.string.insufficient_balance)
                .setContent(R.string.insufficient_text)
                .setLeftButton(getString(R.string.free), R.drawable.icon_diamlond_add_1)
                .setRightButtonText(R.string.text_ok)
                .setRightClickListener(v -> startActivity(TopUpActivity.newIntent(getActivity())))
                .setLeftClickListener(view -> RewardAdManager.showAd(getActivity(), this))
                .show(getChildFragmentManager());
    }

    public void initRedEnvelopViewHolder(View rootView) {
        redEnvelopViewHolder = new RedEnvelopViewHolder(this, rootView);
        addHolder(redEnvelopViewHolder);
    }

    /**
     * Online-count messages are added to the chat unless their uid is the room owner's.
     */
    public void onUserCntChangedReceived(WsMessage<OnlineData> message) {
        if (message.getData().uid() != roomInfo.uid()){
            chatViewHolder.addMessage(message);
        }
    }

    /**
     * Posts GiftPanelEvent(1) and shows a tip. Its right button tracks vip_page_view with
     * parameter 3 and opens the VIP URL in DynamicActActivity.
     */
    public void onRoomClosed() {
        eventBus.post(new GiftPanelEvent(1));
        new TipsFragment.Builder(getContext())
                .setContent(R.string.dalvebex_vip_gift_tips_title)
                .setLeftButtonText(R.string.text_next_time)
                .setRightButtonText(R.string.dalvebex_vip_gift_tips_sure)
                .setRightClickListener(v -> {
                    AppLike.getTrackManager().track("vip_page_view", TrackParams.vipPageParams(3));
                    startActivity(DynamicActActivity.newDecorationIntent(getContext(), WebUrls.vipOpenUrl()));
                })
                .show(getChildFragmentManager());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with ClassCastException unless the host activity implements
        // LiveViewerView.
        activityCallback = (LiveViewerView) activity;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the IronSource SDK, which serves the reward ads used in
        // onLeaveRoom. onResume below forwards the resume the same way.
        IronSource.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(getActivity());
    }

    @Override
    public void onRewarded() {
        // Shows the dialog 1000 ms after the reward on the current thread's looper. The isAdded
        // check skips it if the fragment was detached in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                // Allowing state loss: if the screen was left within the second, it shows on return.
                getChildFragmentManager().beginTransaction().add(CommonDialog.newTypedInstance(1, 11), "DiamondDialog").commitAllowingStateLoss();
            }
        }, 1000);
    }

    @Override
    public void onFailed() {
        ToastUtils.showShort(R.string.tip_ad_fail);
    }

    @Override
    public void onLimitReached() {
        ToastUtils.showShort(R.string.reward_exceed_limitation);
    }

    public void showBackpackGuide(ViewStub guideStub, Integer type) {
        // The stub is inflated once, so the layout chosen on the first call stays for the
        // fragment's lifetime. The right-aligned layout is used only when alignment is requested
        // and the viewer is not the room owner.
        if (backpackGuideView == null) {

            if (shouldAlignGuideRight() && !AppLike.isMyself(roomInfo.uid())) {
                guideStub.setLayoutResource(R.layout.ui_backpack_gift_guide_align_right);
            } else {
                guideStub.setLayoutResource(R.layout.ui_backpack_gift_guide);
            }
            backpackGuideView = guideStub.inflate();
        }
        BubbleLayout guideLayout = (BubbleLayout) backpackGuideView.findViewById(R.id.mBlGuide);
        TextView tvGuide = (TextView) backpackGuideView.findViewById(R.id.mTvGuideContent);
        // Type 0 shows the new-gift text with tag false, and any other value shows the expired
        // text with tag true. onBackpackGiftEvent reads this tag.
        if (type == 0) {
            tvGuide.setText(getString(R.string.backpack_gift_new_text));
            backpackGuideView.setTag(false);
        } else {
            tvGuide.setText(getString(R.string.backpack_gift_expired_text));
            backpackGuideView.setTag(true);
        }
        backpackGuideView.setVisibility(View.VISIBLE);

        if (guideAnimator != null) {
            // ObjectAnimator.end() jumps to the last keyframe, which equals the first, so the
            // baseline read next is not a mid-bounce offset.
            guideAnimator.end();
        }
        float translationY = backpackGuideView.getTranslationY();
        // Bounces between the baseline and -5 dp over 1 s and repeats forever. With a baseline of
        // 0 the path is 0 → -5 dp in px → 0.
        guideAnimator = ObjectAnimator.ofFloat(backpackGuideView, "translationY", translationY,
                -DensityUtils.dp2px(5), translationY);
        guideAnimator.setDuration(1000).setRepeatCount(ValueAnimator.INFINITE);
        guideAnimator.setInterpolator(new LinearInterpolator());
        guideAnimator.start();

        // Tapping the bubble hides the guide, stops the bounce and opens the gift dialog for the
        // owner with last argument 2.
        guideLayout.setOnClickListener(v -> {
            backpackGuideView.setVisibility(View.GONE);
            guideAnimator.end();

            chatGiftDialog = ChatGiftDialog.newInstance(roomInfo.uid(), roomInfo.user().avatar_url(),
                    roomInfo.user().username(), roomInfo.mode(), 2);
            chatGiftDialog.show(getChildFragmentManager(), "ChatGiftDialog");
        });
    }

    public boolean shouldAlignGuideRight() {
        // Returns false here. Subclasses that override it switch the guide layout and the
        // alignment flag passed to the share and red-envelope dialogs.
        return false;
    }
}
