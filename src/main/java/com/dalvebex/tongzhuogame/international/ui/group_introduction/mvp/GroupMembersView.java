package com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface GroupMembersView extends MvpView {

    void showLoading();

    /**
     * Takes a flag, so member loading can be switched on and off.
     */
    void setMembersLoading(boolean loading);

}
