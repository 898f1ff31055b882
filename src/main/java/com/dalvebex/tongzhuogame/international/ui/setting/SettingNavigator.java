/*
 * Declares three navigation actions: going back, logging out and opening about-us.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

public interface SettingNavigator {

    void popBackStack();

    void logout();

    void gotoAboutUs();

}
