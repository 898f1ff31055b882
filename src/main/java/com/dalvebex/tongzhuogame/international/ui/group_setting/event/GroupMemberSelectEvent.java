/*
 * Carries the UserInfoModel picked from a member list. The user can be replaced through
 * setUserInfo, so receivers see whatever was set last.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.event;

import com.dalvebex.model.user_info.UserInfoModel;

public class GroupMemberSelectEvent {
    private UserInfoModel userInfo;

    public GroupMemberSelectEvent(UserInfoModel userInfoModel){
        this.userInfo = userInfoModel;
    }

    public UserInfoModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
    }
}
