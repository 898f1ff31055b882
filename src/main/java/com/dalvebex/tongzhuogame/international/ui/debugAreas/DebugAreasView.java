/*
 * Mosby view contract through which a presenter shows a list of areas and reports whether setting
 * one succeeded.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.areas.AreasInfo;

import java.util.List;

public interface DebugAreasView extends MvpView {

    void showDebugAreas(List<AreasInfo> areasInfos);

    void onAreaSet(boolean succeed);
}
