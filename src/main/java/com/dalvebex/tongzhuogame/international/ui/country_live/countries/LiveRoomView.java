/*
 * View contract that LiveRoomPresenter binds to. It receives a country with its room activities,
 * one room's details with an ArrayList of summaries, and lists of room items, where the first list
 * call carries a refresh flag. Two argument-free calls report no rooms and hide the loading state.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.countries;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.common.RoomActivity;
import com.dalvebex.model.game_live.CountryInfo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.game_live.types.RoomSummary;

import java.util.ArrayList;
import java.util.List;

public interface LiveRoomView extends MvpView {
    void showCountryRooms(CountryInfo countryInfo, List<RoomActivity> roomActivities);

    void showRoomInfo(RoomInfo data, ArrayList<RoomSummary> summaryList);

    void showRoomItems(List<RoomItem> roomItems, boolean refresh);

    void showMoreRoomItems(List<RoomItem> roomItems);

    void showEmptyRooms();

    void hideRoomsLoading();
}
