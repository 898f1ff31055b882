/*
 * Drives the match screen's logic for MatchGameView. subscribeMatchMessages listens on RxBus for
 * message bodies and acts by type: a fake match starts an avatar carousel, while a real match or a
 * fight stops that carousel, looks up the opponent's username or remark, and hands the result to
 * the view. A one-second timer and a one-shot timer feed the countdown and the wait timeout. Two
 * side calls report a normal match use and drop empty conversations. Every subscription goes
 * through addSubscription, and view callbacks are observed on the main thread.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.privilege.PrivilegeApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.match_game.contract.MatchGamePresenter;
import com.dalvebex.tongzhuogame.international.ui.match_game.contract.MatchGameView;
import com.dalvebex.tongzhuogame.international.ws.messages.FightData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchFakeData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchSuccessData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;
import com.dalvebex.tongzhuogame.international.ws.messages.MessageBody;
import com.dalvebex.tongzhuogame.international.ws.type.RxBus;

import app.chat.notify.ConversationManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@PerActivity
public class MatchPresenterImpl extends BaseEventPresenter<MatchGameView> implements MatchGamePresenter {

    private static final int RETRY_COUNT = 2;

    private final EventBus bus;
    private final UserRepo userRepo;
    private final ConversationManager imClient;
    private final PrivilegeApi privilegeApi;

    /**
     * Only the current avatar carousel; it is replaced or removed when a new fake match, a real
     * match or a fight arrives.
     */
    private Subscription timerSubscription;

    @Inject
    MatchPresenterImpl(EventBus bus,
                       UserRepo userRepo,
                       ConversationManager imClient,
                       PrivilegeApi privilegeApi) {
        this.bus = bus;
        this.userRepo = userRepo;
        this.imClient = imClient;
        this.privilegeApi = privilegeApi;
    }

    @Override
    public void subscribeMatchMessages() {
        // Unknown types fall through the switch and are ignored. An error is passed to
        // IgnoreErrorProcessor and, as in RxJava, ends this subscription.
        addSubscription(RxBus.getDefault().toObservable(MessageBody.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageBody -> {
                    switch (messageBody.getType()) {
                        case "fight":
                            onFight(messageBody.<FightData>getData());
                            break;
                        case "match_success":
                            onMatchSuccess(messageBody.<MatchSuccessData>getData());
                            break;
                        case "match_fake":
                            showAvatarCarousel(messageBody.<MatchFakeData>getData().avatar_urls());
                            break;
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Shows one avatar every 2 seconds, indexed by the tick: with 3 URLs the view gets avatars 0,
     * 1 and 2 at 2, 4 and 6 seconds. take keeps the index in range, and an empty list completes
     * with nothing shown. A tick that arrives while the view is detached is dropped, so that
     * avatar is skipped.
     */
    private void showAvatarCarousel(List<String> avatars) {
        // Removing the old carousel first keeps two carousels from adding avatars at once.
        if (timerSubscription != null) {
            removeSubscription(timerSubscription);
        }
        timerSubscription = Observable.interval(2, TimeUnit.SECONDS)
                .take(avatars.size())
                .observeOn(AndroidSchedulers.mainThread())
                .filter((integer -> isViewAttached()))
                .subscribe(integer -> {
                    getView().addMatchingAvatar(ImageUrlUtils.getImageUrl(avatars.get(integer.intValue())));
                }, RxUtils.IgnoreErrorProcessor);
        addSubscription(timerSubscription);
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void removeEmptyConversation(long uid) {
        final String userID = String.valueOf(uid);
        // There is no observeOn, so the removal runs on whichever thread the lookup emits on. A
        // conversation that is missing or has no messages is removed by the same user id string.
        addSubscription(imClient.findConversation(userID)
                .subscribeOn(Schedulers.io())
                .subscribe(emConversation -> {
                    if (emConversation == null || emConversation.getAllMsgCount() < 1) {
                        imClient.removeConversation(userID);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void startCountdown(int seconds) {
        // seconds + 1 values are taken, and showMatchCountdown gets seconds minus each one. The view
        // treats 0 as the end of matching.
        addSubscription(Observable.interval(1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(integer -> isViewAttached())
                .subscribe(integer -> {
                    // With 20 seconds, the view sees 20 after one second and 0 after 21. Ticks
                    // that arrive while the view is detached are dropped, not delayed.
                    getView().showMatchCountdown(seconds - integer.intValue());
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void recordNormalMatchUse() {
        // The emitted value is discarded, and errors go to IgnoreErrorProcessor.
        addSubscription(privilegeApi.normalMatch()
                .subscribeOn(Schedulers.io())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void startWaitTimeout(int seconds) {
        // One value is taken, after the given seconds. It ends in onWaitTimeout.
        addSubscription(
                Observable.interval(seconds, TimeUnit.SECONDS)
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(integer -> isViewAttached())
                        .subscribe(integer -> {
                            // If the view is detached when the single tick fires, the timeout is
                            // lost, because no later tick follows.
                            getView().onWaitTimeout();
                        }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Stopping the carousel first means no fake avatar spawns after a real match. The view gets
     * showOpponent with the remark bound in, or with the plain user if the lookup fails.
     */
    private void onMatchSuccess(MatchSuccessData data) {
        if (timerSubscription != null) {
            removeSubscription(timerSubscription);
        }
        addSubscription(userRepo.usernameOrRemark(data.user().uid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remark -> {
                    getView().showOpponent(MatchUser.bindRemark(data.user(), remark));
                }, throwable -> {
                    getView().showOpponent(data.user());
                }));
    }

    /**
     * Same flow as onMatchSuccess, for fight messages. It ends in showFightResult with the remark
     * bound into the fight data, or with the data unchanged if the lookup fails.
     */
    private void onFight(FightData data) {
        if (timerSubscription != null) {
            removeSubscription(timerSubscription);
        }
        addSubscription(userRepo.usernameOrRemark(data.user().uid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remark -> {
                    getView().showFightResult(FightData.bindRemark(data, remark));
                }, throwable -> {
                    getView().showFightResult(data);
                }));
    }
}
