/*
 * View callbacks for the remark screen: show a loaded remark, and report whether a save worked.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ProfileNameView extends MvpView {

    void onRemarkSaved(String name);

    void showRemark(String remark);

    void onRemarkSaveFailed();
}
