/*
 * Mosby presenter contract for the group list: loadGroups with a self flag, and reload.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.y;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface GroupListPresenter extends MvpPresenter<GroupListView> {

    void loadGroups(boolean self);

    void reload();
}
