/*
 * Presenter for the game list view, built with an injected context, event bus and game
 * repositories. On a game click it fetches the clicked game's current update timestamp by id and
 * compares it with the timestamp carried by the clicked GameData. When the two differ, it clears
 * the locally cached game data through CacheCleaner. The request is registered with
 * addSubscription from the base presenter, and its emissions pass on only while the view is
 * attached.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.file.CacheCleaner;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameListView;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GamePresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class GameListPresenter extends BaseEventPresenter<GameListView> implements
        GamePresenter {

    private final Context context;
    private final EventBus eventBus;
    private final GameInfoRepo gameInfoRepo;
    private final ThirdPartyGameRepo thirdPartyGameRepo;

    @Inject
    GameListPresenter(Context context, EventBus eventBus, GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo) {
        this.context = context;
        this.eventBus = eventBus;
        this.gameInfoRepo = gameInfoRepo;
        this.thirdPartyGameRepo = thirdPartyGameRepo;
    }

    /**
     * Supplies the injected bus to the base presenter, and is marked as never returning null.
     */
    @Override
    protected
    @NonNull
    EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadGameList() {

    }

    @Override
    public void setGameLoadingState(boolean isLoading) {

    }

    @Override
    public void onGameClick(final GameData gameData, BaseQuickAdapter adapter, View view, int position) {
        // The cache check sits in doOnNext ahead of the attachment filter, so the cache is cleared
        // even if the view detaches before the result arrives. For example, a stored timestamp of
        // 100 against a fetched 120 clears the cache, while equal values leave it alone.
        addSubscription(gameInfoRepo.getGameUpdateTimeStamp(gameData.id())
                .doOnNext(timestamp -> {
                    // The local copy of the game is outdated: clear the cache
                    if (timestamp.update_timestamp() != gameData.update_timestamp().longValue()) {
                        CacheCleaner.clearGameData(context);
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(gameUpdateTimestamp -> isViewAttached())
                .subscribe(timestamp -> {

                }, throwable -> {

                }));
    }
}
