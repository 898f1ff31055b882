package com.dalvebex.tongzhuogame.international.ui.group_setting.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupSettingInfo;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;

import java.util.List;
import java.util.Map;

public interface GroupSettingView extends MvpView {

  void showLoading();

  void hideLoading();

  void onDissolved();

  void showGroupInfo(GroupInfo groupInfo);

  void showGroupSetting(GroupSettingInfo groupSettingInfo);

  void showUnreadCounts(Map<String, Integer> integerMap);

  void showGroupNameAndIcon(String name, String iconUrl);

  /**
   * With two setMuteStatus overloads, a primitive argument picks the boolean one and a Boolean or
   * null argument picks this one.
   */
  void setMuteStatus(Boolean mute);

  void setMuteStatus(boolean status);

  void showMembers(List<GroupMemberItem> data);
}
