package com.dalvebex.tongzhuogame.international.ui.add_friend.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.GroupInfo;

import java.util.List;

public interface GroupSearchView extends MvpView {

    void showEmptyState();

    void onJoinGroupFailed();

    void onGroupJoined(GroupInfo group);

    /**
     * Opens the introduction page of the group with this id.
     */
    void openGroupIntroduction(long groupId);

    void showGroups(List<GroupInfo> groups);

}
