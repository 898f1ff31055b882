/*
 * Declares two actions with no arguments and no return value: setting a user remark and popping
 * back.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

public interface ProfileSettingController {

    void setUserRemark();

    void popBack();
}
