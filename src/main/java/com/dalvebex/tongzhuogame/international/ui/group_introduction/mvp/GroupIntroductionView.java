/*
 * Lists the callbacks a group introduction screen accepts from its presenter. Group info, members,
 * rank users and games each have a show method taking an object or a list. Separate methods cover
 * the no-data and empty states, load failure and refresh completion, and the success or failure of
 * a join.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.GroupGame;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupRankUserInfo;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;

import java.util.List;

public interface GroupIntroductionView extends MvpView {

    void onLoadFailed();

    void showRefreshDone();

    void showGroupInfo(GroupInfo groupInfo);

    void showGroupMembers(List<GroupMemberItem> userInfoModels);

    void showRankUsers(List<GroupRankUserInfo> rankModels);

    void showGroupGames(List<GroupGame> games);

    void showNoMembers();

    void showEmptyMembers();

    void showNoRank();

    void showEmptyGames();

    void onJoinGroupSuccess();

    void onJoinGroupFailed();

}
