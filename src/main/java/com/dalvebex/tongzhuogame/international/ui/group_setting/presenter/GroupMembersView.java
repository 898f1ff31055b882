/*
 * Receives member-list results: rows through showMembers, bare ids through showMemberIds, settings
 * through onGroupSettingLoaded, plus stopRefresh.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.GroupSettingInfo;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;

import java.util.List;

public interface GroupMembersView extends MvpView {

  void stopRefresh();

  void showMembers(List<GroupMemberItem> data);

  void showMemberIds(List<Long> memberIds);

  void onGroupSettingLoaded(GroupSettingInfo groupSettingInfo);
}
