/*
 * Mosby presenter contract for the match list, with refresh and load-more paging.
 */
package com.dalvebex.tongzhuogame.international.ui.match.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface MatchPresenter extends MvpPresenter<MatchView> {

    void refresh();

    void loadMore();
}
