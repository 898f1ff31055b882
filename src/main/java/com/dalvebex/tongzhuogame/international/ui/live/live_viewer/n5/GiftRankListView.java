/*
 * Presenter contract for a UserGiftRankView that requests one user's daily or weekly gift rank by
 * user id.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface GiftRankListView extends MvpPresenter<UserGiftRankView> {
    void getUserGiftDailyRank(long userId);
    void getUserGiftWeekRank(long userId);
}
