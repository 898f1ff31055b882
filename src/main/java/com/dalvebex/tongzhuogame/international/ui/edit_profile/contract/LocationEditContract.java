/*
 * Presenter for location picking: loadLocation takes a keyword and a base Region, updateLocation
 * takes the picked Region.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;

public interface LocationEditContract extends MvpPresenter<LocationEditView> {

    void loadLocation(String keyword, Region baseRegion);

    void updateLocation(Region selectedItem);

}
