/*
 * Mosby MVP presenter contract for GameClickView: loading games, reloading them with a cache flag,
 * checking remaining matches, handling item clicks with adapter, view and position, and reporting
 * a statistic key.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.game.GameData;

public interface GameClickPresenter extends MvpPresenter<GameClickView> {
    void loadGames();

    void checkMatchCountLeft();

    void reloadGames(boolean useCache);

    void onGameItemClick(GameData game, BaseQuickAdapter baseQuickAdapter, View view, int position);

    void reportThirdPartyStatistic(String statisticKey);
}
