/*
 * Single-callback view contract that receives the whole total-rank list in one call.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.types.TotalRankItemData;

import java.util.List;

public interface TotalRankView extends MvpView {
    void showTotalRank(List<TotalRankItemData> totalRankItemDatas);
}
