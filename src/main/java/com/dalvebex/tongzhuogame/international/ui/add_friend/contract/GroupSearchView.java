package com.dalvebex.tongzhuogame.international.ui.add_friend.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.group.GroupInfo;

import java.util.List;

public interface GroupSearchView extends MvpView {

    void showEmptyState();

    void showLoading();

    void onGroupJoined(GroupInfo group);

    /**
     * Only the id is passed, so the removed row is matched by gid.
     */
    void onGroupRemoved(long gid);

    void showGroups(List<GroupInfo> groups);

}
