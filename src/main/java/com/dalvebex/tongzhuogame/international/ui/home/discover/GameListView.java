/*
 * View contract for GameListPresenter. It shows a game list or its empty state and receives item
 * clicks with adapter, view and position.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.GameData;

import java.util.List;

public interface GameListView extends MvpView {

    void showGameList(List<GameData> data);

    void showGameListEmpty();

    void onGameListItemClick(BaseQuickAdapter adapter, View view, int position);
}
