/*
 * Pages through a game's ranking list and hands each page to a RankListView. loadRankList moves
 * the shared page counter forward and refreshRankList resets it to 1; both go through loadRank,
 * which picks the single-game endpoint or the talent endpoint. Each page's items get the remark
 * for their user attached before delivery. Page 1 goes to the view's loaded callback and later
 * pages to its added or changed callback, and a failed later page rolls the counter back.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.types.RankItemData;
import com.dalvebex.model.game.types.TalentRankInfo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.RankListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class RankListPresenter extends BaseEventPresenter<RankListView> implements com.dalvebex.tongzhuogame.international.ui.game_rank.contract.RankListPresenter {

    private final EventBus bus;
    private final GameApi gameApi;
    private final UserRepo userRepo;

    /**
     * Starts at 0, so a loadRankList without a prior refresh asks for page 1. The subscribe
     * callbacks read it again when results arrive, not at request time.
     */
    private int page;

    @Inject
    RankListPresenter(EventBus bus, GameApi gameApi, UserRepo userRepo) {
        this.bus = bus;
        this.gameApi = gameApi;
        this.userRepo = userRepo;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void loadRankList(String gameId, boolean isSingle) {
        // Advances before loading; for example, after a refresh sets it to 1, the next call
        // requests page 2.
        page++;
        loadRank(gameId, isSingle);
    }

    @Override
    public void refreshRankList(String gameId, boolean isSingle) {
        page = 1;
        loadRank(gameId, isSingle);
    }

    private void loadRank(String gameId, boolean isSingle) {
        if (isSingle) {
            loadSingleGameRank(gameId);
            return;
        }
        loadTalentRank(gameId);
    }

    private void loadTalentRank(String gameId) {
        // Stops after ten pages: a request for page 11 makes no network call and gives the view
        // null instead.
        if (page > 10) {
            getView().onRankItemAdded(null);
        } else {
            addSubscription(gameApi.talentRank(gameId, "current", page, null)
                    .map(talentRankInfo -> {
                        List<RankItemData> rankItemData = talentRankInfo.rank();
                        List<RankItemData> listWithRemarkName = new ArrayList<>(rankItemData.size());
                        for (RankItemData data : rankItemData) {
                            // Waits for the first remark emitted for each user, one lookup per
                            // item, before the page is emitted.
                            String remark = userRepo.userRemark(data.user().uid()).toBlocking().first();
                            listWithRemarkName.add(RankItemData.bindRemark(data, remark));
                        }
                        return TalentRankInfo.create(talentRankInfo, listWithRemarkName);
                    })
                    .compose(RxUtils.rxSchedulerHelper())
                    .filter(rankItemData -> isViewAttached())
                    .subscribe(rankItemData -> {
                        if (page > 1) {
                            getView().onRankItemAdded(rankItemData);
                        } else {
                            getView().onCurrentRankLoaded(rankItemData);
                        }
                    }, throwable -> {
                        // Only later pages are rolled back: if page 3 fails, page returns to 2 so
                        // the next loadRankList asks for 3 again; a failed first page keeps page
                        // at 1.
                        if (page > 1) {
                            page--;
                            if (isViewAttached()) {
                                getView().onLoadMoreFailed();
                            }
                        }
                        RxUtils.NetErrorProcessor.call(throwable);
                    }));
        }
    }

    private void loadSingleGameRank(String gameId) {
        // Same ten-page stop as the talent list, but here null goes to onRankItemChanged.
        if (page > 10) {
            getView().onRankItemChanged(null);
        } else {
            addSubscription(gameApi.getSingleGameRan(gameId, page, null)
                    .map(talentRankInfo -> {
                        List<RankItemData> rankItemData = talentRankInfo.data();
                        List<RankItemData> listWithRemarkName = new ArrayList<>(rankItemData.size());
                        for (RankItemData data : rankItemData) {
                            String remark = userRepo.userRemark(data.user().uid()).toBlocking().first();
                            listWithRemarkName.add(RankItemData.bindRemark(data, remark));
                        }
                        return TalentRankInfo.createWithData(talentRankInfo, listWithRemarkName);
                    })
                    .compose(RxUtils.rxSchedulerHelper())
                    .filter(rankItemData -> isViewAttached())
                    .subscribe(rankItemData -> {
                        if (page > 1) {
                            getView().onRankItemChanged(rankItemData);
                        } else {
                            getView().onRankItemLoaded(rankItemData);
                        }
                    }, throwable -> {
                        // Unlike the talent path, the rollback and the failure callback both run
                        // only while a view is attached.
                        if (isViewAttached() && page > 1) {
                            getView().onLoadMoreFailed();
                            page--;
                        }
                        RxUtils.NetErrorProcessor.call(throwable);
                    }));
        }
    }
}
