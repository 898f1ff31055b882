/*
 * Callbacks for showing a rank by type and game id, and for rank rules.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

public interface RankRuleListener {
    void showRank(int type, String gameId);

    void rankRule();
}
