/*
 * Loads the battle-game list and handles game taps, match-count checks and third-party statistics,
 * reporting each result to an attached GameClickView. Every request is an RxJava 1 chain that goes
 * through RxUtils.rxSchedulerHelper. Each chain drops success results once the view has detached
 * and is registered with addSubscription from BaseEventPresenter. loadGames merges a cached list
 * with a network list, so the view can be updated twice. reloadGames waits for network sources
 * only. getEventBus hands the injected bus to the base class.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import androidx.core.util.Pair;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.file.CacheCleaner;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.GameModelUtils;
import com.dalvebex.model.game.doll.OtherGameData;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.privilege.PrivilegeApi;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameClickPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameClickView;
import com.dalvebex.tongzhuogame.international.ui.home.sa.LocationUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

@PerActivity
public class BattleGamePresenter extends BaseEventPresenter<GameClickView> implements GameClickPresenter {

    private final Context context;
    private final EventBus eventBus;
    private final GameInfoRepo gameInfoRepo;
    private final ThirdPartyGameRepo thirdPartyGameRepo;
    private final NetUtils netUtils;
    private final PrivilegeApi privilegeApi;

    @Inject
    BattleGamePresenter(Context context,
                        EventBus eventBus,
                        GameInfoRepo gameInfoRepo,
                        ThirdPartyGameRepo thirdPartyGameRepo,
                        NetUtils netUtils,
                        PrivilegeApi privilegeApi) {
        this.context = context;
        this.eventBus = eventBus;
        this.gameInfoRepo = gameInfoRepo;
        this.thirdPartyGameRepo = thirdPartyGameRepo;
        this.netUtils = netUtils;
        this.privilegeApi = privilegeApi;
    }


    /**
     * Reads the doudizhu entry from the third-party cache. A read error is replaced by
     * OtherGameData.fake(), so the stream still yields an item. Each item becomes a GameData
     * carrying the current user's Doudizhu play count. toList then emits one list after the source
     * completes.
     */
    private Observable<List<GameData>> fetchCachedDouDiZhu() {
        return thirdPartyGameRepo.getThirdPartyGameFromCache("doudizhu_game_info")
                .onErrorReturn(throwable -> OtherGameData.fake())
                .map(game -> {
                    return GameData.createFromDouDiZhu(game,
                            GameModelUtils.getGamePlayTimesById(AppLike.selfUid(), "Doudizhu"));
                }).toList();
    }

    /**
     * Same shape as the cached variant, except that refresh is forwarded to getDouDiZhuInfo. A
     * failed fetch likewise yields one fake-based entry instead of an error.
     */
    private Observable<List<GameData>> fetchDouDiZhu(boolean refresh) {
        return thirdPartyGameRepo.getDouDiZhuInfo(refresh)
                .onErrorReturn(throwable -> OtherGameData.fake())
                .map(game -> {
                    return GameData.createFromDouDiZhu(game,
                            GameModelUtils.getGamePlayTimesById(AppLike.selfUid(), "Doudizhu"));
                }).toList();

    }


    /**
     * Only records a statistic for statisticKey and shows nothing.
     */
    @Override
    public void reportThirdPartyStatistic(String statisticKey) {
        thirdPartyGameRepo.statisticThirdGame(statisticKey);
    }


    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * combineLatest emits only after the game data and the promotion info have each produced at
     * least one value. After that it emits again whenever either source changes. The third
     * argument is the combining function, and its output is the list shown. useCache is forwarded
     * to getAllGameData only.
     */
    @Override
    public void reloadGames(boolean useCache) {
        addSubscription(Observable.combineLatest(
                gameInfoRepo.getAllGameData(AppLike.selfUid(), useCache, true),
                gameInfoRepo.getPromotionGameInfo(
                        2,
                        LocationUtils.getLocationCity(context),
                        LocationUtils.getNetworkType(netUtils.isWifi())),
                gameInfoRepo.sortDoubleGameWithPromotionGame()
        ).compose(RxUtils.rxSchedulerHelper())
                .filter(games -> isViewAttached())
                .subscribe(games -> {
                    getView().showGames(games);
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    getView().showGamesEmpty();
                })
        );
    }


    @Override
    public void loadGames() {
        // Merges two sources. The first is the cached double-game list, sorted with
        // sortDoubleGame. The second is the same network combination as reloadGames, with the
        // cache turned off. Both are tagged true, and results reach the subscriber in arrival
        // order. So showGames may run twice, once with cached and once with fresh data, in either
        // order.
        addSubscription(Observable.merge(
                gameInfoRepo.getCacheDoubleGameData(AppLike.selfUid())
                        .map(gameInfoRepo.sortDoubleGame()).map(games -> Pair.create(true, games)),

                Observable.combineLatest(gameInfoRepo.getAllGameData(AppLike.selfUid(), false, true),
                        gameInfoRepo.getPromotionGameInfo(
                                2,
                                LocationUtils.getLocationCity(context),
                                LocationUtils.getNetworkType(netUtils.isWifi())),
                        gameInfoRepo.sortDoubleGameWithPromotionGame())
                        .map(games -> Pair.create(true, games)).onErrorReturn(throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    // A network failure becomes a false pair rather than an error, so the merged
                    // stream keeps going. The subscriber then calls showGamesEmpty, even if cached
                    // games were already shown.
                    return Pair.create(false, Collections.emptyList());
                })
        ).compose(RxUtils.rxSchedulerHelper()).filter(pair -> isViewAttached()).subscribe(result -> {
            if (result.first) {
                getView().showGames(result.second);
            } else {
                getView().showGamesEmpty();
            }
        }, throwable -> {
            RxUtils.NetErrorProcessor.call(throwable);
            getView().showGamesEmpty();
        }));
    }

    @Override
    public void checkMatchCountLeft() {
        // Maps the remaining count to a flag. A left_count of 1 or more gives true; 0 or below
        // gives false. On error, only NetErrorProcessor runs, so the view gets no
        // startMatchIfAllowed call.
        addSubscription(privilegeApi.matchCountLeft()
                .map(count -> count.left_count() > 0)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(isFollowing -> isViewAttached())
                .subscribe(isFollowing -> getView().startMatchIfAllowed(isFollowing),
                        RxUtils.NetErrorProcessor));
    }


    @Override
    public void onGameItemClick(GameData bean, BaseQuickAdapter adapter, View view, int position) {
        // Fetches the server's update timestamp for the tapped game. If it differs from the
        // bean's, cached game data is cleared before the view continues. The view gets
        // onGameItemClicked on success and also on error, so a failed check never blocks the tap.
        addSubscription(gameInfoRepo.getGameUpdateTimeStamp(bean.id()).doOnNext(timeStamp -> {
            if (timeStamp.update_timestamp() != bean.update_timestamp()) {
                CacheCleaner.clearGameData(context);
            }
        }).compose(RxUtils.rxSchedulerHelper()).filter(timeStamp -> isViewAttached())
                .subscribe(timeStamp -> {
                    getView().onGameItemClicked(adapter, view, position);
                }, throwable -> {
                    getView().onGameItemClicked(adapter, view, position);
                }));

    }
}
