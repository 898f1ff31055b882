/*
 * Declares rank-screen navigation: rankRule, startSingleGame with GameData and a user name, and
 * popBackStack with a tips string.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import com.dalvebex.model.game.GameData;

public interface GameRankNavigator {
    void rankRule();  //规则

    void startSingleGame(GameData gameData, String username);

    void popBackStack(String leaveRoomTipsContent);
}
