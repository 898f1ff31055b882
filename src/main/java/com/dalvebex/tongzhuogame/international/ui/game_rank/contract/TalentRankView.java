/*
 * Talent rank callbacks: the first entry, added and changed entries, the current rank, and a
 * failure of load-more.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.types.TalentRankInfo;

public interface TalentRankView extends MvpView {

    void onTalentRankLoaded(TalentRankInfo talentRankInfo);

    void onTalentRankAdded(TalentRankInfo talentRankInfo);

    void onTalentRankChanged(TalentRankInfo talentRankInfo);

    void onCurrentRankLoaded(TalentRankInfo talentRankInfo);

    void onLoadMoreFailed();
}
