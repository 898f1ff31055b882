/*
 * Presenter for the game detail screen that loads user talent through GameApi and game info
 * through GameInfoRepo, and passes results to the attached GameDetailView. Each load is registered
 * with addSubscription and runs through RxUtils.rxSchedulerHelper. Successful results are dropped
 * when no view is attached. The EventBus is handed to the base presenter through getEventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameDetailView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class GameDetailPresenterImpl extends BaseEventPresenter<GameDetailView>
        implements GameDetailPresenter {

    private final EventBus eventBus;

    private final GameApi gameApi;

    private final GameInfoRepo gameInfoRepo;

    @Inject
    GameDetailPresenterImpl(EventBus eventBus, GameApi gameApi, GameInfoRepo gameInfoRepo) {
        this.eventBus = eventBus;
        this.gameApi = gameApi;
        this.gameInfoRepo = gameInfoRepo;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadUserTalent(String gameType, String v) {
        // v is the first argument to userTalent, followed by the fixed "current" and a null third
        // argument. Errors go to NetErrorProcessor.
        addSubscription(gameApi.userTalent(v, "current", null)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userTalent -> isViewAttached())
                .subscribe(userTalent -> {
                    getView().showUserTalent(userTalent);
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void loadGameData(String id) {
        addSubscription(gameInfoRepo.getGameInfoById(id)
                .map(data -> GameData.createFrom(data))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(game -> isViewAttached())
                .subscribe(game -> {
                            getView().showGameData(game);
                        },
                        e -> {
                            // On failure, the network error handler runs first. Then the view gets
                            // onGameDataLoadFailed instead of showGameData.
                            RxUtils.NetErrorProcessor.call(e);
                            getView().onGameDataLoadFailed();
                        }));
    }
}
