package com.dalvebex.tongzhuogame.international.ui.group_manager.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.ui.group_manager.model.GroupMember;

import java.util.List;

/**
 * The loading calls take the current selection alongside the data; loadFriends and loadMembers
 * take Long ids, not GroupMember rows.
 */
public interface GroupMemberPresenter extends MvpPresenter<GroupMemberView> {

    void inviteMembers(GroupInfo groupInfo, List<GroupMember> selected);

    void createGroup(String name, List<GroupMember> selected);

    void kickMembers(GroupInfo groupInfo, List<GroupMember> selected);

    void loadFriends(List<Long> members);

    void loadMembers(List<Long> members);
}
