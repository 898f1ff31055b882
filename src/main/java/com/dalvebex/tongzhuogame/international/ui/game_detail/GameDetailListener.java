/*
 * Callback contract that lets a host close a game detail screen or show a game result together
 * with its GameData.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import com.dalvebex.model.game.GameData;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;

public interface GameDetailListener {

    void popBackStack();

    void showGameResult(GameResultEvent gameResultEvent, GameData gameData);
}
