package com.dalvebex.tongzhuogame.international.ui.add_friend.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.user_info.UserInfoModel;

public interface UserSearchPresenter extends MvpPresenter<UserSearchView> {

    /**
     * The source value is forwarded as given, and its meaning comes from the caller.
     */
    void followUser(int position, UserInfoModel userInfoModel, String source);

    void searchUser(String text);
}
