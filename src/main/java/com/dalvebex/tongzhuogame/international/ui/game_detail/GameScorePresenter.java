/*
 * Presenter that submits a score for a game and loads score results, handing each one to the
 * attached GameResultView. Both methods call GameApi, run the request off the main thread, deliver
 * on the main thread and skip the view once it has detached. Both register their Subscription with
 * addSubscription and send network errors to RxUtils.NetErrorProcessor.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GamePatchInfo;
import com.dalvebex.model.game.GameResultInfo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameResultPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameResultView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

@PerActivity
public class GameScorePresenter extends BaseEventPresenter<GameResultView> implements GameResultPresenter {

    private final EventBus bus;
    private final GameApi gameApi;

    @Inject
    GameScorePresenter(EventBus bus, GameApi gameApi) {
        this.bus = bus;
        this.gameApi = gameApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void submitScore(String gameId, String msg) {
        // The message is wrapped with GamePatchInfo.createPatchInfo, with a null second argument.
        // Threads are set by hand here, io for the request and the main thread for the result,
        // rather than through rxSchedulerHelper.
        Subscription subscribe = gameApi.patchUserScore(gameId, GamePatchInfo.createPatchInfo(msg, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameResultInfo>() {
                    @Override
                    public void call(GameResultInfo info) {
                        // Attachment is checked at delivery time inside the action, so a result
                        // that arrives after the view detaches is dropped.
                        if (isViewAttached()) {
                            getView().onScoreSubmitted(info);
                        }
                    }
                }, RxUtils.NetErrorProcessor);
        addSubscription(subscribe);
    }

    @Override
    public void loadScore(String gameId) {
        Subscription subscribe = gameApi.getUserScore(gameId, null)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(new Func1<GameResultInfo, Boolean>() {
                    @Override
                    public Boolean call(GameResultInfo result) {
                        // The same check as in submitScore, but done as a filter, so
                        // showRankResult never receives a result for a detached view.
                        return isViewAttached();
                    }
                })
                .subscribe(new Action1<GameResultInfo>() {
                    @Override
                    public void call(GameResultInfo info) {
                        getView().showRankResult(info);
                    }
                }, RxUtils.NetErrorProcessor);
        addSubscription(subscribe);
    }
}
