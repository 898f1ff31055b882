/*
 * Callback reporting which list position's user was just followed.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import com.dalvebex.model.user_info.UserInfoModel;

public interface FollowListener2 {
    void onUserFollowed(int position, UserInfoModel userInfoModel);
}
