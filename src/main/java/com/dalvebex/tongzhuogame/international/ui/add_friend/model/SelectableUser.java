/*
 * Wraps a user info model with a selection flag set once in the constructor; there is no setter,
 * and equality is plain object identity.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.model;

import com.dalvebex.model.user_info.UserInfoModel;

public class SelectableUser {
    private boolean selected;
    private UserInfoModel userInfo;

    public SelectableUser(boolean selected, UserInfoModel userInfoModel) {
        this.selected = selected;
        userInfo = userInfoModel;
    }

    public UserInfoModel getUserInfo() {
        return userInfo;
    }

    public boolean isSelected() {
        return selected;
    }
}
