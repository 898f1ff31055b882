/*
 * Presenter for a game-result screen that loads a user's profile, location, talent data, a fight
 * result and follow state, and pushes each result to the attached GameMatchView. Most loads follow
 * one path: start an Rx call, apply RxUtils.rxSchedulerHelper, drop the emission if the view has
 * detached, call one view method, then hand the Subscription to addSubscription. Five
 * collaborators come through the constructor. fightsApi and gameApi are injected as fields after
 * construction, so they are unset inside the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.fights.FightsApi;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameMatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameMatchView;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

@PerActivity
public class GameResultPresenterImpl extends BaseEventPresenter<GameMatchView> implements GameMatchPresenter {

    private final UserRepo userRepo;
    private final EventBus bus;
    private final ConversationManager conversationManager;

    @Inject
    GameResultPresenterImpl(EventBus bus, UserRepo userRepo, ConversationManager conversationManager,
                            SelfInfoApi selfInfoApi, FollowRepo followRepo) {
        this.bus = bus;
        this.userRepo = userRepo;
        this.conversationManager = conversationManager;
        this.followRepo = followRepo;
        this.selfInfoApi = selfInfoApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }


    @Override
    public void loadUserInfo(long uid) {
        // The view check runs when the result arrives, not when the request starts, so a view that
        // detaches mid-request gets nothing.
        Subscription subscribe = userRepo.refreshUserInfo(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(user -> isViewAttached())
                .subscribe(info -> {
                    getView().showUserInfo(info);
                }, RxUtils.NetErrorProcessor);
        addSubscription(subscribe);

    }

    /**
     * GameResultPresenterImplFactory sets this right after construction, so it is null until then.
     */
    @Inject
    FightsApi fightsApi;

    @Inject
    GameApi gameApi;
    private final FollowRepo followRepo;
    private final SelfInfoApi selfInfoApi;

    @Override
    public void followUser(long userId) {
        // Because of the view filter, the nickname update below runs only if the view is still
        // attached when the follow result arrives.
        followRepo.addFollowing(userId, "game")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(user -> isViewAttached())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Runs only on a successful follow; the id becomes its decimal string, so
                        // 42 is sent as "42".
                        conversationManager.updatePushNickname(userId +"", "", "game");
                    }

                }, RxUtils.NetErrorProcessor);
    }

    @Override
    public void getOtherSideLocation(long uid) {
        // Null results are filtered out along with the detached case, so the view only ever sees
        // non-null locations. On any error, if the view is still attached, the screen falls back
        // to showLocationHidden instead of the shared network error handler.
        Subscription subscribe = selfInfoApi
                .getOtherSideLocation(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached()  && result != null)
                .subscribe(info -> {
                    getView().showResultLocation(info);
                }, error -> {

                    if (isViewAttached()) {
                        RetrofitUtils.getErrorCode(error);
                        getView().showLocationHidden();
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void loadUserTalent(String imRoomId) {
        // Forwards the room id with the fixed value "current" and null as the last argument.
        Subscription subscribe = gameApi.userTalent(imRoomId, "current", null)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(user -> isViewAttached())
                .subscribe(info -> {
                    getView().showUserTalent(info);
                }, RxUtils.NetErrorProcessor);
        addSubscription(subscribe);
    }

    @Override
    public void loadFightResult(long id) {
        // The second argument is always null here.
        Subscription subscribe = fightsApi.fightResult(id, null)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(user -> isViewAttached())
                .subscribe(info -> {
                    getView().showFightResult(info);
                }, RxUtils.NetErrorProcessor);
        addSubscription(subscribe);
    }

    @Override
    public void loadFollowState(long uid) {
        // Errors here go to RxUtils.IgnoreErrorProcessor, unlike the other loads, which use
        // NetErrorProcessor.
        Subscription subscribe = followRepo.checkFollowing(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(user -> isViewAttached())
                .subscribe(following -> {
                    getView().showFollowState(following);
                }, RxUtils.IgnoreErrorProcessor);
        addSubscription(subscribe);

    }

    @Override
    public void updateMessageStatus(long uid, String taskId, int code) {
        // Runs synchronously, with no Rx chain and no view check; uid is sent as its decimal
        // string.
        conversationManager.sendRematchState(String.valueOf(uid), taskId, code);
    }
}
