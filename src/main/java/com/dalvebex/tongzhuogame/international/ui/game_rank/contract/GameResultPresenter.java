/*
 * MVP presenter contract for a user's game results, driving a GameResultView through load,
 * load-more, refresh, country-name and selection calls.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface GameResultPresenter extends MvpPresenter<GameResultView> {

    void loadGameResult(String uid);

    void loadMoreGameResult(String uid);

    void refreshGameResult(String uid);

    void loadCountryName();

    void selectGameResult(String talentTagName);

}
