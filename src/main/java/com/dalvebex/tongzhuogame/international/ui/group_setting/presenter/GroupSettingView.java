/*
 * Receives every result of the settings presenter: group info, settings, member rows, and an
 * online status map keyed by String. It also gets icon upload success with both the remote URL and
 * the local path, upload failure, onSensitiveContent, dissolution, the leave outcome, and the mute
 * flag as a boxed Boolean.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupSettingInfo;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;

import java.util.List;
import java.util.Map;

public interface GroupSettingView extends MvpView {

  void onUploadFailed();

  void onSensitiveContent();

  void onGroupDissolved();

  void onGroupInfoLoaded(GroupInfo groupInfo);

  void onSettingLoaded(GroupSettingInfo groupSettingInfo);

  void onOnlineStatusLoaded(Map<String, Integer> onlineStatusMap);

  void onIconUploaded(String remoteUrl, String localFilePath);

  void setMuteChecked(Boolean mute);

  void onLeaveResult(boolean success);

  void onMembersLoaded(List<GroupMemberItem> data);
}
