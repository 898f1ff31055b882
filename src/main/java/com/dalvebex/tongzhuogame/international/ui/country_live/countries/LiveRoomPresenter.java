package com.dalvebex.tongzhuogame.international.ui.country_live.countries;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter for the live rooms of one country, picked by country code.
 */
public interface LiveRoomPresenter extends MvpPresenter<LiveRoomView> {
    void loadCountryRooms(String countryCode);

    void loadMoreRooms();

    /**
     * The room id arrives as a String.
     */
    void loadRoomInfo(String roomId);
}
