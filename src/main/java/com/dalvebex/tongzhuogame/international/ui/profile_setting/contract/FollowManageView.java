/*
 * Callbacks a follow-management presenter uses to push results to its screen: the loaded
 * UserSetting, whether follow lists are visible, and how a block change turned out.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.user_info.types.UserSetting;

public interface FollowManageView extends MvpView {

    void onBlockStateChangeFailed();

    void showSettings(UserSetting category);

    void showFollowVisible(boolean visible);

    void onBlockStateChanged(boolean blocked);
}
