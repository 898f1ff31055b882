/*
 * Presenter for the group settings screen, reporting to a GroupSettingView. Its methods mix id
 * types: refreshGroupInfo, loadOnlineStatus, updateMuteStatus, markGroupRead and loadMuteStatus
 * take a String group id, while setRecommend, setVerify and loadGroupSetting take a long, so
 * callers must convert between the two.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.group.GroupInfo;

import java.util.List;

public interface GroupSettingPresenterContract extends MvpPresenter<GroupSettingView> {

    void refreshGroupInfo(String groupId);

    void showUserNameToast(int size, long currentUserId);

    void setRecommend(long groupId, boolean recommend);

    void setVerify(long groupId, boolean verify, String validation);

    void leaveGroup(GroupInfo groupInfo);

    void loadOnlineStatus(String groupId);

    void uploadGroupIcon(String path, GroupInfo info);

    void dissolveGroup(GroupInfo info, List<Long> memberIds);

    void updateMuteStatus(String groupId, boolean checked);

    void markGroupRead(String groupId);

    void loadGroupSetting(long groupId);

    void loadMuteStatus(String groupId);
}
