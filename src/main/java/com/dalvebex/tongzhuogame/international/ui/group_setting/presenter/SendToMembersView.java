/*
 * View that shows a loading state and then a list of GroupMemberItem rows, the same row type the
 * member screens use.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;

import java.util.List;

public interface SendToMembersView extends MvpView {

  void showLoading();

  void showMembers(List<GroupMemberItem> data);
}
