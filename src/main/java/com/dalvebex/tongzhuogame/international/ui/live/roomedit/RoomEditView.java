/*
 * Presenter contract for RoomEditPresenter views, offering one operation that patches a room by
 * id.
 */
package com.dalvebex.tongzhuogame.international.ui.live.roomedit;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.game_live.PatchRoomParams;

public interface RoomEditView extends MvpPresenter<RoomEditPresenter> {

    void patchRoom(String roomId, PatchRoomParams params);
}
