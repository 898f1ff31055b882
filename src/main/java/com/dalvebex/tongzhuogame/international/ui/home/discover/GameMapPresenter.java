/*
 * Presenter for GameMapView with one method, which loads more games using a cache flag.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface GameMapPresenter extends MvpPresenter<GameMapView> {

    void loadMoreGames(boolean useCache);
}
