/*
 * Builds a map of extra games keyed by game id and hands it to a GameMapView. loadMoreGames first
 * fetches the promotion list and keeps its valid entries. It then zips them with four third-party
 * sources (doll, challenge, single challenge and knockout) into one HashMap. The zip is subscribed
 * only after the promotion list arrives. Both stages skip success results once the view has
 * detached.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.doll.OtherGameData;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameMapPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameMapView;
import com.dalvebex.tongzhuogame.international.ui.home.sa.LocationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

@PerActivity
public class GameMorePresenter extends BaseEventPresenter<GameMapView> implements GameMapPresenter {

    private final Context context;
    private final NetUtils netUtils;
    private final EventBus eventBus;
    private final GameInfoRepo gameInfoRepo;
    private final ThirdPartyGameRepo thirdPartyGameRepo;


    @Inject
    GameMorePresenter(Context context, NetUtils netUtils,
                      EventBus eventBus,
                      GameInfoRepo gameInfoRepo,
                      ThirdPartyGameRepo thirdPartyGameRepo) {
        this.context = context;
        this.netUtils = netUtils;
        this.eventBus = eventBus;
        this.gameInfoRepo = gameInfoRepo;
        this.thirdPartyGameRepo = thirdPartyGameRepo;
    }


    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }


    @Override
    public void loadMoreGames(boolean useCache) {
        // A fresh list per call, holding the four third-party observables. The subscriber below
        // captures it and appends one Observable.just per valid promotion game before zipping.
        List<Observable<GameData>> gameList = new ArrayList<>();

        // onErrorReturn sits before map, so a failed fetch still yields a GameData built from
        // OtherGameData.fake(). One failing source therefore does not end the zip.
        gameList.add(thirdPartyGameRepo.getDollInfo(useCache)
                .onErrorReturn(throwable -> OtherGameData.fake())
                .map(GameData::createFromDoll));

        gameList.add(thirdPartyGameRepo.getChallengeInfo(useCache)
                .onErrorReturn(throwable -> OtherGameData.fake())
                .map(GameData::createFromChallenge));

        gameList.add(thirdPartyGameRepo.getChallengeInfoSingle(useCache)
                .onErrorReturn(throwable -> OtherGameData.fake())
                .map(GameData::createFromChallengeSingle));

        gameList.add(thirdPartyGameRepo.getKnockoutInfo(useCache)
                .onErrorReturn(throwable -> OtherGameData.fake())
                .map(GameData::createFromKnockout));

        // A promotion failure becomes an empty list. The zip then still runs with just the four
        // third-party entries.
        addSubscription(gameInfoRepo.getPromotionMoreInfo(
                2,
                LocationUtils.getLocationCity(context),
                LocationUtils.getNetworkType(netUtils.isWifi()))
                .onErrorReturn(throwable -> new ArrayList<>())
                .map(promotionGames -> {
                    List<GameData> games = new ArrayList<>();
                    // updateId receives the position in the unfiltered list. If only entries 0 and
                    // 2 are valid, they get 0 and 2, not 0 and 1.
                    for (int i = 0; i < promotionGames.size(); i++) {
                        if (promotionGames.get(i).isValid()) {
                            games.add(GameData.createFromPromotionPageMore(promotionGames.get(i).updateId(i)));
                        }
                    }
                    return games;
                }).compose(RxUtils.rxSchedulerHelper()).filter(gameData -> isViewAttached()).subscribe(promotionGameData -> {
                    for (GameData item : promotionGameData) {
                        gameList.add(Observable.just(item));
                    }
                    // zip waits for one item from every observable in gameList. Items are put in
                    // gameList order, so a later entry with the same id replaces an earlier one in
                    // the map.
                    addSubscription(Observable.zip(gameList, objs -> {
                        Map<String, GameData> responses = new HashMap<>();
                        for (Object o : objs) {
                            responses.put(((GameData) o).id(), (GameData) o);
                        }
                        return responses;
                    }).compose(RxUtils.rxSchedulerHelper()).filter(response -> isViewAttached()).subscribe(result -> {
                        getView().showGameMap(result);
                    }, throwable -> {
                        RxUtils.NetErrorProcessor.call(throwable);
                        getView().showMapEmpty();
                    }));


                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    getView().showMapEmpty();
                }));
    }
}
