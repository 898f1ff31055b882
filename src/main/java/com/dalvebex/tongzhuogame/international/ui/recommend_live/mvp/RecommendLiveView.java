/*
 * Declares what a presenter can report back to its view: either the loaded list of rooms, or a
 * failure that carries no details.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.types.RoomItem;

import java.util.List;

public interface RecommendLiveView extends MvpView {

    void showRooms(List<RoomItem> rooms);

    void onRoomsLoadFailed();
}
