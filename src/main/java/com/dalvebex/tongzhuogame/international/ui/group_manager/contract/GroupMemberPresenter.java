package com.dalvebex.tongzhuogame.international.ui.group_manager.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.ui.group_manager.model.GroupMember;

import java.util.List;

/**
 * The loading calls take the current selection alongside the data; removeMembers and addMembers
 * take Long ids, not GroupMember rows.
 */
public interface GroupMemberPresenter extends MvpPresenter<GroupMemberView> {

    void showGroupInfo(GroupInfo groupInfo, List<GroupMember> selected);

    void showSearchResult(String keyword, List<GroupMember> selected);

    void refreshGroupInfo(GroupInfo groupInfo, List<GroupMember> selected);

    void removeMembers(List<Long> members);

    void addMembers(List<Long> members);
}
