/*
 * Drives the opponent header in a live room's viewer screen: the room user's avatar, gender icon
 * and speaking pulse, the online count, a rotating banner of socket messages and a gift animation
 * area. onResume subscribes to MessageCache's stream, starts the cache and starts a ticker that
 * feeds the banner; onStop cancels both. On that stream, sync updates the count, gift plays the
 * next gift group, and challenge_kick or room_end can finish the activity. The static lastSyncData
 * and lastMessage are shared by every instance, so a resumed or new holder can restore the count
 * and banner. Constructor registers with EventBus and release unregisters, so volume events pulse
 * the ring while the opponent speaks.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.LiveVolumeEvent;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.PulsatorLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher.TopGiftLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher.WsSwitcher;
import com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher.WsSwitcherLayout;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.SyncData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class LiveViewerOpponentHeadViewHolder extends BaseItemHolder {

    /**
     * Static, so it outlives any one holder; written by sync messages and setLastSyncData, read
     * back by restoreOnlineCount.
     */
    private static SyncData lastSyncData;
    /**
     * Static as well; written by showWsMessage and setLastMessage, and shown again by
     * replayLastMessage on resume.
     */
    private static WsMessage lastMessage;
    private Subscription wsSubscription;
    /**
     * Banner ticker; it is cancelled while gifts play and restarted once the gift queue empties.
     */
    private Subscription giftSubscription;

    @BindView(R.id.mPulsator)
    PulsatorLayout mPulsatorLayout;

    @BindView(R.id.mCurrentAvatar)
    SimpleDraweeView mCurrentUserAvatar;

    @BindView(R.id.mCurrentState)
    ImageView mCurrentUserState;

    @BindView(R.id.mLiveOpponentHeader)
    FrameLayout mLiveOpponentHeader;

    @BindView(R.id.mOpponentQuitTv)
    TextView mQuitTv;

    @BindView(R.id.mCountTv)
    TextView mOnlineCountTv;

    @BindView(R.id.mOpponentWsMessageView)
    WsSwitcher mOpponentWsMessageView;

    @BindView(R.id.mGiftSwitcherOpponentLayoutOpponent)
    TopGiftLayout mGiftSwitcherLayout;

    private Context context;
    private OpponentListener listener;
    private BasicUser opponentUser;
    private boolean finishOnEnd;
    private EventBus eventBus;
    private Activity activity;
    private UserRepo userRepo;

    public LiveViewerOpponentHeadViewHolder(View view, OpponentListener listener, boolean finishOnEnd,
                                            EventBus eventBus, Activity activity,
                                            UserRepo userRepo) {
        super(view);
        this.context = view.getContext();
        this.listener = listener;
        this.finishOnEnd = finishOnEnd;
        this.eventBus = eventBus;
        // Registered as soon as it is built, so volume events can arrive before onResume; release
        // is the matching unregister.
        this.eventBus.register(this);
        this.activity = activity;
        this.userRepo = userRepo;
        initViews();
    }

    private void showWsMessage(WsMessage message) {
        // voice_request and follower messages are neither shown nor stored as lastMessage.
        if (!TextUtils.equals(message.getType(), "voice_request")
                && !TextUtils.equals(message.getType(), "follower")) {
            if (mOpponentWsMessageView.getVisibility() != View.VISIBLE) {
                mOpponentWsMessageView.setVisibility(View.VISIBLE);
            }
            mOpponentWsMessageView.setContent(message);
            lastMessage = message;
        }
    }

    private void handleWsMessage(WsMessage message) {
        // Types other than the four cases below are ignored here; the banner gets messages only
        // through the ticker.
        switch (message.getType()) {
            case "sync":
                updateOnlineCount(message);
                break;
            case "gift":
                showNextGift();
                break;
            case "challenge_kick":
            case "room_end":
                // With finishOnEnd false, a kick or room end leaves the screen open.
                if (finishOnEnd) {
                    activity.finish();
                }
                break;
        }
    }

    /**
     * Writes the raw count; only restoreOnlineCount formats it, so for example 250000 shows as
     * digits here but in short form after a resume.
     */
    private void updateOnlineCount(WsMessage<SyncData> message) {
        lastSyncData = message.getData();
        mOnlineCountTv.setText(String.valueOf(message.getData().online_user_count()));
    }

    public static void setLastMessage(WsMessage lastMessage) {
        LiveViewerOpponentHeadViewHolder.lastMessage = lastMessage;
    }

    private void showNextGift() {
        // The banner ticker is stopped while gifts play; showGiftSwitcher restarts it through
        // reset once no group is left.
        if (this.giftSubscription != null && !this.giftSubscription.isUnsubscribed()) {
            this.giftSubscription.unsubscribe();
        }
        // getGiftQueue removes a group from the cache on each call, so when tryAppend returns
        // false for this group, showGiftSwitcher plays the next group removed.
        if (mGiftSwitcherLayout != null && !mGiftSwitcherLayout.tryAppend(getGiftQueue())) {
            showGiftSwitcher();
        }
    }

    private List<WsMessage<GiftData>> getGiftQueue() {
        return MessageCache.getInstance().removeFirstGiftGroup();
    }

    private void replayLastMessage() {
        if (lastMessage != null) {
            showWsMessage(lastMessage);
        }
    }

    private void restoreOnlineCount() {
        if (lastSyncData != null) {
            mOnlineCountTv.setText(formatOnlineCount(lastSyncData.online_user_count()));
        }
    }

    private void initViews() {
        mOpponentWsMessageView.setFactory(() -> {
            LinearLayout layout = new WsSwitcherLayout(context);
            layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            return layout;
        });

        mOpponentWsMessageView.setInAnimation(context, R.anim.slide_in);
        mOpponentWsMessageView.setOutAnimation(context, R.anim.slide_out);

        mQuitTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onQuit();
            }
        });

        mGiftSwitcherLayout.setScrollHeight(-DensityUtils.dpToPx(50));

        // With no room or no room user, opponentUser stays null and onUsersSpeakEvent ignores
        // every volume event.
        if (LiveRoomState.getRoom() != null && LiveRoomState.getRoom().user() != null) {
            opponentUser = LiveRoomState.getRoom().user();
            bindOpponentUser();
        }
    }


    /**
     * Plays one gift group at a time. When a group ends, the layout is reset and the ticker
     * restarted if the cache holds no further group; otherwise the next group is played by calling
     * this method again.
     */
    private void showGiftSwitcher() {
        if (mGiftSwitcherLayout.getVisibility() != View.VISIBLE) {
            mGiftSwitcherLayout.setVisibility(View.VISIBLE);
        }

        if (mGiftSwitcherLayout != null && !mGiftSwitcherLayout.isRunning()) {
            mGiftSwitcherLayout.showGifts(getGiftQueue(), giftData -> {
            }, () -> {
                // release nulls this field, so a group that finishes after release stops here.
                if (mGiftSwitcherLayout == null) return;

                // Like getGiftQueue, this removes the group it returns, so the null check itself
                // takes a group off the cache.
                if (getPendingGifts() == null) {
                    mGiftSwitcherLayout.reset(this::startGiftTicker);
                } else {
                    showGiftSwitcher();
                }
            });
        }
    }

    // Polls the message cache once a second and shows each message found.
    private void startGiftTicker() {
        WsMessageSubscriber subscriber = new WsMessageSubscriber();
        // Ticks are dropped while the subscriber has no outstanding request, and it asks for one
        // message, then waits 3 s before asking again. So after a message at t, polling resumes
        // with the first tick after t+3s. Empty polls are filtered out and do not use up the
        // request.
        giftSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .retry((long) Integer.MAX_VALUE)
                .map(tick -> MessageCache.getInstance().pollPublisherMessage())
                .filter(message -> message != null)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(subscriber);
    }

    private List<WsMessage<GiftData>> getPendingGifts() {
        return MessageCache.getInstance().removeFirstGiftGroup();
    }

    private void bindOpponentUser() {
        mCurrentUserAvatar.setImageURI(ImageUrlUtils.resize(opponentUser.avatar_url(), DensityUtils.dpToPx(26)));
        LiveViewUtils.setLiveGenderIcon(mCurrentUserState, opponentUser.gender(), true);
        LiveViewUtils.setPulsatorColor(mPulsatorLayout, opponentUser.gender());
    }

    /**
     * Main-thread delivery is needed because handleWsMessage touches views and may finish the
     * activity; stream errors go to IgnoreErrorProcessor.
     */
    private void subscribeWs() {
        wsSubscription = MessageCache.getInstance()
                .getMessageStream()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(message -> handleWsMessage(message), RxUtils.IgnoreErrorProcessor);

        MessageCache.getInstance().start();

        startGiftTicker();
    }

    /**
     * Each field is nulled after cancelling, so the next onResume creates fresh subscriptions.
     */
    private void unsubscribe() {
        if (wsSubscription != null && !wsSubscription.isUnsubscribed()) {
            wsSubscription.unsubscribe();
            wsSubscription = null;
        }
        if (giftSubscription != null && !giftSubscription.isUnsubscribed()) {
            giftSubscription.unsubscribe();
            giftSubscription = null;
        }
    }

    public void onStop() {
        unsubscribe();
    }

    /**
     * Meant to pair with onStop: it subscribes again, then restores the count and last banner from
     * the static fields.
     */
    public void onResume() {
        subscribeWs();
        restoreOnlineCount();
        replayLastMessage();
    }


    public void showHeader() {
        if (mLiveOpponentHeader != null) {
            mLiveOpponentHeader.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersSpeakEvent(LiveVolumeEvent event) {
        // A pulse already running ignores further events until it stops; a matching alias id
        // starts a delayed pulse with bindOpponentUser as the action passed along.
        if (opponentUser == null || mPulsatorLayout.isStarted()) {
            return;
        } else {
            if (opponentUser.alias_id() == event.getAliasId()) {
                showSpeaking(() -> bindOpponentUser());
            }
        }
    }

    public boolean isHeaderVisible() {
        return mLiveOpponentHeader != null && mLiveOpponentHeader.getVisibility() == View.VISIBLE;
    }

    public static void setLastSyncData(SyncData lastSyncData) {
        LiveViewerOpponentHeadViewHolder.lastSyncData = lastSyncData;
    }

    public void hideHeader() {
        if (mLiveOpponentHeader != null) {
            mLiveOpponentHeader.setVisibility(View.GONE);
        }
    }

    public interface OpponentListener {
        void onQuit();
    }

    /**
     * Counts above 100000 are divided by 10000 and passed to the float format string plus the unit
     * string; 250000 becomes 25.0 before formatting. 100000 itself is shown as plain digits.
     */
    private String formatOnlineCount(int count) {
        if (count > 100000) {
            return context.getString(R.string.live_end_float_format, count / 10000f) + context.getString(R.string
                    .live_end_wan_unit);
        } else {
            return String.valueOf(count);
        }
    }

    @Override
    public void release() {
        // Views are released only after the subscriptions are cancelled and EventBus is
        // unregistered, so no message or event reaches a released holder.
        unsubscribe();
        context = null;
        // Nulled so that gift callbacks still pending see null and stop.
        mGiftSwitcherLayout = null;
        eventBus.unregister(this);
        super.release();
    }

    /**
     * Binds from a UserInfoModel rather than BasicUser, and passes false instead of true to
     * setLiveGenderIcon.
     */
    private void bindUserInfo(UserInfoModel userInfoModel) {
        mCurrentUserAvatar.setImageURI(ImageUrlUtils.resize(userInfoModel.avatar_url(),
                DensityUtils.dpToPx(26)));
        LiveViewUtils.setLiveGenderIcon(mCurrentUserState, userInfoModel.gender(), false);
        LiveViewUtils.setPulsatorColor(mPulsatorLayout, userInfoModel.gender());
    }

    private void showSpeaking(rx.functions.Action0 action) {
        addSubscription(LiveViewUtils.startPulsatorDelayed(mPulsatorLayout, action));
    }

    /**
     * Pull-based subscriber for the banner ticker, holding at most one outstanding request.
     */
    private class WsMessageSubscriber extends Subscriber<WsMessage> {

        @Override
        public void onStart() {
            // Asks for one message when subscribed; later requests come only from the timer in
            // onNext.
            request(1L);
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged.
            timber.log.Timber.e(e, "RxUtils.IgnoreErrorProcessor");
        }

        @Override
        public void onNext(WsMessage message) {
            showWsMessage(message);
            // The next request is made 3 s after a message is shown; timer errors go to onError
            // and are logged.
            addSubscription(Observable.timer(3L, TimeUnit.SECONDS)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(tick -> request(1L), e -> onError(e)));
        }
    }

}
