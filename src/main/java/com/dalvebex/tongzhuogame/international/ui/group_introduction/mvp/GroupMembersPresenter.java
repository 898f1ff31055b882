package com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface GroupMembersPresenter extends MvpPresenter<GroupMembersView> {

    /**
     * Takes the numeric group id plus the application reason text.
     */
    void submitApplication(long groupId,String reason);

}
