/*
 * Mosby view contract that receives a list of GroupData to display, or is told that loading
 * failed.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.y;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.types.GroupData;

import java.util.List;

public interface GroupListView extends MvpView {
    void showGroups(List<GroupData> data);

    void showLoadError();
}
