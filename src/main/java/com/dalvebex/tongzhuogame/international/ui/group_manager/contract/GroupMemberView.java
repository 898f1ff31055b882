package com.dalvebex.tongzhuogame.international.ui.group_manager.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.ui.group_manager.model.GroupMember;

import java.util.List;

/**
 * showMembers gets the full list and the current selection together; onMembersUpdated takes one flag
 * for the whole list.
 */
public interface GroupMemberView extends MvpView {

    void showLoadError();

    void showMembers(List<GroupMember> members, List<GroupMember> selected);

    void showGroupDetail(GroupInfo groupInfo);

    void showSelectedMembers(List<GroupMember> selected);

    void onCreateGroupError();

    void onMembersUpdated(boolean success);
}
