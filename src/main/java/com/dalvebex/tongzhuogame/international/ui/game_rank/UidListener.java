/*
 * A callback contract that receives one user id as a long.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

public interface UidListener {

    void onUidReceived(long uid);
}
