/*
 * Presenter contract for GameListView: loading the game list, setting a loading flag, and handling
 * a game click with its adapter, view and position.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.game.GameData;

public interface GameListPresenter extends MvpPresenter<GameListView> {

    void loadGameList();

    void setGameLoadingState(boolean isLoading);

    void onGameClick(GameData item, BaseQuickAdapter adapter, View view, int position);
}
