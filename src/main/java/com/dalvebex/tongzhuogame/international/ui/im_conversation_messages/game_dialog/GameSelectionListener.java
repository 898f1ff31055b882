/*
 * Receives the picked GameInfo and the fight flag; GameDialog looks for an implementation on its
 * host activity or parent fragment.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game_dialog;

import com.dalvebex.model.game.GameInfo;

/**
 * 游戏选择
 */

public interface GameSelectionListener {

    void onGameSelected(GameInfo game, boolean fight);

}
