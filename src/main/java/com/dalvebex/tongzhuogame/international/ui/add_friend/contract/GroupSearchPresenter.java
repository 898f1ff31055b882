/*
 * Presenter contract for group search: searching groups by name, then opening or joining a chosen
 * group.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.group.GroupInfo;

public interface GroupSearchPresenter extends MvpPresenter<GroupSearchView> {
    void searchGroups(String name);

    void openGroup(GroupInfo group);

    void joinGroup(GroupInfo group);
}
