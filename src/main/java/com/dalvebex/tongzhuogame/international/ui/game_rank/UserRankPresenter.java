/*
 * Loads a player's score and talent data and their country name for a GameResultView. Each method
 * starts one request, schedules it through RxUtils.rxSchedulerHelper, drops the result if no view
 * is attached, and forwards it to a single view callback. Each subscription is registered with
 * addSubscription. Pairs of methods share a request and differ only in which callback they report
 * to.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.GameResultPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.GameResultView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class UserRankPresenter extends BaseEventPresenter<GameResultView> implements GameResultPresenter {

    private final EventBus bus;
    private final GameApi gameApi;
    /**
     * Used only by loadCountryName to turn the signed-in user's country into a name.
     */
    private final RegionRepository locationManager;

    @Inject
    UserRankPresenter(EventBus bus, GameApi gameApi, RegionRepository locationManager) {
        this.bus = bus;
        this.gameApi = gameApi;
        this.locationManager = locationManager;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void loadGameResult(String gameId) {
        // Same getUserScore request as selectGameResult; this one reports to onGameResultLoaded,
        // that one to onGameResultUpdated.
        addSubscription(gameApi.getUserScore(gameId, null)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(resultInfo -> isViewAttached())
                .subscribe(resultInfo -> getView().onGameResultLoaded(resultInfo), RxUtils.NetErrorProcessor));
    }

    @Override
    public void loadMoreGameResult(String uid) {
        // Takes a user id, not a game id, and calls userTalent with the "current" argument;
        // refreshGameResult sends the same request but reports to onUserTalentLoaded instead of
        // onUserTalentUpdated.
        addSubscription(gameApi.userTalent(uid, "current", null)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userTalent -> isViewAttached())
                .subscribe(userTalent -> getView().onUserTalentUpdated(userTalent), RxUtils.NetErrorProcessor));
    }

    @Override
    public void refreshGameResult(String uid) {
        addSubscription(gameApi.userTalent(uid, "current", null)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userTalent -> isViewAttached())
                .subscribe(userTalent -> getView().onUserTalentLoaded(userTalent), RxUtils.NetErrorProcessor));
    }

    @Override
    public void loadCountryName() {
        // Looks up the signed-in user's country, passing empty strings for the other two
        // arguments. The resulting name is delivered to showCountryName.
        addSubscription(locationManager.getLocationName(AppLike.selfInfo().country(), "", "")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(name -> isViewAttached())
                .subscribe(name -> getView().showCountryName(name)));
    }

    @Override
    public void selectGameResult(String gameId2Select) {
        // Network failures here, as in the score and talent loads, go to RxUtils.NetErrorProcessor
        // rather than to a view callback.
        addSubscription(gameApi.getUserScore(gameId2Select, null)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(resultInfo -> isViewAttached())
                .subscribe(resultInfo -> getView().onGameResultUpdated(resultInfo), RxUtils.NetErrorProcessor));
    }
}
