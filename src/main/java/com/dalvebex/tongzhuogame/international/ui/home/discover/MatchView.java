package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.game_live.types.RoomSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * showRooms gets the loaded rooms and an end flag, plus followedRooms as a separate list.
 * openRoom and openFollowedRoom both take room info with summaries.
 */
public interface MatchView extends MvpView {

    void showLoadMoreEnd();

    void openRoom(RoomInfo roomInfoResult, ArrayList<RoomSummary> summaries);

    void showLoadMoreFailed();

    void showRoomListError();

    void showRooms(List<RoomItem> rooms, boolean isEnd, List<RoomItem> followedRooms);

    void showMoreRooms(List<RoomItem> candidates);

    void openFollowedRoom(RoomInfo result, ArrayList<RoomSummary> summaries);
}
