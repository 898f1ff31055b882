/*
 * Declares the presenter side of a follow-management screen; every action takes the other user's
 * numeric id, and results go back through FollowManageView.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface FollowManagePresenter extends MvpPresenter<FollowManageView> {

    void loadUserSetting(long uid);

    void blockUser(long uid);

    void deleteFollower(long uid);

    void deleteFollowing(long uid);

    void unblockUser(long uid);
}
