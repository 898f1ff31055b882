/*
 * MVP presenter contract that loads ranking data for a rank key into a TalentRankView, with flags
 * for loading more and for showing progress.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface TalentRankPresenter extends MvpPresenter<TalentRankView> {

    void loadTalentRank(String rankKey, boolean loadingMore);

    void loadMoreTalentRank(String rankKey, boolean showLoading);
}
