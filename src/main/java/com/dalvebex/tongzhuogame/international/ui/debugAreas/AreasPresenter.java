/*
 * Presenter contract for the debug areas screen: load the area list, and choose an area by country
 * code.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface AreasPresenter extends MvpPresenter<DebugAreasView> {
    void getAreasList();

    void setArea(String countryCode);

}
