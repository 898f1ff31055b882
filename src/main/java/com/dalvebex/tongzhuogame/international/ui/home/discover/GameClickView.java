/*
 * View contract for GameClickPresenter. It receives a game list or an empty state, a Boolean on
 * whether a match is left, and item clicks with adapter, view and position.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.GameData;

import java.util.List;

public interface GameClickView extends MvpView {

    void showGames(List<GameData> gameDataList);
    void showGamesEmpty();

    void startMatchIfAllowed(Boolean hasMatchLeft);

    void onGameItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
