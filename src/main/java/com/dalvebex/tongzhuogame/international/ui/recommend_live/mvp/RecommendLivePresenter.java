/*
 * Declares the presenter contract whose one call asks for the rooms of a given type.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface RecommendLivePresenter extends MvpPresenter<RecommendLiveView> {

    void loadRooms(String type);
}
