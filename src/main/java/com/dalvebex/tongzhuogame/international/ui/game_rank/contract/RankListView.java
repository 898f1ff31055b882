/*
 * Rank list callbacks: the first item, added items, changed items, the current entry, and a
 * failure of load-more.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.types.TalentRankInfo;

public interface RankListView extends MvpView {

    void onRankItemLoaded(TalentRankInfo talentRankInfo);

    void onRankItemAdded(TalentRankInfo talentRankInfo);

    void onRankItemChanged(TalentRankInfo talentRankInfo);

    void onCurrentRankLoaded(TalentRankInfo talentRankInfo);

    void onLoadMoreFailed();
}
