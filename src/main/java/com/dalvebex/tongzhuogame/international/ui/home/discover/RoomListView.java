package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;

import java.util.List;

/**
 * showRoomMemberCount receives a long count named totalElements.
 */
public interface RoomListView extends MvpView {

    void showRoomListEmpty();

    void showRoomMemberCount(long totalElements);

    void showRoomDetail(RoomInfo data);

    void showRoomListItems(List<RoomItem> roomItems);
}
