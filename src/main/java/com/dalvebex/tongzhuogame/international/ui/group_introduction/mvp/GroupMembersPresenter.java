package com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface GroupMembersPresenter extends MvpPresenter<GroupMembersView> {

    /**
     * Loads members keyed by the numeric id plus a separate string contactId.
     */
    void loadMembers(long id,String contactId);

}
