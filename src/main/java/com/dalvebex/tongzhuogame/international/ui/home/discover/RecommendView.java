/*
 * View contract for RecommendPresenter. It receives one room's info, a room list, an empty state,
 * or a country list.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.CountryInfo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;

import java.util.List;

public interface RecommendView extends MvpView {

    void showRoomInfo(RoomInfo data);

    void showRoomList(List<RoomItem> data);

    void showRecommendEmpty();

    void showCountries(List<CountryInfo> countryList);
}
