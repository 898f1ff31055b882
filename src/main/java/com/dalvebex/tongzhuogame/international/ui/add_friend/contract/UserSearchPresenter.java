package com.dalvebex.tongzhuogame.international.ui.add_friend.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.user_info.UserInfoModel;

public interface UserSearchPresenter extends MvpPresenter<UserSearchView> {

    /**
     * The type value is forwarded as given, and its meaning comes from the caller.
     */
    void searchUser(int type, UserInfoModel userInfoModel, String searchText);

    void showSearchError(String text);
}
