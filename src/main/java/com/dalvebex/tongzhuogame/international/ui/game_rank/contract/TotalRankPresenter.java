/*
 * MVP presenter contract that loads the total ranking of a given type into a TotalRankView.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface TotalRankPresenter extends MvpPresenter<TotalRankView> {

    void loadTotalRank(boolean showLoading, String type);
}
