/*
 * Presenter for RecommendView: the room explore list with a string refresh argument, recommended
 * countries, and room info by id.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface RecommendPresenter extends MvpPresenter<RecommendView> {

    void getRoomExploreList(String refresh);

    void getRecommendCountries();

    void loadRoomInfo(String roomId);
}
