/*
 * Loads the total ranking for a game once per call and passes it to a TotalRankView. isSingle
 * picks the single-game total-rank endpoint or the general one. A remark looked up by each ranked
 * user's uid is then bound into every entry. The rebuilt list reaches showTotalRank only while a
 * view is attached. Errors go straight to the shared network error handler, and there is no paging
 * or retry state.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.types.TotalRankItemData;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TotalRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TotalRankView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class TotalRankPresenterImpl extends BaseEventPresenter<TotalRankView> implements TotalRankPresenter {


    private final EventBus eventBus;
    private final GameApi gameApi;
    private final UserRepo userRepo;

    @Inject
    TotalRankPresenterImpl(EventBus eventBus, GameApi gameApi, UserRepo userRepo) {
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
    public void loadTotalRank(boolean isSingle, String gameId) {
        addSubscription(
                (isSingle ? gameApi.talentSingleTotalRank(gameId) : gameApi.talentTotalRank(gameId))
                        .map(totalRankItem -> {
                            List<TotalRankItemData> temp = new ArrayList<>(totalRankItem.size());
                            for (TotalRankItemData item : totalRankItem) {
                                // Blocks once per entry, in list order; a lookup that emits
                                // nothing or fails turns into an error for the whole load.
                                String remark = userRepo.userRemark(item.user().uid())
                                        .toBlocking()
                                        .first();
                                item = TotalRankItemData.bindRemark(item, remark);
                                temp.add(item);
                            }
                            // The rebuilt list keeps the order and size of the response.
                            return temp;
                        }
                )
                        .compose(RxUtils.<List<TotalRankItemData>>rxSchedulerHelper())
                        .filter((o)->isViewAttached())
                        .subscribe((totalRankItem -> {
                            // Runs only while a view is attached, because of the filter above.
                            getMvpView().showTotalRank(totalRankItem);
                }),
                RxUtils.NetErrorProcessor));
    }
}
