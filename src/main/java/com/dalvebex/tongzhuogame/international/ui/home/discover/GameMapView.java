/*
 * View contract that shows games keyed by string in a map, or an empty state.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.GameData;

import java.util.Map;

public interface GameMapView extends MvpView {

    void showGameMap(Map<String, GameData> stringGameDataMap);

    void showMapEmpty();
}
