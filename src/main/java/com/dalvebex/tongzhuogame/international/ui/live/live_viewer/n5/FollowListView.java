/*
 * Presenter contract for a UserListView that loads the users for a given list of user ids.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import java.util.ArrayList;

public interface FollowListView extends MvpPresenter<UserListView> {
    void loadUserList(ArrayList<Long> userIds);
}
