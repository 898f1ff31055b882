/*
 * Contract with two calls: stopLive, and patchRoom taking a long gid plus PatchRoomParams.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import com.dalvebex.model.game_live.PatchRoomParams;

public interface LiveRoomController {

    void stopLive();

    void patchRoom(long gid, PatchRoomParams params);
}
