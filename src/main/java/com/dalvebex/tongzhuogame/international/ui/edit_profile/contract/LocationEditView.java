/*
 * View for location picking, with a pair of loading calls and a results call that receives a
 * Region list plus a SelectedRegion for the current selection.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter.SelectedRegion;

import java.util.List;

public interface LocationEditView extends MvpView {

    void showLocationResults(List<Region> results, SelectedRegion selected);

    void showLocationLoading();

    void hideLocationLoading();
}
