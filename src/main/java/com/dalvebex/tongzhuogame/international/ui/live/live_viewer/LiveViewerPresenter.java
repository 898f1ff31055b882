/*
 * Backs a live-room viewer screen: each public method starts one Rx request on an injected API or
 * repository, registers it with addSubscription, and passes the result to the RoomView from
 * getView(), mostly behind an isViewAttached() filter that drops late results. Gift sending runs
 * from a sendGift overload through selfInfoApi to tracking, a gift-received notification and
 * handleLuckyGiftResult. That method sends the chat gift messages after a 2000 ms timer, kept per
 * Gift in giftSubscriptions, the only non-final field. Chat text passes verifyText before
 * sendChatMessage, and websocket messages come from the shared MessageCache stream, which
 * re-subscribes itself after errors. A successful follow leads into refreshUserInfo and a
 * TAG_FOLLOW event on the injected bus. Most failures go to IgnoreErrorProcessor, while gift
 * sending, chat checks and following reach view callbacks, toasts or NetErrorProcessor.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.doll.OtherGameData;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.gift.LuckyGiftResult;
import com.dalvebex.model.gift.MultiSend;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.GiftRankData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.TagEvent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftSendView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.RoomView;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.LiveViewerOpponentHeadViewHolder;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;

import app.chat.notify.ConversationManager;
import app.statistics.TrackParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import app.core.log.Logger;

@PerActivity
public class LiveViewerPresenter extends BaseEventPresenter<RoomView> implements GiftSendView {

    private final EventBus eventBus;
    private final CommonApi commonApi;
    private final SelfInfoApi selfInfoApi;
    private final GameInfoRepo gameInfoRepo;
    private final ThirdPartyGameRepo thirdPartyGameRepo;
    private final FollowRepo followRepo;
    private final ConversationManager messageManager;
    private final UserRepo userRepo;
    private final LiveGiftInfoRepo liveGiftInfoRepo;
    private final ScreenLiveApi screenLiveApi;
    private final RedEnvelopesApi redEnvelopesApi;
    private final BackPackGiftRepo backPackGiftRepo;

    /**
     * Pending 2000 ms gift-message timers, one entry per Gift key. handleLuckyGiftResult puts
     * every new timer here, and for counts above 1 it first unsubscribes and removes the earlier
     * timer for the same gift. Lookups depend on Gift's equals and hashCode.
     */
    private Map<Gift, Subscription> giftSubscriptions = new HashMap<>();

    /**
     * Only stores the injected collaborators; no request starts until a public method is called.
     */
    @Inject
    LiveViewerPresenter(EventBus eventBus, CommonApi commonApi, SelfInfoApi selfInfoApi,
                        GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo, FollowRepo followRepo,
                        ConversationManager messageManager, UserRepo userRepo,
                        LiveGiftInfoRepo liveGiftInfoRepo, ScreenLiveApi screenLiveApi, RedEnvelopesApi redEnvelopesApi, BackPackGiftRepo backPackGiftRepo) {
        this.eventBus = eventBus;
        this.commonApi = commonApi;
        this.selfInfoApi = selfInfoApi;
        this.gameInfoRepo = gameInfoRepo;
        this.thirdPartyGameRepo = thirdPartyGameRepo;
        this.followRepo = followRepo;
        this.messageManager = messageManager;
        this.userRepo = userRepo;
        this.liveGiftInfoRepo = liveGiftInfoRepo;
        this.screenLiveApi = screenLiveApi;
        this.redEnvelopesApi = redEnvelopesApi;
        this.backPackGiftRepo = backPackGiftRepo;
    }

    /**
     * Refreshes the user by id and syncs the conversation keyed by the decimal string of that id,
     * but only when the returned model is a Friend or reports is_follower(). Other results, and
     * any error, end without a call. followUser calls this after a successful follow.
     */
    private void refreshUserInfo(final long id) {
        addSubscription(userRepo.refreshUserInfo(id)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userModel -> userModel instanceof Friend || userModel.is_follower())
                .subscribe(userModel -> {
                    messageManager.syncConversation(String.valueOf(id));
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Hands the injected bus to BaseEventPresenter; the same instance receives the TAG_FOLLOW
     * posts from followUser.
     */
    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Asks the backpack repo about the current user in "live" and passes the integer to
     * showBackpackGiftGuide. Values below 0, such as -1, are dropped.
     */
    @Override
    public void checkBackpackGifts() {
        // The attachment check shares the filter with the value check, so a result that arrives
        // after the view is detached never reaches getView().
        addSubscription(backPackGiftRepo.checkBackpackGifts(AppLike.selfUid(), "live")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(integer -> isViewAttached() && integer > -1)
                .subscribe(integer -> getView().showBackpackGiftGuide(integer), RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Runs the text through verifyText with scene "live". A passing result goes to sendChatMessage and
     * a failing one to showSensitiveTextWarning. Request errors go to handleVerifyError.
     */
    @Override
    public void sendChatText(String content) {
        // Uses explicit io and main-thread schedulers, so showing the message or the warning, and
        // handleVerifyError, run on the Android main thread.
        addSubscription(commonApi.verifyText("", content, "live")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(verifyResult -> {
                    if (verifyResult.isPass()) {
                        getView().sendChatMessage(content);
                    } else {
                        getView().showSensitiveTextWarning(content);
                    }
                }, throwable -> {
                    handleVerifyError(throwable, content);
                }));
    }

    @Override
    public void loadRedEnvelopeInfo(long redEnvelopeId) {
        // A detail whose snatch_record() is null is dropped, so showRedEnvelope only receives
        // details that carry a snatch record; errors are ignored.
        addSubscription(redEnvelopesApi.getRedEnvelopesInfo(redEnvelopeId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(redEnvelopesDetailInfo -> (isViewAttached() && redEnvelopesDetailInfo.snatch_record() != null))
                .subscribe(redEnvelopesDetailInfo -> getView().showRedEnvelope(redEnvelopesDetailInfo), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadGameInfo(String id, boolean gameStarted) {
        // A null id returns before any subscription is added, so no request is made and the view
        // is not called.
        if (id == null) {
            return;
        }
        // The map picks the source by exact id: "Challenge" and "ChallengeSingle" read third-party
        // challenge data, and any other id is looked up in gameInfoRepo. Each branch blocks for
        // the first emitted item and converts it through mapLiveInfo(). A source that completes
        // empty makes first() throw, and that error, like a failed lookup, ends in
        // IgnoreErrorProcessor.
        addSubscription(Observable.just(id).map(gameId -> {
            if (gameId.equals("Challenge")) {
                OtherGameData data = thirdPartyGameRepo.getChallengeInfo(true).toBlocking().first();
                return GameData.createFromChallenge(data).mapLiveInfo();
            } else if (gameId.equals("ChallengeSingle")) {
                OtherGameData data = thirdPartyGameRepo.getChallengeInfoSingle(true).toBlocking().first();
                return GameData.createFromChallengeSingle(data).mapLiveInfo();
            } else {
                GameInfo data = gameInfoRepo.getGameInfoById(gameId).toBlocking().first();
                return GameData.createFrom(data).mapLiveInfo();
            }
        })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(gameData -> isViewAttached())
                .subscribe(gameData -> getView().showGameInfo(gameData, gameStarted), RxUtils.IgnoreErrorProcessor));
    }

    /**
     * onOftenOnLook is called only for a non-null config whose is_follower() is true.
     */
    @Override
    public void getIsOftenOnLook(long room_id) {
        addSubscription(screenLiveApi.getIsOftenOnLook(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(configModel -> isViewAttached() && configModel != null && configModel.is_follower())
                .subscribe(configModel -> getView().onOftenOnLook(), RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Viewers and admins share fetchUserInfos; the false flag routes the users to showViewers.
     */
    @Override
    public void loadViewers(List<Long> followedIds) {
        fetchUserInfos(followedIds, false);
    }

    @Override
    public void subscribeWsMessages() {
        // Each call adds a new subscription to the shared MessageCache stream. The error handler
        // below calls this method again, so a stream error is followed by a fresh subscription
        // unless SdkModule.released is set.
        addSubscription(
                MessageCache.getInstance().getMessageStream()
                        .doOnNext(wsMessage -> {
                            if (TextUtils.equals(wsMessage.getType(), "online")
                                    || TextUtils.equals(wsMessage.getType(), "chat")
                                    || TextUtils.equals(wsMessage.getType(), "star")
                                    || TextUtils.equals(wsMessage.getType(), "new_follow")
                                    || TextUtils.equals(wsMessage.getType(), "new_giver")
                                    || TextUtils.equals(wsMessage.getType(), "first_giver")
                                    || TextUtils.equals(wsMessage.getType(), "voice_off")
                                    || TextUtils.equals(wsMessage.getType(), "directional_gift_text")
                                    || TextUtils.equals(wsMessage.getType(), "directional_all_seat_gift_text")
                                    || TextUtils.equals(wsMessage.getType(), "red_envelope_new")
                                    || TextUtils.equals(wsMessage.getType(), "red_envelope_snatch")
                                    || TextUtils.equals(wsMessage.getType(), "red_envelope_end")
                                    || TextUtils.equals(wsMessage.getType(), "voice_invite_accept")) {
                                LiveViewerOpponentHeadViewHolder.setLastMessage(wsMessage);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(wsMessage -> isViewAttached())
                        .subscribe(wsMessage -> {
                            // Catching here keeps one failing onWsMessage call away from the error
                            // path, which would end this subscription and start a re-subscribe.
                            try {
                                getView().onWsMessage(wsMessage);
                            } catch (Exception e) {
                                Logger.error(e, "IgnoreErrorProcessor");
                            }
                        }, throwable -> {
                            RxUtils.IgnoreErrorProcessor.call(throwable);
                            // Subscribe to the message stream again after an error
                            if (!SdkModule.released) {
                                subscribeWsMessages();
                            }
                        })
        );
    }

    private void handleVerifyError(Throwable throwable, final String content) {
        int code = RetrofitUtils.getErrorCode(throwable);
        // Error code 10015 still shows the text through showSensitiveTextWarning. All other codes go to
        // NetErrorProcessor.
        if (code == 10015) {
            getView().showSensitiveTextWarning(content);
        } else {
            RxUtils.NetErrorProcessor.call(throwable);
        }
    }

    /**
     * Requests the top 3 of the room gift rank and passes their avatar URLs to showTopGiverAvatars in
     * rank order.
     */
    @Override
    public void loadTopGiftRank(long roomId) {
        // A null info or a null rank list still yields an empty list, and that list is passed to
        // showTopGiverAvatars like any other.
        addSubscription(screenLiveApi.getRoomGiftRank(roomId, 3)
                .map(giftRankInfo -> {
                    List<String> imgUrls = new ArrayList<>();
                    if (giftRankInfo != null && giftRankInfo.rank() != null) {
                        for (GiftRankData giftRankData : giftRankInfo.rank()) {
                            imgUrls.add(giftRankData.avatar_url());
                        }
                    }
                    return imgUrls;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(urlList -> isViewAttached())
                .subscribe(urlList -> getView().showTopGiverAvatars(urlList), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void sendGift(long roomId, final Gift gift, final long toId, final int count, Integer giftGiveType) {
        // giftGiveType 0 maps to source "live"; any other value maps to "live_card".
        String source = giftGiveType == 0 ? "live" : "live_card";
        // Backpack gifts are sent with gift_id() through giveBackpackGift, all others with id()
        // through giveGift. Both return the LuckyGiftResult that handleLuckyGiftResult reads after
        // the delay.
        Observable<LuckyGiftResult> observable = gift.isBackpackGift() ?
                selfInfoApi.giveBackpackGift(roomId, gift.gift_id(), Long.valueOf(toId), giftGiveType, source) :
                selfInfoApi.giveGift(roomId, gift.id(), Long.valueOf(toId), giftGiveType, source);

        // On success a lucky gift is counted as 1 for both the notification and the delayed
        // message, while tracking keeps the caller's count. For example, a lucky gift sent with
        // count 10 is announced as 1, and a plain gift with count 10 is announced as 10.
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Each successful send records "send_gift" once, here.
                            trackSendGift(toId, gift, count, roomId);
                            // add gift notification
                            messageManager.notifyGiftReceived(String.valueOf(roomId), GiftInfo.from(gift, gift.isLuckyGift() ? 1 : count));

                            // Lucky gift need get result first then show it
                            handleLuckyGiftResult(toId, roomId, gift, gift.isLuckyGift() ? 1 : count, result);
                        }
                        , throwable -> {
                            // The error code picks the reaction: 20601 calls onLeaveRoom, 27001
                            // showGoldNotEnoughTips, 20602 onRoomClosed, 28101 and 28102 a warning
                            // toast with their own string, and any other code the default error
                            // toast.
                            int code = RetrofitUtils.getErrorCode(throwable);
                            if (code == 20601) {
                                getView().onLeaveRoom();
                            } else if (code == 27001) {
                                getView().showGoldNotEnoughTips();
                            } else if (code == 20602) {
                                getView().onRoomClosed();
                            } else if (code == 28101) {
                                ToastUtils.showWarning(R.string.error_28101);
                            } else if (code == 28102) {
                                ToastUtils.showWarning(R.string.error_28102);
                            } else {
                                ToastUtils.showError(R.string.error_default);
                            }
                        }));
    }

    @Override
    public void loadFollowState(long opponentId) {
        // The boolean from checkFollowing goes straight to setFollowing, the same setter
        // followUser uses with its success flag.
        addSubscription(followRepo.checkFollowing(opponentId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(isFollowing -> isViewAttached())
                .subscribe(isFollowing -> getView().setFollowing(isFollowing), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadAdmins(List<Long> ids) {
        // The true flag routes the fetched users to showAdmins.
        fetchUserInfos(ids, true);
    }

    private void fetchUserInfos(List<Long> ids, final boolean isAdmin) {
        // Copies the boxed ids into a primitive array in list order for batchUserInfoWithoutCache.
        // An empty list sends an empty array.
        long[] friendIdArray = new long[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            friendIdArray[i] = ids.get(i);
        }
        // Results are shown even when empty, unlike ViewerListPresenter.loadUserList, which drops
        // empty lists.
        addSubscription(userRepo.batchUserInfoWithoutCache(friendIdArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(userModels -> isViewAttached())
                .subscribe(userModels -> {
                    if (isAdmin) {
                        getView().showAdmins(userModels);
                    } else {
                        getView().showViewers(userModels);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void sendGift(final long roomId, final Gift gift, final long toId, final MultiSend multiSend, Integer giftGiveType) {
        // Always sends through giveMultiGift with gift.id() and multiSend.times(), with no
        // backpack branch. Tracking, the notification and the delayed message all use a count of
        // 1, whatever times() returns.
        addSubscription(selfInfoApi.giveMultiGift(roomId, gift.id(), multiSend.times(), Long.valueOf(toId), giftGiveType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    trackSendGift(toId, gift, 1, roomId);
                    // add multi gift notification
                    messageManager.notifyGiftReceived(String.valueOf(roomId), GiftInfo.from(gift, 1));

                    // Lucky gift need get result first then show it
                    handleLuckyGiftResult(toId, roomId, gift, 1, result);
                }, throwable -> {
                    // Same error routing as the single-count sendGift; a code added to one list
                    // needs adding to the other to keep the two overloads alike.
                    int code = RetrofitUtils.getErrorCode(throwable);
                    if (code == 20601) {
                        getView().onLeaveRoom();
                    } else if (code == 27001) {
                        getView().showGoldNotEnoughTips();
                    } else if (code == 20602) {
                        getView().onRoomClosed();
                    } else if (code == 28101) {
                        ToastUtils.showWarning(R.string.error_28101);
                    } else if (code == 28102) {
                        ToastUtils.showWarning(R.string.error_28102);
                    } else {
                        ToastUtils.showError(R.string.error_default);
                    }
                }));
    }

    /**
     * Sends the chat gift messages after the 2000 ms step.
     */
    private void handleLuckyGiftResult(final long toId, final long roomId, final Gift gift, final int count, LuckyGiftResult result) {
        // Only counts above 1 cancel an earlier timer for the same gift. For example, a gift sent
        // twice with count 5 within 2000 ms has its first timer unsubscribed, so only the second
        // send's messages go out. With count 1 the old timer still fires, and only its map entry
        // is overwritten below. Lucky gifts always arrive with count 1, so this method never
        // cancels their timers.
        if (count > 1) {
            // Stop the pending timer if the same gift was sent before
            Subscription subscription = giftSubscriptions.get(gift);
            if (subscription != null) {
                subscription.unsubscribe();
                giftSubscriptions.remove(gift);
            }
        }

        // Send the gift messages after a short delay
        Subscription subscription = Observable.timer(2000L, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    // The first message carries the count. When multi_lucky_gift has more than one
                    // entry, the gift's description is replaced through updateMultiDesc with the
                    // entry count; for example, 3 entries give updateMultiDesc(gift, 3).
                    if (result.multi_lucky_gift() == null || result.multi_lucky_gift().size() <= 1) {
                        addSubscription(messageManager.sendGiftMessage(String.valueOf(roomId), GiftInfo.from(gift, count),
                                AppLike.selfName(), false).subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
                    } else {
                        addSubscription(messageManager.sendGiftMessage(String.valueOf(roomId),
                                GiftInfo.from(Gift.updateMultiDesc(gift, result.multi_lucky_gift().size()), count),
                                AppLike.selfName(), false).subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
                    }

                    // Lucky gifts then send result messages with count 0: one for lucky_gift when
                    // it is present, otherwise one per multi_lucky_gift entry. For 3 entries that
                    // is 3 messages, all built from updateMultiName(gift, 3), following the
                    // summary message above, so 4 messages in total.
                    if (gift.isLuckyGift()) {
                        if (result.lucky_gift() != null) {
                            addSubscription(messageManager.sendGiftMessage(String.valueOf(roomId), GiftInfo.from(gift, 0, result.lucky_gift()),
                                    AppLike.selfName(), false).subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
                        } else if (result.multi_lucky_gift() != null && !result.multi_lucky_gift().isEmpty()) {
                            Gift newGift = gift;
                            if (result.multi_lucky_gift() != null && result.multi_lucky_gift().size() > 1) {
                                newGift = Gift.updateMultiName(gift, result.multi_lucky_gift().size());
                            }
                            for (int i = 0; i < result.multi_lucky_gift().size(); i++) {
                                addSubscription(messageManager.sendGiftMessage(String.valueOf(roomId), GiftInfo.from(newGift, 0, result.multi_lucky_gift().get(i)),
                                        AppLike.selfName(), false)
                                        .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
                            }
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor);
        // The timer is registered with addSubscription and also kept in giftSubscriptions, so a
        // later send of the same gift can cancel it.
        addSubscription(subscription);
        giftSubscriptions.put(gift, subscription);
    }

    /**
     * Posts one "send_gift" event with the gift id, a fixed 1, the peer and room ids, the given
     * count, and the gift's currency and coin amount.
     */
    private void trackSendGift(long peerId, final Gift gift, int count, long roomId) {
        AppLike.getTrackManager().track("send_gift",
                TrackParams.giftParams(
                        gift.id(),
                        1,
                        Long.valueOf(peerId),
                        roomId,
                        count,
                        gift.currency(),
                        gift.coin_amount()));
    }

    @Override
    public void loadGiftList(Context context) {
        // An empty list is dropped in the filter, so showGiftList never receives one.
        // loadCharmGifts starts right after, without waiting for this request.
        addSubscription(liveGiftInfoRepo.getLiveGifts(context, "live", false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(giftInfoList -> giftInfoList.size() > 0 && isViewAttached())
                .subscribe(giftInfoList -> getView().showGiftList(giftInfoList), RxUtils.IgnoreErrorProcessor));
        loadCharmGifts(context);
    }

    private void loadCharmGifts(Context context) {
        // The subscriber does nothing with the emitted value, errors go to IgnoreErrorProcessor,
        // and no view method is called.
        addSubscription(liveGiftInfoRepo.getCharmGifts(context, "live", false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfos -> {
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void followUser(long id, String remark, long roomId) {
        // The follow event is tracked before the request is made, so it is recorded even when the
        // follow fails.
        AppLike.getTrackManager().track("follow", TrackParams.followParams(id, "live_avatar", String.valueOf(roomId)));
        // The attachment filter runs before the success check, so when the view is detached the
        // remark update, refreshUserInfo and the TAG_FOLLOW post are skipped too. Errors go to
        // NetErrorProcessor rather than being ignored.
        addSubscription(followRepo.addFollowing(id, "live")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(aBoolean -> isViewAttached())
                .subscribe(isSuccess -> {
                    // The remark and the user refresh apply only on success. setFollowing gets
                    // the success flag, and the TAG_FOLLOW event goes to eventBus on both
                    // outcomes.
                    if (isSuccess.isSuccess()) {
                        messageManager.updatePushNickname(String.valueOf(id), remark, "live");
                        refreshUserInfo(id);
                    }
                    getView().setFollowing(isSuccess.isSuccess());
                    eventBus.post(new TagEvent("TAG_FOLLOW"));
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void loadUserInfo(final Long id, final boolean isOpponent) {
        // Unlike refreshUserInfo, the refreshed model reaches the view whatever its follow state.
        addSubscription(userRepo.refreshUserInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(userModel -> isViewAttached())
                .subscribe(userModel -> {
                    // A non-opponent shows through showViewer and an opponent through
                    // showPkOpponent.
                    if (!isOpponent) {
                        getView().showViewer(userModel);
                    } else {
                        getView().showPkOpponent(userModel);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }
}
