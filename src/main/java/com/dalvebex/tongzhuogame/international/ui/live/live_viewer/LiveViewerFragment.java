/*
 * Runs the live room screen for a viewer who is not the host. bindViews reads the room and chat
 * token from the arguments, starts the presenter loads and connects chat, and onWsMessage then
 * routes each websocket message type to chat, gift, red envelope, challenge, voice or viewer-row
 * handlers. The static flags inChallenge and inVoice record whether this user is the host's
 * challenge opponent or a voice guest; other code reads them through isVoiceActive, and
 * onDestroyView resets them. mViewersContainer holds avatar views tagged with alias ids, with the
 * host or PK pair at index 0 and an untagged divider after the voice guests. Outgoing actions are
 * SendMessageEvent objects posted on eventBus, and timers are Rx subscriptions registered with
 * addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.refresh_header.RefreshLoadView;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.MultiSend;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFullScreenActivity;
import com.dalvebex.tongzhuogame.international.ui.game_detail.anim.BounceTimeInterpolator;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.LiveVolumeEvent;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveActionDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.SendGiftConfirmDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.TagEvent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftSendView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.RoomView;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.LiveViewerHeadViewHolder;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.LiveViewerOpponentHeadViewHolder;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.StorageFlags;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.PulsatorLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;
import com.dalvebex.tongzhuogame.international.utils.widget.like.PeriscopeLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.live.BatterMenuView;
import com.dalvebex.tongzhuogame.international.ws.k.CodeEvent;
import com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent;
import com.dalvebex.tongzhuogame.international.ws.l.WebSocketLauncher;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.MessageBody;
import com.dalvebex.tongzhuogame.international.ws.messages.ReceiveOpponentData;
import com.dalvebex.tongzhuogame.international.ws.messages.RedEnvelopesData;
import com.dalvebex.tongzhuogame.international.ws.messages.SenderInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.StarData;
import com.dalvebex.tongzhuogame.international.ws.messages.SyncData;
import com.dalvebex.tongzhuogame.international.ws.messages.UserListData;
import com.dalvebex.tongzhuogame.international.ws.messages.VoiceListData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsGameData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.dalvebex.tongzhuogame.international.ws.type.RxBus;

import app.statistics.TrackParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements several listener interfaces so that the opponent and host head holders, the gift
 * confirm dialog and the user card call back into this fragment. It also acts as its own RoomView,
 * which the presenter obtained in initInjection drives through the show and on callbacks below.
 */
public class LiveViewerFragment extends BasicViewerFragment<RoomView, GiftSendView> implements RoomView,
        LiveViewerOpponentHeadViewHolder.OpponentListener, SendGiftConfirmDialog.GiftConfirmListener,
        UserInfoCarFragment.UserActionListener, LiveViewerHeadViewHolder.HeadViewHolderListener, ViewerCallback {

    /**
     * Both ids are matched against Gift.id() in showGiftList. Each one is also the StorageFlags
     * key checked before a first send, and the argument passed to
     * SendGiftConfirmDialog.newInstance.
     */
    public static final String GIFT_FLOWER = "l_flower";
    public static final String GIFT_PICK = "l_pick";

    /**
     * Static, so every instance shares it and isVoiceActive can read it without a fragment
     * reference. acceptChallenge sets it; onMeQuit, onChallengeKick and onDestroyView clear it.
     * sendChallengeQuit only sends while it is still true.
     */
    private static boolean inChallenge;
    /**
     * Set by acceptVoiceInvite, and also by onMeQuit and onChallengeKick, which leave the user in
     * voice after the challenge ends. Cleared by exitVoice and onDestroyView.
     */
    private static boolean inVoice;

    @Inject
    Resources resources;
    @Inject
    StatisticRepo statisticRepo;
    @Inject
    UserRepo userRepo;

    @BindView(R.id.mChangeLiveGuideVs)
    ViewStub mChangeLiveGuideVs;
    @BindView(R.id.mRefreshView)
    RefreshLoadView mRefreshLoadView;
    @BindView(R.id.mLoadingView)
    View mLoadingView;
    @BindView(R.id.mLoadingTxt)
    TextView mLoadingTxt;
    @BindView(R.id.mGotoGameFl)
    FrameLayout mGotoGameFl;
    @BindView(R.id.mGameThumb)
    SimpleDraweeView mGameThumb;
    @BindView(R.id.mLiveHeader)
    View mLiveHeader;
    @BindView(R.id.mViewersContainer)
    LinearLayout mViewersContainer;
    @BindView(R.id.mLiveViewerChat)
    View mLiveViewerChat;
    @BindView(R.id.mLikeView)
    PeriscopeLayout mLikeView;
    @BindView(R.id.mViewerLl)
    LinearLayout mViewerLl;
    @BindView(R.id.mViewerCount)
    TextView mViewerCount;
    @BindView(R.id.mOpsContainerCopy)
    View mOpsContainerCopy;
    @BindView(R.id.mBackpackGiftGuide)
    ViewStub mBackpackGiftGuide;
    @BindView(R.id.mAudioIv)
    ImageView mAudioIv;
    @BindView(R.id.mApplyForVoiceIv)
    ImageView mApplyForVoiceIv;
    @BindView(R.id.mVoiceBg)
    TextView mVoiceBg;
    @BindView(R.id.mPickMeView)
    BatterMenuView mPickMeView;
    @BindView(R.id.mFlowerView)
    BatterMenuView mFlowerView;

    private LiveViewerHeadViewHolder headViewHolder;
    private LiveViewerOpponentHeadViewHolder opponentHeadViewHolder;

    /**
     * Zero means no sync has arrived yet, so onSync takes the first server count as its baseline.
     * onStarClick adds 1 locally, so the user's own tap is already counted when the next sync
     * includes it. Example: baseline 100, tap makes 101, sync reports 101, and no burst is played.
     */
    private int starCount; // 喜爱总数
    /**
     * Number of like animations for the current sync burst, at most 45. The interval subscriber in
     * onSync reads it.
     */
    int likeBurst;
    private long voiceStartTime;

    /**
     * Replaced on each sync. onSync removes the previous one first, so two bursts never play at
     * the same time.
     */
    private Subscription likeTimer;
    /**
     * Created by onOftenOnLook. acceptChallenge and acceptVoiceInvite remove it, so the delayed
     * follower message is not sent once the user joins the host.
     */
    private Subscription followTimer;
    private Subscription battleSubscription;
    /**
     * Read inside its own callback in startSyncTimer to decide whether the delayed CodeEvent(3)
     * still goes out.
     */
    private Subscription pendingSyncTimer;

    /**
     * requestVoice sets this false and a 10 s timer sets it back to true. While it is false,
     * onApplyForVoiceClick drops the dialog's confirm result.
     */
    private boolean voiceRequestAllowed = true; // 语音邀请按钮防抖

    private LiveActionDialog challengeDialog;

    private LiveActionDialog voiceDialog;
    private GameInfo gameInfo;
    /**
     * Users currently in voice. showAdmins replaces the list, showViewer appends to it, and
     * onVoiceOff and removeUserEverywhere remove from it. onUserList drops their uids so they are
     * not shown again as plain viewers.
     */
    private List<UserInfoModel> onlineUsers = new ArrayList<>(); // 连麦观众
    /**
     * Plain viewers appended after the divider by showViewers. Its size tells onUserList how many
     * trailing views to remove before reloading, so the list and those views must stay in step.
     */
    private List<UserInfoModel> queueUsers = new ArrayList<>();
    /**
     * Starts at 1, then bindViews copies the room mode and game_mode_start or game_mode_end toggle
     * it. A value of 0 shows mVoiceBg. The value also picks the dialog type in
     * onApplyForVoiceClick.
     */
    private int liveMode = 1;
    /**
     * Zero means no PK opponent. clearViewerAnimations, onUserList and onVoiceUserList branch on
     * it. onOpponentChange resets it to 0 when the opponent leaves.
     */
    private long opponentUid; // 对手 uid
    /**
     * Compared with each LiveVolumeEvent alias id. A match animates the opponent half of the PK
     * view at index 0 instead of searching tagged children.
     */
    private long opponentAliasId;

    /**
     * Stays null until the guide ViewStub is inflated in onMoreClick. TAG_SCROLL hides the guide
     * and persists its flag.
     */
    private View changeLiveGuideView;

    /**
     * True while the current user is in a challenge or in voice. Because both flags are static,
     * this reflects whichever viewer fragment set them last.
     */
    public static boolean isVoiceActive() {
        return inChallenge || inVoice;
    }

    /**
     * False when LiveRoomState holds no room. Otherwise it is true only when the stored room's
     * owner is not the logged-in user.
     */
    public static boolean isViewer() {
        RoomInfo room = LiveRoomState.getRoom();
        return room != null && room.uid() != AppLike.selfUid();
    }

    /**
     * The "roomInfo" and "chatChannel" keys must match the reads in bindViews, which takes both
     * values from these arguments.
     */
    public static LiveViewerFragment newInstance(RoomInfo roomInfo, String chatToken) {
        LiveViewerFragment fragment = new LiveViewerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("roomInfo", roomInfo);
        bundle.putString("chatChannel", chatToken);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Cancels any earlier subscription first so that at most one battle listener is active when
     * several games start. It posts CodeEvent(3) before listening, and receives MessageBody events
     * on the main thread with errors ignored.
     */
    private void subscribeBattleMessages() {
        cancelBattleSubscription();
        eventBus.post(new CodeEvent(3));
        battleSubscription = RxBus.getDefault().toObservable(MessageBody.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    switch (body.getType()) {
                        case "collaboration":
                        case "fight":
                            break;
                    }
                }, RxUtils.IgnoreErrorProcessor);
    }

    /**
     * Addressed to the room owner: the arguments are room id, own uid and host uid. Like every
     * outgoing message here, it is wrapped in a SendMessageEvent with 10.
     */
    private void sendChallengeRefuse() {
        eventBus.post(new SendMessageEvent(new WsMessage<>("challenge_refuse", roomInfo.id(), AppLike.selfUid(), roomInfo.uid()), 10));
    }

    private void sendVoiceInviteRefuse() {
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_invite_refuse", roomInfo.id(), AppLike.selfUid(), roomInfo.uid()), 10));
    }

    /**
     * Leaves the challenge but stays in voice. sendChallengeQuit runs before inChallenge is
     * cleared because it only sends while the flag is true. refreshVoiceUi then takes its
     * non-challenge branch, which restores the host header, chat and gift views.
     */
    private void onMeQuit() {
        sendChallengeQuit();
        inChallenge = false;
        inVoice = true;
        mApplyForVoiceIv.setSelected(true);
        refreshVoiceUi();
        ToastUtils.show(getString(R.string.live_me_quit));
    }

    /**
     * With an opponent, only the opponent state icon in the PK view at index 0 is cleared.
     * Otherwise every child is searched for mStateIv, and the divider returns null from
     * findViewById, which the null check skips.
     */
    private void clearViewerAnimations() {
        if (opponentUid != 0) {
            View child = mViewersContainer.getChildAt(0);
            if (child != null) {
                ImageView opponentState = child.findViewById(R.id.mOpponentState);
                if (opponentState != null) {
                    opponentState.clearAnimation();
                }
            }
        } else {
            // 观众头像
            int childCount = mViewersContainer.getChildCount();
            for (int j = 0; j < childCount; j++) {
                ImageView mStateIv = mViewersContainer.getChildAt(j).findViewById(R.id.mStateIv);
                if (mStateIv != null) {
                    mStateIv.clearAnimation();
                }
            }
        }
    }

    /**
     * A no-op outside a challenge, so onDestroyView can call it unconditionally.
     */
    private void sendChallengeQuit() {
        if (inChallenge) {
            eventBus.post(new SendMessageEvent(new WsMessage<>("challenge_quit", roomInfo.id(), AppLike.selfUid(), roomInfo.uid()), 10));
        }
    }

    /**
     * This repeats the CodeEvent(3) that subscribeBattleMessages posts. The repeat is skipped once
     * pendingSyncTimer reports isUnsubscribed().
     */
    private void startSyncTimer() {
        // 3s 后若定时器仍有效，再发送一次 CodeEvent(3)
        pendingSyncTimer =
                Observable.timer(3L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .subscribe(aLong -> {
                            if (pendingSyncTimer != null && !pendingSyncTimer.isUnsubscribed()) {
                                eventBus.post(new CodeEvent(3));
                            }
                        }, RxUtils.NetErrorProcessor);
        // Registered like the other timers in this class, and reachable through pendingSyncTimer
        // for the check in its own callback.
        addSubscription(pendingSyncTimer);
    }

    private void cancelBattleSubscription() {
        if (battleSubscription != null && !battleSubscription.isUnsubscribed()) {
            battleSubscription.unsubscribe();
        }
    }

    /**
     * Holds a multi lucky gift for 10 s before it reaches chat, while scheduleLuckyGift waits 5 s.
     * Each timer runs on its own, so a chat line received after the gift can appear before it.
     */
    private void scheduleMultiLuckyGift(WsMessage<GiftData> wsMessage) {
        Subscription subscription = Observable.timer(10L, TimeUnit.SECONDS)
                .compose(RxUtils.<Long>rxSchedulerHelper())
                .subscribe(aLong -> {
                    chatViewHolder.addMessage(wsMessage);
                });
        addSubscription(subscription);
    }

    private void scheduleLuckyGift(WsMessage<GiftData> wsMessage) {
        Subscription subscription = Observable.timer(5L, TimeUnit.SECONDS)
                .compose(RxUtils.<Long>rxSchedulerHelper())
                .subscribe(aLong -> {
                    chatViewHolder.addMessage(wsMessage);
                });
        addSubscription(subscription);
    }

    /**
     * Removes every queue entry with the matching uid, duplicates included, then every row view
     * tagged with the user's alias id. onlineUsers is left unchanged.
     */
    private void removeUserEntry(UserInfoModel userInfo) {
        Iterator<UserInfoModel> iterator = queueUsers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().uid() == userInfo.uid()) {
                iterator.remove();
            }
        }
        removeViewerViews(userInfo);
    }

    /**
     * Matching views are collected first and removed afterwards, because removing inside the index
     * loop would shift later children and skip the one right after each removal. Untagged children
     * such as the divider are never matched. Each tag is cast to int, so tags must be the Integer
     * alias ids set by the add methods.
     */
    private void removeViewerViews(UserInfoModel user) {
        List<View> waitDelete = new ArrayList<>();
        for (int i = 0; i < mViewersContainer.getChildCount(); i++) {
            View child = mViewersContainer.getChildAt(i);
            if (child.getTag() != null) {
                if (user.alias_id() == (int) child.getTag()) {
                    waitDelete.add(child);
                }
            }
        }
        for (int i = 0; i < waitDelete.size(); i++) {
            mViewersContainer.removeView(waitDelete.get(i));
        }
    }

    /**
     * Requests the sender's profile with flag false and adds the voice_on line to chat. The voice
     * list is not edited here.
     */
    private void onVoiceOn(WsMessage wsMessage) {
        presenter.loadUserInfo(wsMessage.getSender_info().uid(), false);
        chatViewHolder.addMessage(wsMessage);
    }

    /**
     * Unlike removeUserEntry, this also removes the user from onlineUsers. That removal uses
     * List.remove(Object), which relies on UserInfoModel equality rather than a uid comparison.
     */
    private void removeUserEverywhere(UserInfoModel user) {
        Iterator<UserInfoModel> iterator = queueUsers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().uid() == user.uid()) {
                iterator.remove();
            }
        }
        onlineUsers.remove(user);
        removeViewerViews(user);
    }

    /**
     * Creates the host header before initActions requests the follow state. setFollowing later
     * dereferences headViewHolder, and refreshVoiceUi does as well. Chat views are set up right
     * after the header is registered.
     */
    private void initHeadViewHolder(View view) {
        headViewHolder = new LiveViewerHeadViewHolder(view, this, getChildFragmentManager());
        headViewHolder.setUser(roomInfo.user());
        addHolder(headViewHolder);
        initChatViews(view);
    }

    /**
     * The dialog is dismissed only if it is still attached. The cancel toast is shown either way.
     */
    private void onChallengeCancel(WsMessage wsMessage) {
        if (challengeDialog != null && challengeDialog.isAdded()) {
            challengeDialog.dismissDialog();
        }
        ToastUtils.show(R.string.live_owner_cancel);
    }

    /**
     * Confirming first closes any open voice invite dialog, then runs the restriction and
     * permission checks. acceptChallenge runs only after both pass. Declining, or a denied or
     * failed permission, sends challenge_refuse.
     */
    private void onChallengeNew(WsMessage wsMessage) {
        challengeDialog = LiveActionDialog.newInstance(LiveActionDialog.TYPE_INVITE_TO_VOICE_CHAT);
        challengeDialog.setCallback(which -> {
            switch (which) {
                case LiveActionDialog.RESULT_CANCEL:
                    sendChallengeRefuse();
                    break;
                case LiveActionDialog.RESULT_SURE:
                    if (voiceDialog != null && voiceDialog.isAdded()) {
                        voiceDialog.dismissDialog();
                    }
                    guardVoiceAction(this::acceptChallenge, this::sendChallengeRefuse);
                    break;
            }
        });
        challengeDialog.show(getChildFragmentManager(), "LiveActionDialog");
    }

    /**
     * Index 0 of mViewersContainer always ends up as the host slot: either the PK pair or the
     * host's own avatar, followed by the divider. showPkOpponent, onOpponentChange,
     * clearViewerAnimations and onUsersSpeakEvent all reach that slot through index 0.
     */
    private void initPkHeads() {
        // Records the opponent's uid and alias id so that voice-list filtering, user-list
        // filtering and volume events can recognise the opponent.
        if (roomInfo.opponent_user() != null) {
            addPkPair(roomInfo.user(), roomInfo.opponent_user());
            opponentUid = roomInfo.opponent_user().uid();
            opponentAliasId = roomInfo.opponent_user().alias_id();
        } else {
            // Without an opponent, the host's own avatar takes index 0, with its state icon shown.
            addBasicViewer(roomInfo.user(), 0, true);
        }
        addDividerView();
    }

    /**
     * The divider is 1.5dp wide and 8dp tall, with 7.5dp on each side. It has no tag, and
     * showViewer uses the first untagged child as its insertion point.
     */
    private void addDividerView() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(1.5f), DensityUtils.dp2px(8));
        View divider = new View(getContext());
        divider.setBackgroundResource(R.drawable.bg_game_result_divider);
        lp.leftMargin = DensityUtils.dp2px(7.5f);
        lp.rightMargin = DensityUtils.dp2px(7.5f);
        mViewersContainer.addView(divider, lp);
    }

    /**
     * Any voice dialog already attached is closed before the new one replaces the field. An open
     * challenge dialog is not touched.
     */
    private void onVoiceInvite(WsMessage wsMessage) {
        if (voiceDialog != null && voiceDialog.isAdded()) {
            voiceDialog.dismissDialog();
        }
        voiceDialog = LiveActionDialog.newInstance(LiveActionDialog.TYPE_INVITE_TO_VOICE);
        voiceDialog.setCallback(which -> {
            switch (which) {
                case LiveActionDialog.RESULT_CANCEL:
                    sendVoiceInviteRefuse();
                    break;
                case LiveActionDialog.RESULT_SURE:
                    guardVoiceAction(this::acceptVoiceInvite, this::sendVoiceInviteRefuse);
                    break;
            }
        });
        voiceDialog.show(getChildFragmentManager(), "LiveActionDialog");
    }

    /**
     * Two checks in sequence: AccountRestrictions.guardRestricted is given requestAudioPermission
     * as its continuation. onDenied can only be reached from the permission step.
     */
    private void guardVoiceAction(rx.functions.Action0 onGranted, rx.functions.Action0 onDenied) {
        AccountRestrictions.guardRestricted(getContext(), getChildFragmentManager(), AppLike.selfInfo(),
                () -> requestAudioPermission(onGranted, onDenied));
    }

    /**
     * A denied permission and an error in the permission stream both show the error toast and run
     * onDenied, so the host gets a refusal in either case. The error is then passed to the ignore
     * processor.
     */
    private void requestAudioPermission(rx.functions.Action0 onGranted, rx.functions.Action0 onDenied) {
        addSubscription(new RxPermissions(getActivity()).request("android.permission.RECORD_AUDIO")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showError(R.string.send_audio_request_permission_fail);
                        onDenied.call();
                    } else {
                        onGranted.call();
                    }
                }, throwable -> {
                    ToastUtils.showError(R.string.send_audio_request_permission_fail);
                    onDenied.call();
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                }));
    }

    /**
     * In a challenge, this hides the host header and creates the opponent head holder on first
     * use, reusing it afterwards. It hides gift animations and chat, shows the ops copy and starts
     * the audio animation. The else branch reverses each change and dereferences
     * opponentHeadViewHolder, so it expects the challenge branch to have run first.
     */
    private void refreshVoiceUi() {
        if (inChallenge) {
            voiceStartTime = System.currentTimeMillis();
            headViewHolder.hideHeader();
            if (opponentHeadViewHolder == null) {
                opponentHeadViewHolder = new LiveViewerOpponentHeadViewHolder(getView(), this, false, eventBus, null, userRepo);
                addHolder(opponentHeadViewHolder);
            }
            opponentHeadViewHolder.showHeader();
            opponentHeadViewHolder.onResume();
            giftAnimViewHolder.setContainerVisibility(View.GONE);
            chatViewHolder.setChatVisibility(View.GONE);
            mOpsContainerCopy.setVisibility(View.VISIBLE);
            mAudioIv.setImageResource(R.drawable.chat_audio_anim);
            ((AnimationDrawable) mAudioIv.getDrawable()).start();
            mApplyForVoiceIv.setVisibility(View.GONE);
            mViewerLl.setVisibility(View.GONE);
        } else {
            headViewHolder.showHeader();
            opponentHeadViewHolder.hideHeader();
            opponentHeadViewHolder.onStop();
            giftAnimViewHolder.setContainerVisibility(View.VISIBLE);
            chatViewHolder.setChatVisibility(View.VISIBLE);
            mOpsContainerCopy.setVisibility(View.GONE);
            // The image may still be the static icon, so the drawable is checked before the cast.
            if (mAudioIv.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mAudioIv.getDrawable()).stop();
            }
            mAudioIv.setImageResource(R.drawable.ic_chat_audio_3);
            mApplyForVoiceIv.setVisibility(View.VISIBLE);
            mViewerLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The acceptance is sent before the flag flips. ViewPager sliding is turned off while in the
     * challenge, and the pending follower timer is dropped.
     */
    private void acceptChallenge() {
        eventBus.post(new SendMessageEvent(new WsMessage<>("challenge_accept", roomInfo.id(), AppLike.selfUid(), roomInfo.uid()), 10));
        inChallenge = true;
        activityCallback.setCanSlideViewPager(!inChallenge);
        refreshVoiceUi();
        removeSubscription(followTimer);
    }

    /**
     * Two messages go out: the acceptance addressed to the host, then voice_on with no target.
     * voiceStartTime feeds the duration in sendVoiceOff.
     */
    private void acceptVoiceInvite() {
        voiceStartTime = System.currentTimeMillis();
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_invite_accept", roomInfo.id(), AppLike.selfUid(), roomInfo.uid()), 10));
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_on", roomInfo.id(), AppLike.selfUid()), 10));
        inVoice = true;
        mApplyForVoiceIv.setSelected(true);
        activityCallback.setCanSlideViewPager(!inVoice);
        ToastUtils.show(getString(R.string.live_has_in_voice, ""));
        removeSubscription(followTimer);
    }

    /**
     * Only the left button acts. It tells the activity to exit voice, then calls exitVoice(false),
     * which sends voice_off and the quit tracking event.
     */
    private void showExitVoiceTips() {
        new TipsFragment.Builder(getContext())
                .setContent(R.string.live_sure_exit_voice)
                .setRightButtonText(R.string.voice_prompt_reject)
                .setLeftButtonText(R.string.live_viewers_kick_voice)
                .setLeftClickListener(v -> {
                    activityCallback.exitVoice();
                    exitVoice(false);
                })
                .show(getChildFragmentManager());
    }

    /**
     * The 10 s debounce starts after the request is sent. The timer callback runs on the main
     * thread, where onApplyForVoiceClick reads the flag.
     */
    private void requestVoice() {
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_request", roomInfo.id(), AppLike.selfUid()), 10));
        // 10s 防抖
        voiceRequestAllowed = false;
        addSubscription(Observable.timer(10L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> voiceRequestAllowed = true, RxUtils.IgnoreErrorProcessor));
        AppLike.getTrackManager().track("room_voice_request", TrackParams.forRoomUser(roomInfo.id(), AppLike.selfUid()));
    }

    /**
     * Same state change as onMeQuit, but challenge_quit is not sent, since this runs on a received
     * challenge_kick message.
     */
    private void onChallengeKick() {
        inChallenge = false;
        inVoice = true;
        mApplyForVoiceIv.setSelected(true);
        refreshVoiceUi();
        ToastUtils.show(getString(R.string.live_me_quit));
    }

    /**
     * The activity is told to exit voice first, then the fragment sends voice_off and clears its
     * state.
     */
    private void onVoiceKick() {
        activityCallback.exitVoice();
        exitVoice(false);
    }

    /**
     * When silence is true, voice_off and the quit tracking are skipped. onWsMessage uses that
     * path when the server reports this user's own voice_off. The flag, the button state, pager
     * sliding and the toast are updated in both cases.
     */
    private void exitVoice(boolean silence) {
        if (!silence) sendVoiceOff();

        mApplyForVoiceIv.setSelected(false);
        inVoice = false;
        activityCallback.setCanSlideViewPager(!inVoice);
        ToastUtils.show(R.string.live_exit_voice);
    }

    private void exitVoiceSilently() {
        exitVoice(true);
    }

    /**
     * Duration is whole seconds, truncated. Example: voiceStartTime 1,000 ms and now 65,500 ms
     * give (64,500) / 1000 = 64.
     */
    public void sendVoiceOff() {
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_off", roomInfo.id(), AppLike.selfUid()), 10));
        long duration = (System.currentTimeMillis() - voiceStartTime) / 1000L;
        AppLike.getTrackManager().track("room_voice_quit", TrackParams.forVoiceQuit(roomInfo.id(), AppLike.selfUid(), duration, 1));
    }

    /**
     * The gift dialog is dismissed with state loss allowed. A toast is shown for each active flag,
     * but neither flag is cleared here; onDestroyView does that.
     */
    private void onRoomEnd() {
        if (chatGiftDialog != null && chatGiftDialog.isAdded()) {
            chatGiftDialog.dismissAllowingStateLoss();
        }

        if (inChallenge) {
            ToastUtils.show(getString(R.string.live_me_quit));
        }
        if (inVoice) {
            ToastUtils.show(R.string.live_exit_voice);
        }
        eventBus.post(new CodeEvent(10));
        mRefreshLoadView.stop();
        mLoadingView.setVisibility(View.INVISIBLE);
        activityCallback.liveEnd();
    }

    /**
     * Logged-out users get gift buttons that only call safeAction(null). showGiftList clears those
     * listeners once the gift list loads after login.
     */
    private void initActions() {
        initPkHeads();

        presenter.loadFollowState(roomInfo.user().uid());
        if (AppLike.isLogin()) {
            presenter.loadGiftList(getContext());
        } else {
            mFlowerView.setOnClickListener(v -> activityCallback.safeAction(null));
            mPickMeView.setOnClickListener(v -> activityCallback.safeAction(null));
        }

        mFlowerView.setPlaceHolderImage(R.drawable.ic_gift_flower);
        mPickMeView.setPlaceHolderImage(R.drawable.ic_gift_pick_me);
    }

    @Override
    public void showNetError() {
        // Null-checked because the views may already be unbound when the presenter reports the
        // error.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingTxt.setText(R.string.live_net_failed);
            mRefreshLoadView.start();
            eventBus.post(new CodeEvent(10));
        }
    }

    @Override
    public void showTopGiverAvatars(List<String> thumbs) {
        headViewHolder.setAvatars(thumbs);
    }

    /**
     * The presenter comes from the live component's viewer component, which the other methods rely
     * on being set before bindViews.
     */
    @Override
    protected void initInjection() {
        LiveComponent liveComponent = componentOf(LiveComponent.class);
        liveComponent.inject(this);
        presenter = liveComponent.getViewerComponent();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // roomInfo and chatToken must be set before anything below, and LiveRoomState.setRoom
        // makes isViewer and other readers see this room.
        roomInfo = getArguments().getParcelable("roomInfo");
        chatToken = getArguments().getString("chatChannel");
        LiveRoomState.setRoom(roomInfo);

        redEnvelopesDetailInfo = roomInfo.red_envelope();
        initRedEnvelopViewHolder(view);
        // The red envelope holder is created even without an envelope, so the red_envelope_new and
        // red_envelope_end messages can refresh it later.
        if (redEnvelopesDetailInfo != null) {
            redEnvelopViewHolder.refresh();
            presenter.loadRedEnvelopeInfo(redEnvelopesDetailInfo.id());
        }

        // 游戏信息
        if (roomInfo.latest_game_name() == null) {
            presenter.loadGameInfo(roomInfo.latest_game_id(), false);
        } else {
            GameInfo gameInfo = GameInfo.createGameInfo(roomInfo.latest_game_name(),
                    roomInfo.latest_game_icon_url(), roomInfo.latest_game_to_url_android());
            mGameThumb.setImageURI(ImageUrlUtils.resize(gameInfo.icon_url(), DensityUtils.dp2px(30)));
            // liveMode still holds its initial value 1 here, so the room's mode is read directly.
            // The liveMode field is only assigned further down.
            if (roomInfo.mode() != 0 && !inChallenge) {
                mGotoGameFl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(roomInfo.latest_game_button_text())) {
                    TextView mGotoTv = mGotoGameFl.findViewById(R.id.mGotoTv);
                    mGotoTv.setText(roomInfo.latest_game_button_text());
                }
            }
            // Passing false only stores gameInfo. The battle subscription and game socket start
            // only when start is true.
            showGameInfo(gameInfo, false);
        }
        presenter.subscribeWsMessages();

        // initHeadViewHolder also calls initChatViews, so the chat holder exists before
        // connectChat runs below.
        initHeadViewHolder(view);

        initActions();

        connectChat();

        presenter.loadTopGiftRank(roomInfo.id());

        // Copied here from the room. The mVoiceBg visibility then follows the same 0 rule as
        // onGameModeEnd.
        liveMode = roomInfo.mode();
        mVoiceBg.setVisibility(liveMode != 0 ? View.GONE : View.VISIBLE);

        if (AppLike.isLogin()) {
            presenter.getIsOftenOnLook(roomInfo.id());
        }
    }

    /**
     * Sends a follower message addressed to the host 15 s after the presenter reports this room as
     * often watched. acceptChallenge and acceptVoiceInvite cancel it.
     */
    @Override
    public void onOftenOnLook() {
        // 设置 15s 定时关注
        followTimer =
                Observable.timer(15L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            eventBus.post(new SendMessageEvent(new WsMessage<>("follower", roomInfo.id(), AppLike.selfUid(), roomInfo.uid()), 10));
                        }, RxUtils.IgnoreErrorProcessor);
        addSubscription(followTimer);
    }

    /**
     * Requests the current voice users. The reply arrives as voice_user_list and goes to
     * onVoiceUserList.
     */
    @Override
    protected void onSocketConnected() {
        // 请求语音用户列表
        eventBus.post(new SendMessageEvent(new WsMessage<>("voice_user_list", roomInfo.id(), AppLike.selfUid()), 10));
    }

    @Override
    public void showGiftList(List<Gift> list) {
        // Clears the logged-out listeners set in initActions before the gift views are bound to
        // the event bus.
        mFlowerView.setOnClickListener(null);
        mPickMeView.setOnClickListener(null);
        // Only the gifts with ids l_flower and l_pick are bound; any other gift in the list is
        // ignored. The integer passed to each callback is used as the quantity.
        for (Gift gift : list) {
            if (TextUtils.equals(gift.id(), GIFT_FLOWER)) {
                // The flower checks teenager mode before anything else, while the pick-me button
                // has no such check. Without the stored flag, the confirm dialog is shown and
                // onGiftConfirmed later sends a quantity of 1.
                mFlowerView.bind(eventBus, integer -> {
                    if (LiveHomeState.isTeenagerMode()) {
                        ToastUtils.show(R.string.teenager_forbbiden_gift);
                        AppLike.getTrackManager().track("teenager_mode_intercept", TrackParams.forType("gift"));
                    } else {
                        // 首次赠送需先确认
                        if (!StorageFlags.getFlag(GIFT_FLOWER)) {
                            SendGiftConfirmDialog dialog = SendGiftConfirmDialog.newInstance(GIFT_FLOWER);
                            dialog.show(getChildFragmentManager(), "SendGiftConfirmDialog");
                        } else {
                            sendGift(roomInfo.uid(), gift, roomInfo.id(), integer, 0);
                        }
                    }
                });
            }
            if (TextUtils.equals(gift.id(), GIFT_PICK)) {
                mPickMeView.bind(eventBus, integer -> {
                    if (!StorageFlags.getFlag(GIFT_PICK)) {
                        SendGiftConfirmDialog dialog = SendGiftConfirmDialog.newInstance(GIFT_PICK);
                        dialog.show(getChildFragmentManager(), "SendGiftConfirmDialog");
                    } else {
                        sendGift(roomInfo.uid(), gift, roomInfo.id(), integer, 0);
                    }
                });
            }
        }
    }

    /**
     * Clears the user's queue entry, voice entry and row views, then replaces index 0, the host
     * slot, with a PK view for host and opponent.
     */
    @Override
    public void showPkOpponent(UserInfoModel userInfo) {
        // 1. 先把这个用户之前对应的信息清空
        removeUserEverywhere(userInfo);
        // 2. 用 PK 头像替换第一个头像
        mViewersContainer.removeViewAt(0);
        addPkPairWithModel(roomInfo.user(), userInfo);
    }

    /**
     * Builds the same layout as addPkPair but takes the opponent as a UserInfoModel. The view is
     * tagged with the host's alias id, so a volume event for the host also finds this view and
     * animates the host's half.
     */
    private void addPkPairWithModel(BasicUser user, UserInfoModel userInfo) {
        View pkView = LayoutInflater.from(getContext()).inflate(R.layout.item_viewer_pk, null);
        PendantView mPublisherHead = pkView.findViewById(R.id.mPublisherHead);
        ImageView mStateIv = pkView.findViewById(R.id.mStateIv);
        PulsatorLayout mPulsatorLayout = pkView.findViewById(R.id.mPulsatorLayout);
        mPublisherHead.setImageURI(ImageUrlUtils.resize(user.avatar_url(), DensityUtils.dp2px(40)));
        mPublisherHead.setStaticPendantURI(user.pendant_static_decoration_url());
        LiveViewUtils.setLiveGenderIcon(mStateIv, user.gender(), false);
        LiveViewUtils.setPulsatorColor(mPulsatorLayout, user.gender());
        mPublisherHead.setOnClickListener(v -> showUserInfoCard(user.uid(), roomInfo.id(), true));

        PendantView mOpponentHead = pkView.findViewById(R.id.mOpponentHead);
        ImageView mOpponentState = pkView.findViewById(R.id.mOpponentState);
        PulsatorLayout mOpponentPl = pkView.findViewById(R.id.mOpponentPl);
        mOpponentHead.setImageURI(ImageUrlUtils.resize(userInfo.avatar_url(), DensityUtils.dp2px(40)));
        mOpponentHead.setStaticPendantURI(userInfo.pendant_static_decoration_url());
        LiveViewUtils.setLiveGenderIcon(mOpponentState, userInfo.gender(), false);
        LiveViewUtils.setPulsatorColor(mOpponentPl, userInfo.gender());
        mOpponentHead.setOnClickListener(v -> showUserInfoCard(userInfo.uid(), roomInfo.id(), false));
        pkView.setTag(user.alias_id());
        mViewersContainer.addView(pkView, 0);
    }

    /**
     * Username is shortened by ellipsize to 7 characters. Only the right button acts, and it calls
     * onMeQuit.
     */
    @Override
    public void onQuit() {
        new TipsFragment.Builder(getContext())
                .setContent(getString(R.string.live_me_quit_as_opponent, ellipsize(roomInfo.user().username())))
                .setRightButtonText(R.string.live_me_quit_sure)
                .setLeftButtonText(R.string.live_me_quit_cancel)
                .setRightClickListener(v -> onMeQuit())
                .show(getChildFragmentManager());
    }

    @Override
    public void sendText(String message) {
        presenter.sendChatText(message);
    }

    /**
     * Opens the room gift rank page with the room id and the login token, guarded by safeAction.
     */
    @Override
    public void onAvatarsClick() {
        activityCallback.safeAction(() -> {
            startActivity(DynamicActFullScreenActivity.newIntent(getContext(), WebUrls.roomGiftRankUrl(roomInfo.id(), AppLike.token())));
        });
    }

    @Override
    public void onAvatarClick() {
        // 展示主播卡片
        showUserInfoCard(roomInfo.user().uid(), roomInfo.id(), false);
    }

    /**
     * The base class handles the state first, then the host header's follow button is updated.
     */
    @Override
    public void setFollowing(boolean isFollowing) {
        super.setFollowing(isFollowing);
        headViewHolder.setFollowed(isFollowing);
    }

    @Override
    public void loadFollowState(long uid) {
        presenter.loadFollowState(uid);
    }

    @Override
    public void showBackpackGiftGuide(Integer count) {
        showBackpackGuide(mBackpackGiftGuide, count);
    }

    @Override
    public void followUser(long uid, String remarkName, long roomId) {
        presenter.followUser(uid, remarkName, roomId);
    }

    @Override
    public void hideHeader() {
        mLiveHeader.setVisibility(View.INVISIBLE);
        mLiveViewerChat.setVisibility(View.INVISIBLE);
    }

    /**
     * When start is true, the battle listener is subscribed before the game socket starts with the
     * game id and host uid. startSyncTimer runs last, so CodeEvent(3) goes out once at once and
     * once 3 s later.
     */
    @Override
    public void showGameInfo(GameInfo gameInfo, boolean start) {
        this.gameInfo = gameInfo;
        if (start) {
            subscribeBattleMessages();
            WebSocketLauncher.startSocketWithUser(getContext(), gameInfo.id(), roomInfo.uid());
            startSyncTimer();
        }
    }

    private void onChallengeGameStart(WsMessage<WsGameData> wsMessage) {
        presenter.loadGameInfo(wsMessage.getData().game_id(), true);
    }

    /**
     * Replaces the queueUsers reference and appends each user at the end of the row without a
     * state icon. onUserList removes the same number of views before the next reload.
     */
    @Override
    public void showViewers(List<UserInfoModel> list) {
        queueUsers = list;
        for (int i = 0; i < list.size(); i++) {
            addModelViewer(list.get(i), mViewersContainer.getChildCount(), false);
        }
    }

    @Override
    public void onGiftConfirmed(Gift gift) {
        sendGift(roomInfo.uid(), gift, roomInfo.id(), 1, 0);
    }

    /**
     * fixFrom and page are not used, and the room id always comes from roomInfo. The last argument
     * is 0 when the target is the host and 1 otherwise.
     */
    @Override
    public void sendGift(long targetUid, Gift gift, long fixFrom, int quantity, Integer page) {
        presenter.sendGift(targetUid, gift, roomInfo.id(), quantity, roomInfo.uid() == targetUid ? 0 : 1);
    }

    @Override
    public void sendMultiGift(long targetUid, Gift gift, long fixFrom, MultiSend multiSend, Integer page) {
        presenter.sendGift(targetUid, gift, roomInfo.id(), multiSend, roomInfo.uid() == targetUid ? 0 : 1);
    }

    /**
     * Inserts the user before the first untagged child, the divider, so voice guests sit left of
     * it. Example: [host, A, divider, q1] gives position 2. If no untagged child exists, position
     * stays 0 and the user goes to the front.
     */
    @Override
    public void showViewer(UserInfoModel userInfo) {
        removeUserEntry(userInfo);
        onlineUsers.add(userInfo);
        int childCount = mViewersContainer.getChildCount();
        int position = 0;
        for (int i = 0; i < childCount; i++) {
            if (mViewersContainer.getChildAt(i).getTag() == null) {
                position = i;
                break;
            }
        }
        addModelViewer(userInfo, position, true);
    }

    /**
     * On the first use, the guide is shown and the method returns without exiting. After inflation
     * the stub has no parent, so it is inflated at most once. Later calls leave voice if needed
     * and exit.
     */
    @Override
    public void onMoreClick() {
        if (!StorageFlags.getFlag("live_change_publisher_guide")) {
            if (mChangeLiveGuideVs != null && mChangeLiveGuideVs.getParent() != null) {
                changeLiveGuideView = mChangeLiveGuideVs.inflate();
                changeLiveGuideView.setOnClickListener(v -> {
                    StorageFlags.setFlagPersisted("live_change_publisher_guide");
                    v.setVisibility(View.GONE);
                });
            }
            return;
        }

        if (inVoice) {
            exitVoice(false);
        }
        activityCallback.exit(true);
    }

    @Override
    public void showHeader() {
        mLiveHeader.setVisibility(View.VISIBLE);
        mLiveViewerChat.setVisibility(View.VISIBLE);
    }

    /**
     * Message types with no case fall to default and are ignored.
     */
    @Override
    public void onWsMessage(WsMessage wsMessage) {
        switch (wsMessage.getType()) {
            case "online":
                onUserCntChangedReceived(wsMessage);
                break;
            case "chat":
            case "new_follow":
            case "new_giver":
            case "first_giver":
            case "red_envelope_snatch":
            case "room_warning":
                chatViewHolder.addMessage(wsMessage);
                break;
            case "red_envelope_new":
                redEnvelopesDetailInfo = ((RedEnvelopesData) wsMessage.getData()).mapInfo(false, roomInfo.id());
                redEnvelopViewHolder.refresh();
                chatViewHolder.addMessage(wsMessage);
                break;
            case "red_envelope_end":
                redEnvelopesDetailInfo = null;
                redEnvelopViewHolder.refresh();
                chatViewHolder.addMessage(wsMessage);
                break;
            case "red_envelope_start":
                // Applies snatchStart to the envelope received earlier, then refreshes and opens
                // it if the user is logged in.
                redEnvelopesDetailInfo = redEnvelopesDetailInfo.snatchStart();
                redEnvelopViewHolder.refresh();
                redEnvelopViewHolder.openIfLoggedIn();
                break;
            case "red_envelope_overtime":
                redEnvelopesDetailInfo = null;
                redEnvelopViewHolder.refresh();
                break;
            case "chat_history":
                chatViewHolder.addHistoryMessages(wsMessage);
                break;
            case "star":
                chatViewHolder.addMessage(wsMessage);
                break;
            case "directional_gift_text":
            case "directional_all_seat_gift_text":
                chatViewHolder.addMessage(wsMessage);
                break;
            case "gift":
            case "directional_gift":
            case "all_seat_gift":
                giftAnimViewHolder.showGift(wsMessage, null);
                break;
            case "lucky_gift":
                scheduleLuckyGift(wsMessage);
                break;
            case "multi_lucky_gift":
                scheduleMultiLuckyGift(wsMessage);
                break;
            case "gift_whole":
            case "all_seat_gift_whole":
            case "lucky_gift_whole":
                wholeNetGiftAnimManager.enqueue(wsMessage);
                break;
            case "sync":
                onSync(wsMessage);
                break;
            case "room_gift_rank_change":
                presenter.loadTopGiftRank(roomInfo.id());
                break;
            case "game":
                onGame(wsMessage);
                break;
            case "opponent_change":
                onOpponentChange(wsMessage);
                break;
            case "challenge_new":
                onChallengeNew(wsMessage);
                break;
            case "challenge_kick":
                onChallengeKick();
                break;
            case "challenge_cancel":
                onChallengeCancel(wsMessage);
                break;
            case "challenge_game_start":
                onChallengeGameStart(wsMessage);
                break;
            case "voice_invite":
                onVoiceInvite(wsMessage);
                break;
            case "voice_kick":
                onVoiceKick();
                break;
            // Shows the "be back soon" overlay with the refresh animation, and come_back removes
            // it.
            case "leave":
                mLoadingView.setVisibility(View.VISIBLE);
                mLoadingTxt.setText(R.string.live_be_back_soon);
                mRefreshLoadView.start();
                break;
            case "come_back":
                mRefreshLoadView.stop();
                mLoadingView.setVisibility(View.INVISIBLE);
                break;
            case "room_end":
                onRoomEnd();
                break;
            case "user_list":
                onUserList(wsMessage);
                break;
            case "voice_user_list":
                onVoiceUserList(wsMessage);
                break;
            case "voice_request":
                chatViewHolder.addMessage(wsMessage);
                break;
            case "voice_on":
                onVoiceOn(wsMessage);
                break;
            case "voice_off":
                onVoiceOff(wsMessage);
                // Only the user's own voice_off while inVoice triggers the silent exit. voice_off
                // is not echoed back, and onVoiceOff has already updated the row.
                if (wsMessage.getSender_info() != null && AppLike.isMyself(wsMessage.getSender_info().uid()) && inVoice) {
                    exitVoiceSilently();
                }
                break;
            case "game_mode_start":
                onGameModeStart(wsMessage);
                break;
            case "game_mode_end":
                onGameModeEnd(wsMessage);
                break;
            default:
                break;
        }
    }

    /**
     * Sets mode 0 and shows mVoiceBg; onGameModeStart sets mode 1 and hides it. The next
     * onApplyForVoiceClick opens its dialog type from this value.
     */
    private void onGameModeEnd(WsMessage wsMessage) {
        liveMode = 0;
        chatViewHolder.addMessage(wsMessage);
        mVoiceBg.setVisibility(View.VISIBLE);
    }

    private void onGameModeStart(WsMessage wsMessage) {
        liveMode = 1;
        chatViewHolder.addMessage(wsMessage);
        mVoiceBg.setVisibility(View.GONE);
    }

    /**
     * Removes the sender from onlineUsers by uid and its views by alias id. Views are collected
     * before removal, as in removeViewerViews.
     */
    private void onVoiceOff(WsMessage wsMessage) {
        // 移除连麦观众
        Iterator<UserInfoModel> mOnlineAdminInfosIter = onlineUsers.iterator();
        while (mOnlineAdminInfosIter.hasNext()) {
            if (mOnlineAdminInfosIter.next().uid() == wsMessage.getSender_info().uid().longValue()) {
                mOnlineAdminInfosIter.remove();
            }
        }
        // 移除对应的头像
        List<View> waitDelete = new ArrayList<>();
        for (int i = 0; i < mViewersContainer.getChildCount(); i++) {
            View child = mViewersContainer.getChildAt(i);
            if (child.getTag() != null) {
                if (wsMessage.getSender_info().alias_id() == (int) child.getTag()) {
                    waitDelete.add(child);
                }
            }
        }
        for (int i = 0; i < waitDelete.size(); i++) {
            mViewersContainer.removeView(waitDelete.get(i));
        }
        chatViewHolder.addMessage(wsMessage);
    }

    /**
     * An empty or missing list starts user-list polling at once. Otherwise the opponent's uid is
     * dropped, as a boxed Long, before the voice users are loaded; showAdmins then starts the
     * polling.
     */
    private void onVoiceUserList(WsMessage<VoiceListData> wsMessage) {
        List<Long> userList = wsMessage.getData().user_list();
        if (userList == null || userList.size() == 0) {
            startUserListPolling();
        } else {
            userList.remove(opponentUid);
            presenter.loadAdmins(userList);
        }
    }

    /******************** 对手 ********************/

    private void onOpponentChange(WsMessage<ReceiveOpponentData> wsMessage) {
        // A non-null opponent is recorded and loaded with true. When it is null, the old uid is
        // passed to loadUserInfo before being zeroed, and index 0 goes back to the host's own
        // avatar.
        SenderInfo opponent_user_info = wsMessage.getData().opponent_user_info();
        if (opponent_user_info != null) {
            opponentUid = opponent_user_info.uid();
            opponentAliasId = opponent_user_info.alias_id();
            presenter.loadUserInfo(opponentUid, true);
            chatViewHolder.addMessage(wsMessage);
        } else {
            presenter.loadUserInfo(opponentUid, false);
            opponentUid = 0;
            opponentAliasId = 0;
            mViewersContainer.removeViewAt(0);
            addBasicViewer(roomInfo.user(), 0, true);
        }

    }

    /**
     * Keeps the first 7 characters. Example: "abcdefghij" becomes "abcdefg...", while a name of 7
     * characters or fewer is returned unchanged.
     */
    private String ellipsize(String text) {
        return text.length() > 7 ? (text.substring(0, 7) + "...") : text;
    }

    private void onGame(WsMessage<WsGameData> wsMessage) {
        // Loads the game only when the message carries a non-empty id, with start false so no
        // battle socket is opened.
        if (!TextUtils.isEmpty(wsMessage.getData().game_id())) {
            presenter.loadGameInfo(wsMessage.getData().game_id(), false);
        }
    }

    /**
     * Replaces onlineUsers and inserts the users at indices 1, 2 and so on, right after slot 0 and
     * in list order, then starts user-list polling.
     */
    @Override
    public void showAdmins(List<UserInfoModel> admin_users) {
        onlineUsers = admin_users;
        for (int i = 0; i < admin_users.size(); i++) {
            addModelViewer(admin_users.get(i), i + 1, true);
        }
        startUserListPolling();
    }

    /**
     * Example: baseline 100 and sync 160 give a burst of 60, capped to 45. starCount becomes 160,
     * and 45 likes play 100 ms apart, about 4.5 s. If the chat input is showing, the count is
     * updated but no animation plays. A sync at or below the baseline does nothing.
     */
    private void onSync(WsMessage<SyncData> wsMessage) {
        removeSubscription(likeTimer);
        SyncData data = wsMessage.getData();
        if (starCount == 0) {
            starCount = data.star_count();
        }

        if (data.star_count() > starCount) {
            likeBurst = data.star_count() - starCount;
            // 每次最多 45个
            if (likeBurst > 45) {
                likeBurst = 45;
            }

            starCount = data.star_count();

            if (!chatViewHolder.isInputHidden()) {
                return;
            }

            likeTimer =
                    Observable.interval(100L, TimeUnit.MILLISECONDS)
                            .take(likeBurst)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (aLong >= likeBurst) {
                                    removeSubscription(likeTimer);
                                    return;
                                }
                                mLikeView.addLike(false);
                            }, RxUtils.IgnoreErrorProcessor);
            addSubscription(likeTimer);
        }

    }

    /**
     * An empty list returns before the viewer count is updated. The host, opponent and voice users
     * are removed from the list, and the current user is moved to the front if present.
     */
    private void onUserList(WsMessage<UserListData> wsMessage) {
        List<Long> userList = wsMessage.getData().user_list();
        if (userList == null || userList.size() == 0) {
            return;
        }

        userList.remove(roomInfo.uid());
        if (opponentUid != 0) {
            userList.remove(opponentUid);
        }

        if (onlineUsers.size() > 0) {
            for (int j = 0; j < onlineUsers.size(); j++) {
                userList.remove(onlineUsers.get(j).uid());
            }
        }

        // remove(Object) returns true only when the uid was in the list, so the user is re-added
        // at index 0 only in that case.
        if (userList.remove(AppLike.selfUid())) {
            userList.add(0, AppLike.selfUid());
        }

        if (userList.size() > 0) {
            // Trailing views are removed one per queued user. Example: [pk, divider, a, b, c] with
            // 3 queued users leaves [pk, divider]; the presenter's reply then appends the new list
            // through showViewers.
            if (queueUsers.size() > 0) {
                for (int i = 0; i < queueUsers.size(); i++) {
                    int childCount = mViewersContainer.getChildCount();
                    mViewersContainer.removeViewAt(childCount - 1);
                }
            }
            presenter.loadViewers(userList);
        }
        // The count comes from online_user_count, not from the filtered list size, so it includes
        // the host, the opponent and voice users.
        mViewerCount.setText(String.valueOf(wsMessage.getData().online_user_count()));

        // Shares the latest count with the opponent head holder through its static setter.
        LiveViewerOpponentHeadViewHolder.setLastSyncData(SyncData.create(wsMessage.getData().online_user_count()));
    }

    /**
     * Tagged with the host's alias id and inserted at index 0. Each head opens the user card, with
     * true for the host and false for the opponent.
     */
    private void addPkPair(BasicUser user, BasicUser opponent) {
        View pkView = LayoutInflater.from(getContext()).inflate(R.layout.item_viewer_pk, null);
        // 房主
        PendantView mPublisherHead = pkView.findViewById(R.id.mPublisherHead);
        ImageView mStateIv = pkView.findViewById(R.id.mStateIv);
        PulsatorLayout mPulsatorLayout = pkView.findViewById(R.id.mPulsatorLayout);
        mPublisherHead.setImageURI(ImageUrlUtils.resize(user.avatar_url(), DensityUtils.dp2px(40)));
        mPublisherHead.setStaticPendantURI(user.pendant_static_decoration_url());
        LiveViewUtils.setLiveGenderIcon(mStateIv, user.gender(), false);
        LiveViewUtils.setPulsatorColor(mPulsatorLayout, user.gender());
        mPublisherHead.setOnClickListener(v -> showUserInfoCard(user.uid(), roomInfo.id(), true));
        // 对手
        PendantView mOpponentHead = pkView.findViewById(R.id.mOpponentHead);
        ImageView mOpponentState = pkView.findViewById(R.id.mOpponentState);
        PulsatorLayout mOpponentPl = pkView.findViewById(R.id.mOpponentPl);
        mOpponentHead.setImageURI(ImageUrlUtils.resize(opponent.avatar_url(), DensityUtils.dp2px(40)));
        mOpponentHead.setStaticPendantURI(opponent.pendant_static_decoration_url());
        LiveViewUtils.setLiveGenderIcon(mOpponentState, opponent.gender(), false);
        LiveViewUtils.setPulsatorColor(mOpponentPl, opponent.gender());
        mOpponentHead.setOnClickListener(v -> showUserInfoCard(opponent.uid(), roomInfo.id(), false));
        pkView.setTag(user.alias_id());
        mViewersContainer.addView(pkView, 0);
    }

    /**
     * createViewerView takes a UserInfoModel, so the BasicUser passed here is accepted as one.
     */
    private void addBasicViewer(BasicUser user, int index, boolean showState) {
        mViewersContainer.addView(createViewerView(user.uid(), user, user.gender(), showState), index);
    }

    private void addModelViewer(UserInfoModel userInfo, int index, boolean showState) {
        mViewersContainer.addView(createViewerView(userInfo.uid(), userInfo, userInfo.gender(), showState), index);
    }

    /**
     * The view is tagged with the alias_id. A click opens the user card with the last flag false only
     * for the host.
     */
    private View createViewerView(long uid, UserInfoModel userInfo, int gender, boolean showState) {
        View viewerView = LayoutInflater.from(getContext()).inflate(R.layout.item_viewer, null);
        SimpleDraweeView mAvatar = viewerView.findViewById(R.id.mAvatar);
        PendantView mPendantView = viewerView.findViewById(R.id.mPendantView);
        ImageView mStateIv = viewerView.findViewById(R.id.mStateIv);
        LiveViewUtils.setPulsatorColor((PulsatorLayout) viewerView.findViewById(R.id.mPulsatorLayout), gender);
        mAvatar.setImageURI(ImageUrlUtils.resize(userInfo.avatar_url(), DensityUtils.dp2px(40)));
        mPendantView.setStaticPendantURI(userInfo.pendant_static_decoration_url());
        // Plain viewers pass false and get no state icon, so clearViewerAnimations finds that icon
        // hidden.
        if (showState) {
            LiveViewUtils.setLiveGenderIcon(mStateIv, gender, false);
        } else {
            mStateIv.setVisibility(View.GONE);
        }
        viewerView.setTag(userInfo.alias_id());
        // The last flag is computed from uid != host uid, so it is false only for the host.
        viewerView.setOnClickListener(v -> showUserInfoCard(uid, roomInfo.id(), uid != roomInfo.uid()));
        return viewerView;
    }

    @OnClick(2131362225)
    public void onApplyForVoiceClick() {
        // In voice, this asks whether to exit. Otherwise it opens dialog type 0 when liveMode is 1
        // and type 1 in any other mode. A result of 1 sends a request only when the 10 s debounce
        // has expired.
        activityCallback.safeAction(() -> {
            if (inVoice) {
                showExitVoiceTips();
            } else {
                LiveActionDialog liveActionDialog = LiveActionDialog.newInstance(liveMode == 1 ? 0 : 1);
                liveActionDialog.setCallback(integer -> {
                    if (integer == 1 && voiceRequestAllowed) {
                        requestVoice();
                    }
                });
                liveActionDialog.show(getChildFragmentManager(), "LiveActionDialog");
            }
        });
    }

    @OnClick({2131363119, 2131363120, 2131362374})
    public void onStarClick() {
        // Guarded by safeAction. The animation and the local count update come before the message
        // is sent.
        activityCallback.safeAction(() -> {
            mLikeView.addLike(true);
            starCount++;
            StarData starData;
            // The key is the room id as a string, with default true, so StarData is created with
            // true only on the first like in each room.
            if (PreferenceUtils2.getBoolean(roomInfo.id() + "", true)) { // 第一次喜欢
                starData = StarData.create(true);
                PreferenceUtils2.putBoolean(roomInfo.id() + "", false);
            } else {
                starData = StarData.create(false);
            }
            eventBus.post(new SendMessageEvent(new WsMessage<>("star", roomInfo.id(), starData, AppLike.selfUid()), 10));
        });
    }

    /**
     * Both icons open the gift panel.
     */
    @OnClick({R.id.mFlowerIv, R.id.mPickMeIv})
    public void onGiftIvCopyClick() {
        onGiftClick();
    }

    @OnClick(R.id.mInviteTv)
    public void onInviteClick() {
        shareRoom();
    }

    @OnClick(R.id.mGotoGameFl)
    public void onGotoGameClick() {
        // Voice is left before the game is opened. With an "advert" id, a web page opens and then
        // the activity exits; any other id only exits. A null gameInfo does nothing.
        activityCallback.safeAction(() -> {
            if (inVoice) {
                exitVoice(false);
            }
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                if (gameInfo != null) {
                    if ("advert".equals(gameInfo.id())) {
                        startActivity(DynamicActFullScreenActivity.newToHomeIntent(getContext().getApplicationContext(), gameInfo.double_url(), true, true));
                    }
                    activityCallback.exit(true);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveViewerEvent(TagEvent event) {
        // TAG_EXIT runs onMeQuit, and TAG_LOGIN reconnects chat and reloads gifts after posting
        // CodeEvent(10).
        if (event.getTag() == "TAG_EXIT") {
            onMeQuit();
        } else if (event.getTag() == "TAG_LOGIN") {
            eventBus.post(new CodeEvent(10));
            connectChat();
            presenter.loadGiftList(getContext());
        } else if (event.getTag() == "TAG_SCROLL") {
            // The guide is hidden and persisted only if it was inflated and is still visible.
            if (changeLiveGuideView != null && changeLiveGuideView.getVisibility() == View.VISIBLE) {
                StorageFlags.setFlagPersisted("live_change_publisher_guide");
                changeLiveGuideView.setVisibility(View.GONE);
            }
        } else if (event.getTag() == "TAG_FOLLOW") {
            eventBus.post(new SendMessageEvent(new WsMessage<>("new_follow", roomInfo.id(), AppLike.selfUid()), 10));
        }
    }

    @Override
    public void onPause() {
        // The opponent holder is stopped before super.onPause. onResume restarts it only while its
        // header is visible, which is only during a challenge.
        if (opponentHeadViewHolder != null) {
            opponentHeadViewHolder.onStop();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (opponentHeadViewHolder != null && opponentHeadViewHolder.isHeaderVisible()) {
            opponentHeadViewHolder.onResume();
        }
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersSpeakEvent(LiveVolumeEvent event) {
        // An opponent match animates the opponent half of index 0. Any other alias animates every
        // tagged child with that alias. The host alias matches the view at index 0, whose mStateIv
        // and mPulsatorLayout belong to the host.
        if (event.getAliasId() == opponentAliasId) {
            View opponentView = mViewersContainer.getChildAt(0);
            PulsatorLayout mOpponentPl = opponentView.findViewById(R.id.mOpponentPl);
            ImageView mOpponentState = opponentView.findViewById(R.id.mOpponentState);
            // 对手
            startPulsator(mOpponentPl);
            startAlphaPulse(mOpponentState);
        } else {
            int childCount = mViewersContainer.getChildCount();
            for (int j = 0; j < childCount; j++) {
                View child = mViewersContainer.getChildAt(j);
                if (child.getTag() != null) {
                    int as = (int) child.getTag();
                    if (as == event.getAliasId()) {
                        // 观众
                        PulsatorLayout mPulsatorLayout = child.findViewById(R.id.mPulsatorLayout);
                        startPulsator(mPulsatorLayout);
                        ImageView mStateIv = child.findViewById(R.id.mStateIv);
                        startAlphaPulse(mStateIv);
                    }
                }
            }
        }
    }

    /**
     * Fades the icon from 1 to 0.6 and back to 1 over 3000 ms, with timing shaped by
     * BounceTimeInterpolator.
     */
    private void startAlphaPulse(ImageView mStateIv) {
        float alpha = 1f;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mStateIv, "alpha", alpha, alpha * 0.6f, alpha);
        objectAnimator.setDuration(3000);
        objectAnimator.setInterpolator(new BounceTimeInterpolator());
        objectAnimator.start();
    }

    private void startPulsator(PulsatorLayout mPulsatorLayout) {
        // The delayed start returns a Subscription, which is registered with the fragment.
        Subscription subscription = LiveViewUtils.startPulsatorDelayed(mPulsatorLayout, null);
        addSubscription(subscription);
    }

    @Override
    public void onComeBack() {
        // The null check covers a callback after the views are unbound. Chat is reconnected once
        // the overlay is hidden.
        if (mRefreshLoadView != null) {
            mRefreshLoadView.stop();
            mLoadingView.setVisibility(View.INVISIBLE);
            connectChat();
        }
    }

    @Override
    public void onBackPressed() {
        // In a challenge, back asks to quit as opponent. Otherwise it follows the more button,
        // including the first-time guide.
        if (inChallenge) {
            onQuit();
        } else {
            onMoreClick();
        }
    }

    @Override
    public void onDestroyView() {
        // The challenge is quit before the flags are reset, since sendChallengeQuit checks
        // inChallenge. Both static flags are cleared so the next fragment starts out of challenge
        // and voice.
        clearViewerAnimations();
        sendChallengeQuit();
        inChallenge = false;
        inVoice = false;
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live_viewer;
    }

    @Override
    protected void releaseHolders() {
        // activityCallback is nulled after the base class releases its holders.
        super.releaseHolders();
        activityCallback = null;
    }
}
