/*
 * Loads a paged talent ranking for one game and hands each page to a TalentRankView.
 * loadTalentRank restarts at page 1, and loadMoreTalentRank asks for the next page. Both go
 * through loadRank, which picks either the single-game endpoint or the "current" ranking endpoint.
 * A remark is looked up for each ranked user and bound into the response before it is delivered.
 * When a later page fails, the shared page counter is stepped back so the same page is requested
 * again.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.types.RankItemData;
import com.dalvebex.model.game.types.TalentRankInfo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TalentRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TalentRankView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class CurrentRankPresenterImpl extends BaseEventPresenter<TalentRankView> implements TalentRankPresenter {

    /**
     * Handed to the base presenter through getEventBus.
     */
    private final EventBus eventBus;
    private final GameApi gameApi;
    /**
     * Supplies the per-user remark that is bound into every ranked item of a response.
     */
    private final UserRepo userRepo;
    /**
     * One-based page number. loadTalentRank resets it, loadMoreTalentRank advances it, and a failed
     * load-more steps it back.
     */
    private int page;

    @Inject
    CurrentRankPresenterImpl(EventBus eventBus, GameApi gameApi, UserRepo userRepo) {
        this.eventBus = eventBus;
        this.gameApi = gameApi;
        this.userRepo = userRepo;
    }


    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadTalentRank(String game_id, boolean isSingle) {
        // Example: reloading after three pages sets page from 3 back to 1, so the result goes to
        // the first-page callback instead of being appended.
        page = 1;
        loadRank(game_id, isSingle);
    }

    @Override
    public void loadMoreTalentRank(String game_id, boolean isSingle) {
        // Incremented before the request so loadRank and both callbacks read the new page; a
        // failure on that page decrements it again.
        page++;
        loadRank(game_id, isSingle);
    }

    private void loadRank(String gid, boolean isSingle) {
        // isSingle picks both the endpoint and which view callbacks receive the results.
        if (isSingle) {
            loadSingleGameRank(gid);
        } else {
            loadCurrentRank(gid);
        }
    }

    private void loadSingleGameRank(String game_id) {
        // past the last page: null tells the view there is nothing more
        if (page > 10) {
            // Example: after ten pages, loadMoreTalentRank raises page to 11 and no request is
            // sent.
            getMvpView().onTalentRankChanged(null);
            return;
        }
        // Results that arrive after the view detaches are dropped by the filter below, so the
        // success callback only runs with a view attached; errors skip that filter.
        addSubscription(
                gameApi.getSingleGameRan(game_id, page, AppLike.selfInfo().country())
                        .map(talentRankInfo -> {
                            List<RankItemData> data = talentRankInfo.data();
                            List<RankItemData> temp = new ArrayList<>(data.size());
                            for (RankItemData item : data) {
                                // Each remark lookup blocks until its first value arrives, one
                                // user after another; a lookup that emits nothing or fails makes
                                // the map step throw, and the error callback runs instead.
                                String remark = userRepo.userRemark(item.user().uid())
                                        .toBlocking()
                                        .first();
                                item = RankItemData.bindRemark(item, remark);
                                temp.add(item);
                            }
                            // Keeps the rest of the response and swaps in the list with remarks
                            // bound.
                            return TalentRankInfo.createWithData(talentRankInfo, temp);
                        })
                        .compose(RxUtils.<TalentRankInfo>rxSchedulerHelper())
                        .filter((o) -> isViewAttached())
                        .subscribe(talentRankInfo -> {
                            // Page 1 goes to onTalentRankLoaded and later pages to onTalentRankChanged.
                            if (page > 1) {
                                getMvpView().onTalentRankChanged(talentRankInfo);
                            } else {
                                getMvpView().onTalentRankLoaded(talentRankInfo);
                            }
                        }, throwable -> {
                            // In this path, onLoadMoreFailed and the rollback happen only while the
                            // view is attached.
                            if (isViewAttached()) {
                                if (page > 1) {
                                    getMvpView().onLoadMoreFailed();
                                    page--;
                                }
                            }
                            // Every error also reaches the shared network error handler, whatever
                            // the page or attachment.
                            RxUtils.NetErrorProcessor.call(throwable);
                        })
                );
    }
    private void loadCurrentRank(String game_id) {
        // past the last page: null tells the view there is nothing more
        if (page > 10) {
            // The current-rank path signals the end by passing null to onTalentRankAdded, not
            // onTalentRankChanged.
            getMvpView().onTalentRankAdded(null);
            return;
        }
        addSubscription(
            gameApi.talentRank(game_id, "current", page, AppLike.selfInfo().country())
                .map(talentRankInfo -> {
                    // This endpoint's list comes from rank(), and the rebuilt info is made with
                    // create rather than createWithData.
                    List<RankItemData> data = talentRankInfo.rank();
                    List<RankItemData> temp = new ArrayList<>(data.size());
                    for (RankItemData item : data) {
                        // The same blocking per-user remark lookup as in the single-game path.
                        String remark = userRepo.userRemark(item.user().uid())
                            .toBlocking()
                            .first();
                        item = RankItemData.bindRemark(item, remark);
                        temp.add(item);
                    }
                    return TalentRankInfo.create(talentRankInfo, temp);
                })
                .compose(RxUtils.<TalentRankInfo>rxSchedulerHelper())
                .filter((o) -> isViewAttached())
                .subscribe(talentRankInfo -> {
                    // Page 1 goes to onCurrentRankLoaded and later pages to onTalentRankAdded.
                    if (page > 1) {
                        getMvpView().onTalentRankAdded(talentRankInfo);
                    } else {
                        getMvpView().onCurrentRankLoaded(talentRankInfo);
                    }
                }, throwable -> {
                    // Here the page is stepped back on any later-page failure, while
                    // onLoadMoreFailed is called only with a view attached; failing page 3 leaves
                    // page at 2, so the next load-more asks for page 3 again.
                    if (page > 1) {
                        if (isViewAttached()) {
                            getMvpView().onLoadMoreFailed();
                        }
                        page--;
                    }
                    RxUtils.NetErrorProcessor.call(throwable);
                })
        );
    }
}
