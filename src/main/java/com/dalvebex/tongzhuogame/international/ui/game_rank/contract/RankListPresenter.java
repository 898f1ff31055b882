/*
 * MVP presenter contract that loads or refreshes a RankListView's ranking for a given time unit
 * string.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface RankListPresenter extends MvpPresenter<RankListView> {

    void loadRankList(String timeUnit, boolean loadingMore);

    void refreshRankList(String timeUnit, boolean showLoading);
}
