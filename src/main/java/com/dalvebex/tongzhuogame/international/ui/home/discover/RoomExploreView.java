/*
 * View contract that receives a room's info, pages of rooms with hasMore and isRefresh flags, a
 * profile uid to open, or an empty state.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;

import java.util.List;

public interface RoomExploreView extends MvpView {

    void showRoom(RoomInfo data);

    void showRoomPage(List<RoomItem> items, boolean hasMore, boolean isRefresh);

    void openProfile(long uid);

    void showRoomEmpty();
}
