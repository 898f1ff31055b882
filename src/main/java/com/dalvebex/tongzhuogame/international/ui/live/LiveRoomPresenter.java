/*
 * Presenter for a live voice room. It turns SeatView actions into API calls (seat patches,
 * follows, gifts, room settings, chat checks) and sends the replies back to the view, and most of
 * these chains first check isViewAttached. A gift send reports success through showGiftResult,
 * which waits two seconds before sending IM gift messages and keeps each pending timer in
 * giftSendSubscriptions under a gift-and-receiver key. Audio play and stop both run on one shared
 * single-thread executor, so they run in the order they were called. The background upload chains
 * compress, upload, verify, save to the recent list and patch the room, and a verification failure
 * reaches the error handler as VERIFY_ERROR_MESSAGE.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.FestivalData;
import com.dalvebex.model.game_live.PatchRoomParams;
import com.dalvebex.model.game_live.PatchSeatParams;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.SeatInfo;
import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.gift.LuckyGiftResult;
import com.dalvebex.model.gift.MultiSend;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaUtil;
import com.dalvebex.model.prop.PropInfoRepo;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.TagEvent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.RoomControlView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.SeatView;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.VoiceWeatViewHolder;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;

import app.chat.notify.ConversationManager;
import app.statistics.TrackParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

@PerActivity
public class LiveRoomPresenter extends BaseEventPresenter<SeatView> implements RoomControlView {

    /**
     * Marks a failed image verification in uploadRoomBackground. The error handler matches it by message
     * text, so both places must use this constant.
     */
    private static final String VERIFY_ERROR_MESSAGE = "VERIFY_ERROR";

    private final EventBus eventBus;
    private final ScreenLiveApi screenLiveApi;
    private final CommonApi commonApi;
    private final ConversationManager imApi;
    private final SelfInfoApi selfInfoApi;
    private final FollowRepo followRepo;
    private final UserRepo userRepo;
    private final Context context;
    private final Executor singleThreadExecutor;
    private final MultiMediaApi multiMediaApi;
    private final RedEnvelopesApi redEnvelopesApi;
    private final LiveGiftInfoRepo liveGiftInfoRepo;
    private final PropInfoRepo propInfoRepo;
    private final OkHttpClient okHttpClient;
    private final BackPackGiftRepo backPackGiftRepo;

    /**
     * Holds the latest batch-user request so that loadOnlineUsers can drop it before starting
     * another.
     */
    private Subscription batchUserSubscription;

    /**
     * Pending two-second gift message timers from showGiftResult. The key is the gift id text
     * followed by the receiver uid, and a later multi-count send for the same pair cancels and
     * replaces the entry. It is only read and written inside showGiftResult.
     */
    private Map<String, Subscription> giftSendSubscriptions = new HashMap<>();

    private static final Executor SHARED_SINGLE_THREAD_EXECUTOR = Executors.newSingleThreadExecutor();

    @Inject
    LiveRoomPresenter(EventBus eventBus, ScreenLiveApi screenLiveApi, CommonApi commonApi,
                      ConversationManager imApi, SelfInfoApi selfInfoApi, FollowRepo followRepo, UserRepo userRepo,
                      MultiMediaApi multiMediaApi, Context context, RedEnvelopesApi redEnvelopesApi,
                      LiveGiftInfoRepo liveGiftInfoRepo, PropInfoRepo propInfoRepo, OkHttpClient okHttpClient,
                      BackPackGiftRepo backPackGiftRepo) {
        super();
        this.eventBus = eventBus;
        this.screenLiveApi = screenLiveApi;
        this.commonApi = commonApi;
        this.imApi = imApi;
        this.selfInfoApi = selfInfoApi;
        this.followRepo = followRepo;
        this.userRepo = userRepo;
        this.multiMediaApi = multiMediaApi;
        this.context = context;
        this.redEnvelopesApi = redEnvelopesApi;
        this.liveGiftInfoRepo = liveGiftInfoRepo;
        this.propInfoRepo = propInfoRepo;
        this.okHttpClient = okHttpClient;
        this.backPackGiftRepo = backPackGiftRepo;
        // One thread shared by all presenters, used by playAudio and stopAudio. Work queued on
        // it runs one task at a time, in submission order.
        this.singleThreadExecutor = SHARED_SINGLE_THREAD_EXECUTOR;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void followUser(final long uid, final String remarkName, final long roomId) {
        // Tracking is sent before the request, so the event is recorded even when the follow then
        // fails.
        AppLike.getTrackManager().track("follow", TrackParams.followEvent(uid, "live_avatar", String.valueOf(roomId)));
        followRepo.addFollowing(uid, "live").compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached()).subscribe(functionResult -> {
                    // Only a successful follow updates the push nickname under the remark name and
                    // may sync the conversation through notifyFollowedUser.
                    if (functionResult.isSuccess()) {
                        imApi.updatePushNickname(String.valueOf(uid), remarkName, "live");
                        notifyFollowedUser(uid);
                    }
                    // The view always gets the result flag, so a failed follow shows as not
                    // following, and TAG_FOLLOW is posted on both outcomes.
                    getView().setFollowing(functionResult.isSuccess());
                    eventBus.post(new TagEvent("TAG_FOLLOW"));
                }, RxUtils.NetErrorProcessor);
    }

    private void notifyFollowedUser(long uid) {
        // Reloads the followed user and syncs the IM conversation only when the fresh info is a
        // Friend or reports is_follower. Failures are dropped silently.
        userRepo.refreshUserInfo(uid).compose(RxUtils.rxSchedulerHelper())
                .filter(userInfoModel -> userInfoModel instanceof Friend || userInfoModel.is_follower())
                .subscribe(userInfoModel -> {
                    imApi.syncConversation(String.valueOf(uid));
                }, RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void loadFollowState(long uid) {
        // The follow state is pushed to the view as it is; errors are ignored, so the view keeps
        // its previous state.
        followRepo.checkFollowing(uid).compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached()).subscribe(isFollow -> {
                    getView().setFollowing(isFollow);
                }, RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void loadChatInfo(long uid) {
        // Unlike the seat and follow calls, this chain is handed to addSubscription.
        addSubscription(screenLiveApi
                .initChatInfo(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(isFollow -> isViewAttached())
                .subscribe(chatInfo -> getView().showChat(chatInfo), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void muteSeat(final long roomId, String seatId) {
        // Sends seatId through updateSeatInfo with the "voice_off" patch. The other updateSeatInfo
        // callers below have the same shape with a different patch name.
        screenLiveApi.updateSeatInfo(roomId, seatId, PatchSeatParams.patch("voice_off"))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(result -> getView().refreshSeat(result), RxUtils.NetErrorProcessor);
    }

    @Override
    public void kickFromSeat(long roomId, String seatId) {
        // Fires the "kick" patch and drops the result, so the view is not refreshed here and gets
        // no isViewAttached check.
        screenLiveApi.updateSeatInfo(roomId, seatId, PatchSeatParams.patch("kick"))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> {
                }, RxUtils.NetErrorProcessor);
    }

    @Override
    public void setManager(long roomId, long uid) {
        // setManagerUid is called only when the reply reports success; a failed reply or an error
        // leaves the view as it was.
        screenLiveApi.setManager(roomId, uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        getView().setManagerUid(uid);
                    }
                }, RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void loadRedEnvelopeInfo(long uid) {
        // The red envelope is shown only when snatch_record is present; otherwise the reply is
        // dropped.
        redEnvelopesApi.getRedEnvelopesInfo(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached() && state.snatch_record() != null)
                .subscribe(redEnvelopesDetailInfo -> getView().showRedEnvelope(redEnvelopesDetailInfo), RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void loadUserGiftWeekRank(long pointed) {
        screenLiveApi.getUserGiftWeekRank(pointed)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(userGiftRankInfos -> getView().showGiftRankInfo(userGiftRankInfos), RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void sendGift(long receiverUid, Gift gift, final long roomId, int number, Integer event, long firstReceiverUid) {
        // event is unboxed in this comparison, so it must not be null. A value of 0 picks the
        // "live" module and any other value picks "live_card".
        String module = event == 0 ? "live" : "live_card";
        // A receiverUid of -2 sends to the first receiver and every occupied seat through
        // sendAllSeatGifts; any other value is a single-receiver send.
        if (receiverUid == -2) {
            sendAllSeatGifts(gift, roomId, number, firstReceiverUid);
        } else {
            Observable<LuckyGiftResult> giftResultObservable;
            // Backpack gifts go by gift_id() through giveBackpackGift; other gifts go by id()
            // through giveGift.
            if (gift.isBackpackGift()) {
                giftResultObservable = selfInfoApi.giveBackpackGift(receiverUid, gift.gift_id(), roomId, event, module);
            } else {
                giftResultObservable = selfInfoApi.giveGift(receiverUid, gift.id(), roomId, event, module);
            }
            giftResultObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Tracking happens for every successful send, including sends to oneself.
                        // The IM notice and the delayed result run only for other users, and a
                        // lucky gift always counts as 1 whatever number was chosen.
                        trackGiftSent(roomId, gift, number, receiverUid);
                        runIfNotMyself(receiverUid, () -> {
                            imApi.notifyGiftReceived(String.valueOf(receiverUid),
                                    GiftInfo.from(gift, gift.isLuckyGift() ? 1 : number));
                            showGiftResult(roomId, receiverUid, gift, gift.isLuckyGift() ? 1 : number, false, result);
                        });
                    }, error -> {
                        // Error codes map to view reactions: 20601 calls onLeaveRoom, 27001 shows
                        // the gold tip, 20602 calls onRoomClosed, 28101 and 28102 show their own
                        // toasts, and any other code shows the default error toast.
                        int errCode = RetrofitUtils.getErrorCode(error);
                        if (errCode == 20601) {
                            getView().onLeaveRoom();
                        } else if (errCode == 27001) {
                            getView().showGoldNotEnoughTips();
                        } else if (errCode == 20602) {
                            getView().onRoomClosed();
                        } else if (errCode == 28101) {
                            ToastUtils.showToast(R.string.error_28101);
                        } else if (errCode == 28102) {
                            ToastUtils.showToast(R.string.error_28102);
                        } else {
                            ToastUtils.showErrorToast(R.string.error_default);
                        }
                    });
        }
        // This runs right after the request is started, not after it finishes. Backpack gifts
        // return here and leave the CHAT_GIFT_ALL preference unchanged.
        if (gift.isBackpackGift()) {
            return;
        }
        // The preference records whether the last non-backpack send went to all seats (true for
        // -2, false otherwise).
        if (receiverUid == -2) {
            PreferenceUtils2.putBoolean("CHAT_GIFT_ALL", true);
        } else {
            PreferenceUtils2.putBoolean("CHAT_GIFT_ALL", false);
        }
    }


    @Override
    public void sendMultiGift(long receiverUid, Gift gift, final long roomId, MultiSend multiSend, Integer event, long firstReceiverUid) {
        // multiSend.times() goes to the server as the repeat count, but locally the send counts as
        // one gift.
        selfInfoApi.giveMultiGift(receiverUid, gift.id(), multiSend.times(), roomId, event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Because sendCount is fixed at 1, showGiftResult never cancels an earlier
                    // pending timer for this gift and receiver.
                    int sendCount = 1;
                    trackGiftSent(roomId, gift, sendCount, receiverUid);
                    runIfNotMyself(receiverUid, () -> {
                        imApi.notifyGiftReceived(String.valueOf(receiverUid),
                                GiftInfo.from(gift, sendCount));
                        showGiftResult(roomId, receiverUid, gift, sendCount, false, result);
                    });
                }, error -> {
                    int errCode = RetrofitUtils.getErrorCode(error);
                    if (errCode == 20601) {
                        getView().onLeaveRoom();
                    } else if (errCode == 27001) {
                        getView().showGoldNotEnoughTips();
                    } else if (errCode == 20602) {
                        getView().onRoomClosed();
                    } else if (errCode == 28101) {
                        ToastUtils.showToast(R.string.error_28101);
                    } else if (errCode == 28102) {
                        ToastUtils.showToast(R.string.error_28102);
                    } else {
                        ToastUtils.showErrorToast(R.string.error_default);
                    }
                });
    }

    /**
     * One "send_gift" event per call, carrying the gift id, room, receiver, count, currency and
     * coin amount.
     */
    private void trackGiftSent(long roomId, Gift gift, int number, long receiverId) {
        AppLike.getTrackManager().track("send_gift", TrackParams.giftEvent(gift.id(), 1, roomId, receiverId, number, gift.currency(), gift.coin_amount()));
    }

    private void sendAllSeatGifts(Gift gift, long roomId, int number, long firstReceiverUid) {
        // Builds the receiver list with firstReceiverUid first, then the uid of each seat in
        // VoiceWeatViewHolder's list that is non-null and not 0. Empty or null seats are skipped.
        ArrayList<Long> receiverIds = new ArrayList<>();
        receiverIds.add(firstReceiverUid);
        for (SeatInfo seatInfo : VoiceWeatViewHolder.getSeatInfos()) {
            if (seatInfo != null && seatInfo.uid() != null && seatInfo.uid() != 0) {
                receiverIds.add(seatInfo.uid());
            }
        }
        // The boxed list is copied into a long array because the API takes long[]; receiverIds is
        // kept for the loop that runs on success.
        long[] receivers = new long[receiverIds.size()];
        for (int i = 0; i < receiverIds.size(); i++) {
            receivers[i] = receiverIds.get(i);
        }
        // All-seat sends always use gift.id() and send no count, whatever kind the gift is.
        screenLiveApi.sendAllSeatGifts(roomId, receivers, gift.id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Each receiver other than oneself gets a notice and a delayed result with
                    // isAllSeats true and no lucky result. The tracking event for each seat is
                    // then sent when that receiver's timer fires.
                    for (Long id : receiverIds) {
                        runIfNotMyself(id, () -> {
                            imApi.notifyGiftReceived(String.valueOf(id),
                                    GiftInfo.from(gift, number));
                            showGiftResult(roomId, id, gift, number, true, null);
                        });
                    }
                }, error -> {
                    // Same mapping as the single sends, except that 28101 and 28102 have no branch
                    // here and fall through to the default toast.
                    int errCode = RetrofitUtils.getErrorCode(error);
                    if (errCode == 20601) {
                        getView().onLeaveRoom();
                    } else if (errCode == 27001) {
                        getView().showGoldNotEnoughTips();
                    } else if (errCode == 20602) {
                        getView().onRoomClosed();
                    } else {
                        ToastUtils.showErrorToast(R.string.error_default);
                    }
                });
    }

    /**
     * Schedules the IM gift messages for one receiver two seconds from now. A delayed send for the
     * same gift and receiver with number greater than 1 replaces the one still pending.
     */
    private void showGiftResult(long roomId, long receiverId,
                                Gift gift, int number, boolean isAllSeats,
                                LuckyGiftResult luckyGiftResult) {
        // gift.id() must be text for this to compile into a String, so the key is the id followed
        // by the uid digits.
        String key = gift.id() + receiverId;
        // Only counts above 1 cancel the pending timer. For example, sending 5 of a gift to the
        // same user twice within two seconds gives one message set, but sending 1 twice gives two.
        // A cancelled all-seat timer also loses its seat tracking event.
        if (number > 1) {
            Subscription subscription = giftSendSubscriptions.get(gift.id() + receiverId);
            if (subscription != null) {
                subscription.unsubscribe();
                giftSendSubscriptions.remove(key);
            }
        }
        final Subscription[] resultSubscription = new Subscription[1];
        // Observable.timer runs on RxJava's computation scheduler by default, so the message sends
        // below start off the main thread.
        resultSubscription[0] = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    // all-seat gifts are sent without a lucky gift result
                    if (luckyGiftResult != null && luckyGiftResult.multi_lucky_gift() != null && luckyGiftResult.multi_lucky_gift().size() > 1) {
                        addSubscription(imApi.sendGiftMessage(String.valueOf(receiverId),
                                GiftInfo.from(Gift.updateMultiDesc(gift, luckyGiftResult.multi_lucky_gift().size()), number), AppLike.selfName(), false).subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
                    } else {
                        addSubscription(imApi.sendGiftMessage(String.valueOf(receiverId),
                                GiftInfo.from(gift, number), AppLike.selfName(), false).subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
                    }
                    // Lucky gifts add per-result messages with count 0: one for a single
                    // lucky_gift, or else one for each entry in multi_lucky_gift. For example,
                    // three multi results give one summary message plus three result messages
                    // under the updated name.
                    if (gift.isLuckyGift() && luckyGiftResult != null) {
                        if (luckyGiftResult.lucky_gift() != null) {
                            addSubscription(imApi.sendGiftMessage(String.valueOf(receiverId),
                                    GiftInfo.from(gift, 0, luckyGiftResult.lucky_gift()), AppLike.selfName(), false).subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
                        } else if (luckyGiftResult.multi_lucky_gift() != null && !luckyGiftResult.multi_lucky_gift().isEmpty()) {
                            Gift updateGift = gift;
                            if (luckyGiftResult.multi_lucky_gift() != null && luckyGiftResult.multi_lucky_gift().size() > 1) {
                                updateGift = Gift.updateMultiName(gift, luckyGiftResult.multi_lucky_gift().size());
                            }
                            for (int i = 0; i < luckyGiftResult.multi_lucky_gift().size(); i++) {
                                addSubscription(imApi.sendGiftMessage(String.valueOf(receiverId),
                                        GiftInfo.from(updateGift, 0, luckyGiftResult.multi_lucky_gift().get(i)), AppLike.selfName(), false)
                                        .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
                            }
                        }
                    }
                    // All-seat tracking is sent only here, once the delay has passed, and once for
                    // each receiver.
                    if (isAllSeats) {
                        trackGiftWithSeats(roomId, gift, number, receiverId);
                    }
                }, RxUtils.IgnoreErrorProcessor);
        addSubscription(resultSubscription[0]);
        giftSendSubscriptions.put(key, resultSubscription[0]);
    }

    private void trackGiftWithSeats(long roomId, Gift gift, int number, long receiverId) {
        AppLike.getTrackManager().track("send_gift", TrackParams.seatGiftEvent(gift.id(), 1, roomId, receiverId, number, gift.currency(), gift.coin_amount(), true));
    }

    /**
     * Skips the action when uid is the current user, so no one notifies or messages themselves.
     */
    private void runIfNotMyself(long uid, Action0 action) {
        if (!AppLike.isMyself(uid)) {
            action.call();
        }
    }

    @Override
    public void playAudio(File file) {
        // Playback is subscribed on the shared single-thread executor, so it queues behind any
        // earlier play or stop and runs one at a time.
        addSubscription(RxAudioPlayer
                .getInstance()
                .play(PlayConfig.file(file)
                        .streamType(3)
                        .build())
                .subscribeOn(Schedulers.from(singleThreadExecutor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playing -> RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void stopAudio() {
        // defer delays the stopPlay call until subscription on the executor. Without it, stopPlay
        // would run at once on the calling thread, outside the queue that playAudio uses.
        addSubscription(Observable.defer(() -> Observable.just(RxAudioPlayer.getInstance().stopPlay()))
                .subscribeOn(Schedulers.from(singleThreadExecutor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void removeRoomPassword(long uid) {
        // Both outcomes reach the same view method, true on success and false on any error. The
        // view check sits after observeOn, so it is made on the main thread.
        addSubscription(screenLiveApi.patchRoom(String.valueOf(uid), PatchRoomParams.removeRoomPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(state -> isViewAttached())
                .subscribe(res -> getView().onRoomPasswordRemoved(true), throwable -> getView().onRoomPasswordRemoved(false)));
    }

    @Override
    public void subscribeWsMessages() {
        // onBackpressureLatest keeps only the newest pending message when the view falls behind,
        // so older bursts are dropped rather than buffered.
        addSubscription(MessageCache.getInstance().getMessageStream()
                .onBackpressureLatest()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(message -> getView().onWsMessage(message)
                        , throwable -> {
                            RxUtils.IgnoreErrorProcessor.call(throwable);
                            // After an error the stream is subscribed again unless
                            // SdkModule.stopped is set. Each retry registers a new subscription
                            // through addSubscription.
                            if (!SdkModule.stopped) {
                                subscribeWsMessages();
                            }
                        }));
    }

    @Override
    public void loadOnlineUsers(List<Long> uids) {
        // The previous batch request is passed to removeSubscription before a new one starts and
        // replaces it in batchUserSubscription.
        if (batchUserSubscription != null) {
            removeSubscription(batchUserSubscription);
        }
        // Each Long is unboxed into the array, so the list must not contain nulls; an empty list
        // sends an empty array.
        long[] ids = new long[uids.size()];
        for (int i = 0; i < uids.size(); i++) {
            ids[i] = uids.get(i);
        }
        batchUserSubscription = userRepo.batchUserInfo(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(state -> isViewAttached())
                .subscribe(userInfoList -> {
                    getView().showSeatUsers(userInfoList);
                }, RxUtils.IgnoreErrorProcessor);
        addSubscription(batchUserSubscription);
    }

    @Override
    public void recommendMyRoom(long id) {
        screenLiveApi
                .recommendMyRoom(id)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(recommendTimes -> {
                    // The remaining count from the reply is formatted into the toast text.
                    ToastUtils.showTextToast(context.getString(R.string.live_recommend_left_times, recommendTimes.remaining_times()));
                }, throwable -> {
                    // Error 29102 gets its own "already recommended" toast; any other error goes
                    // to the general network handler.
                    if (RetrofitUtils.getErrorCode(throwable) == 29102) {
                        ToastUtils.showToast(R.string.live_recommend_had_recommended);
                    } else {
                        RxUtils.NetErrorProcessor.call(throwable);
                    }
                });
    }

    @Override
    public void muteSeatUser(long roomId, String seatId) {
        screenLiveApi.updateSeatInfo(roomId, seatId, PatchSeatParams.patch("user_voice_off"))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(result -> getView().refreshSeat(result), RxUtils.NetErrorProcessor);
    }

    @Override
    public void unmuteSeatUser(long roomId, String seatId) {
        screenLiveApi.updateSeatInfo(roomId, seatId, PatchSeatParams.patch("user_voice_on"))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(result -> getView().refreshSeat(result), RxUtils.NetErrorProcessor);
    }

    @Override
    public void getUserChannelStatus(int roomId, long uid) {
        addSubscription(screenLiveApi
                .getUserChannelStatus(roomId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(state -> isViewAttached())
                .subscribe(userChannelStatus -> {
                    // in_room() chooses between the two view callbacks, so exactly one of them
                    // runs for each reply.
                    boolean show = userChannelStatus.in_room();
                    if (show) {
                        getView().onUserInRoom();
                    } else {
                        getView().onUserNotInRoom();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void getIsOftenOnLook(long roomId) {
        screenLiveApi
                .getIsOftenOnLook(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(channelOwnerConfig -> {
                    // is_follower is a nullable Boolean; null and false both leave the view
                    // untouched.
                    if (channelOwnerConfig.is_follower() != null
                            && channelOwnerConfig.is_follower()) {
                        getView().onOftenOnLook();
                    }
                }, RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void closeDigGame(long roomId) {
        // There is no observeOn, so the view check and the idle action run on the IO thread, and
        // the result is ignored.
        addSubscription(screenLiveApi
                .closeDigGame(roomId)
                .subscribeOn(Schedulers.io())
                .filter(state -> isViewAttached())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void getCanRecommendTimes(long roomId) {
        screenLiveApi
                .getCanRecommendTimes(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(recommendTimes -> getView().showRecommendTimes(recommendTimes), RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void lockSeat(long roomId, String seatId) {
        screenLiveApi.updateSeatInfo(roomId, seatId, PatchSeatParams.patch("lock"))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(result -> getView().refreshSeat(result), RxUtils.NetErrorProcessor);
    }

    @Override
    public void freeSeat(long roomId, String roomName) {
        // roomName is passed as the seat id argument with the "down" patch. Errors are ignored
        // rather than shown.
        screenLiveApi.updateSeatInfo(roomId, roomName, PatchSeatParams.patch("down"))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(result -> {
                    // The current seat record is cleared before the view refresh, so the view sees
                    // the user as seated nowhere.
                    AppLike.setCurrentSeatInfo(null);
                    getView().refreshSeat(result);
                }, RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void unlockSeat(long roomId, String seatId) {
        screenLiveApi.updateSeatInfo(roomId, seatId, PatchSeatParams.patch("open"))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(result -> getView().refreshSeat(result), RxUtils.NetErrorProcessor);
    }

    @Override
    public void setRoomBackground(long roomId, String pictureUrl) {
        // Sets the background URL as given, with no verification step, and ignores both result and
        // error.
        screenLiveApi.patchRoom(String.valueOf(roomId), PatchRoomParams.patchBackgroundUrl(pictureUrl))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void sendChatText(String message) {
        // The text is checked under "live". A passing result sends the message through the view; a
        // failing result or error 10015 shows the sensitive-text warning with the original text.
        commonApi
                .verifyText("", message, "live")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isPass()) {
                        getView().sendChatMessage(message);
                    } else {
                        getView().showSensitiveTextWarning(message);
                    }
                }, throwable -> handleVerifyError(throwable, message));
    }

    private void handleVerifyError(Throwable e, String message) {
        // Error 10015 is treated like a failed check; any other error goes to the general network
        // handler.
        if (RetrofitUtils.getErrorCode(e) == 10015) {
            getView().showSensitiveTextWarning(message);
        } else {
            RxUtils.NetErrorProcessor.call(e);
        }
    }

    @Override
    public void preloadGifts() {
        // zip waits for all three loads and then drops their values, so the call only triggers the
        // loads. An error in any of them ends the chain silently.
        Observable.zip(
                liveGiftInfoRepo.getLiveGifts(context, "live", false),
                liveGiftInfoRepo.getCharmGifts(context, "live", false),
                propInfoRepo.getProps(context, false),
                (liveGifts, charmGifts, props) -> RxUtils.idleAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void checkBackpackGifts() {
        // The guide is shown only for values of 0 or more; -1 and below are dropped.
        addSubscription(backPackGiftRepo.checkBackpackGifts(AppLike.selfUid(), "live")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached() && state > -1)
                .subscribe(integer -> getView().showBackpackGiftGuide(integer), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadFestivalConfig() {
        // Passes false for isCountdown, so the festival files are fetched or found in the cache
        // but the animation is not played from here.
        addSubscription(screenLiveApi.getFestivalConfig()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(festivalData -> downloadFestivalFiles(festivalData, false), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void takeAnySeat(long roomId) {
        // Asks the server to pick a seat; unlike takeSeat, it does not refresh a seat view and
        // ignores errors.
        screenLiveApi.onVoice(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(result -> getView().onSeatTaken(result), RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void takeSeat(long roomId, String seatId, boolean autoPick) {
        screenLiveApi.updateSeatInfo(roomId, seatId, PatchSeatParams.patch("up"))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(result -> {
                    // refreshSeat (the seat's view) always comes before onSeatTaken (taking it).
                    getView().refreshSeat(result);
                    // Runs only after refreshSeat for the same reply.
                    getView().onSeatTaken(result);
                }, throwable -> {
                    // The view hears of every failure, but the toast is shown only when autoPick
                    // is false.
                    getView().onTakeSeatFailed(autoPick);
                    // autoPick true suppresses the toast but still informs the view.
                    if (!autoPick)
                        ToastUtils.showToast(R.string.take_seat_failed);
                });
    }

    @Override
    public void unmuteSeat(long roomId, String seatId) {
        screenLiveApi.updateSeatInfo(roomId, seatId, PatchSeatParams.patch("voice_on"))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached())
                .subscribe(result -> getView().refreshSeat(result), RxUtils.NetErrorProcessor);
    }

    @Override
    public void uploadRoomBackground(long roomId, String imagePath) {
        // The image at imagePath is compressed, uploaded with uploadFlashImage, and
        // its URL is checked by verifyImage under "live_bg". The verdict is paired with the URL so
        // that the later steps have both.
        Observable.just(imagePath)
                .flatMap(MultiMediaUtil.compressCustomEmoticon(context))
                .map(path -> MultiMediaUtil.uploadFlashImage(path, multiMediaApi::uploadFlashImage).first)
                .map(url -> Pair.create(commonApi.verifyImage("", url, "live_bg").toBlocking().first().isPass(), url))
                .doOnNext(pair -> {
                    // The URL is added to the recent list before the room patch, so it stays there
                    // even if the patch fails.
                    if (pair.first) {
                        saveRecentPicture(pair.second);
                    }
                })
                .flatMap(pair -> {
                    // Only verified URLs are patched onto the room; a rejected one becomes an
                    // error with VERIFY_ERROR_MESSAGE, which the handler below matches by text.
                    if (pair.first) {
                        return screenLiveApi.patchRoom(String.valueOf(roomId), PatchRoomParams.patchBackgroundUrl(pair.second));
                    }
                    return Observable.error(new Throwable(VERIFY_ERROR_MESSAGE));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(state -> isViewAttached())
                .subscribe(result -> {
                    getView().stopProgress(true);
                }, throwable -> {
                    getView().stopProgress(false);
                    // A local verification failure and server error 10015 show the same
                    // image-verify toast; other errors go to the general network handler.
                    if (TextUtils.equals(VERIFY_ERROR_MESSAGE, throwable.getMessage())) {
                        ToastUtils.showToast(R.string.danmu_image_verify_error);
                    } else if (RetrofitUtils.getErrorCode(throwable) == 10015) {
                        ToastUtils.showToast(R.string.danmu_image_verify_error);
                    } else {
                        RxUtils.NetErrorProcessor.call(throwable);
                    }
                });
    }

    /**
     * Stores the picked URL as the current choice and moves it to the front of a recent list
     * capped at three. For example, [a, b, c] plus d gives [d, a, b], and [a, b, c] plus b gives
     * [b, a, c].
     */
    private void saveRecentPicture(String pictureUrl) {
        PreferenceUtils2.putString("live_select_picture", pictureUrl);
        List<String> pictures = PreferenceUtils2.getList("live_select_picture_last");
        pictures.remove(pictureUrl);
        pictures.add(0, pictureUrl);
        PreferenceUtils2.putList("live_select_picture_last", pictures.size() > 3 ? new ArrayList(pictures.subList(0, 3)) : pictures);
    }

    @Override
    public void downloadFestivalFiles(FestivalData festivalData, boolean isCountdown) {
        // Fetches the festival zip and audio together, using the cached file for a URL when it is
        // present and downloading otherwise. An empty audio_url yields a null second file, so the
        // Pair can hold null. zip waits for both, so an error in either skips the result. The
        // animation plays only when isCountdown is true and the view is attached.
        addSubscription(Observable.zip(Observable.just(festivalData.zip_url())
                        .flatMap(s -> PathManager.isFestivalResCached(context, festivalData.zip_url()) ?
                                Observable.just(new File(PathManager.festivalResPath(context, festivalData.zip_url())))
                                : FileUtils.download(okHttpClient, festivalData.zip_url(), PathManager.festivalResPath(context, festivalData.zip_url()))),
                Observable.just(festivalData.audio_url())
                        .flatMap(s -> TextUtils.isEmpty(s) ? Observable.<File>just(null)
                                : PathManager.isFestivalResCached(context, festivalData.audio_url()) ?
                                        Observable.just(new File(PathManager.festivalResPath(context, festivalData.audio_url())))
                                        : FileUtils.download(okHttpClient, festivalData.audio_url(), PathManager.festivalResPath(context, festivalData.audio_url()))),
                (file, file2) -> new Pair<>(file, file2))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(state -> isViewAttached() && isCountdown)
                .subscribe(pair -> getView().playFestivalAnimation(pair), RxUtils.IgnoreErrorProcessor));
    }

}
