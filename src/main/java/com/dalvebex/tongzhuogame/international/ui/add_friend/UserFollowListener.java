package com.dalvebex.tongzhuogame.international.ui.add_friend;

import com.dalvebex.model.user_info.UserInfoModel;

/**
 * Follow actions from the rows of the user search results.
 */
public interface UserFollowListener {

    void onUserFollowed(int position, UserInfoModel userInfoModel);

    void onUserFollowFailed();
}
