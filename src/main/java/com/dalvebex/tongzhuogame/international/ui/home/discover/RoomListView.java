/*
 * View contract for RoomListPresenter. It receives room list items, one room's details, an empty
 * state, and a profile to open.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;

import java.util.List;

/**
 * openProfile receives the room owner's uid as a long.
 */
public interface RoomListView extends MvpView {

    void showRoomListEmpty();

    void openProfile(long uid);

    void showRoomDetail(RoomInfo data);

    void showRoomListItems(List<RoomItem> roomItems);
}
