/*
 * Callbacks the group member presenter drives: an empty state, a first list with owner flag and
 * gender, and further lists with a hasMore flag.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.DiscussionGroupMemberInfo;

import java.util.List;

public interface GroupMemberView extends MvpView {

    void showEmpty();

    void showMembers(List<DiscussionGroupMemberInfo> members, boolean mIsOwner, int gender);

    void showMoreMembers(List<DiscussionGroupMemberInfo> members, boolean hasMore);
}
