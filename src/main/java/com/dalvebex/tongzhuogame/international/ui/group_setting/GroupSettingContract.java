/*
 * Three presenter and view pairs, one per group editing screen. Each presenter is tied to its view
 * type through Mosby's MvpPresenter, and results come back through view callbacks that carry a
 * success flag with a GroupInfo. Verification failures have their own callbacks without a
 * GroupInfo.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

/**
 * MVP contracts of the group editing screens: the group name, the group notice and description,
 * and the member list.
 */
public interface GroupSettingContract {

    interface GroupNamePresenter extends MvpPresenter<GroupNameView> {

        /**
         * Receives the current GroupInfo together with the new name. The notice and description
         * updates follow the same shape.
         */
        void updateGroupName(GroupInfo oldGroupInfo, String name);
    }

    interface GroupNameView extends MvpView {

        void onGroupNameUpdated(boolean success, GroupInfo groupInfo);

        void onGroupNameVerifyFailed();
    }

    interface GroupInfoPresenter extends MvpPresenter<GroupInfoView> {

        /**
         * Takes a boxed Long, so a null id compiles. The result reaches the view through
         * showUserInfo.
         */
        void loadUserInfo(Long uid);

        void updateGroupNotice(GroupInfo oldGroupInfo, String notice);

        void updateGroupDesc(GroupInfo oldGroupInfo, String desc);
    }

    interface GroupInfoView extends MvpView {

        void showUserInfo(UserInfoModel userInfoModel);

        void onGroupNoticeUpdated(boolean success, GroupInfo groupInfo);

        void onGroupDescUpdated(boolean success, GroupInfo groupInfo);

        void onGroupInfoVerifyFailed();
    }

    interface MembersPresenter extends MvpPresenter<MembersView> {

        void loadGroupMembers(long gid);
    }

    interface MembersView extends MvpView {

        void showMembers(List<GroupMemberItem> members);

        void stopRefreshing();
    }
}
