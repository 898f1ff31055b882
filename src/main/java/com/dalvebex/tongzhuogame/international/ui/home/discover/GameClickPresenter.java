package com.dalvebex.tongzhuogame.international.ui.home.discover;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.game.GameData;

/**
 * onGameItemClick gets the tapped game along with the adapter, view and position.
 */
public interface GameClickPresenter extends MvpPresenter<GameClickView> {
    void loadGames();

    void refreshGames();

    void setLoadingState(boolean isLoading);

    void onGameItemClick(GameData game, BaseQuickAdapter baseQuickAdapter, View view, int position);

    void showMessage(String message);
}
