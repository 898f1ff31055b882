/*
 * View contract that receives a loaded list of user profiles; FollowListView is its presenter
 * contract.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.user_info.UserInfoModel;

import java.util.List;

public interface UserListView extends MvpView{

    void showUserList(List<UserInfoModel> userList);
}
