/*
 * Presenter for a member list screen that loads members by a long id and the group's settings,
 * reporting to a GroupMembersView.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface GroupMembersPresenter extends MvpPresenter<GroupMembersView> {

  void loadGroupMembers(long id);

  void loadGroupSetting(long groupId);
}
