/*
 * Callbacks the same-voter presenter drives: an empty state, a first list of members with owner
 * flag and gender, and further lists with hasMore.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.DiscussionGroupMemberInfo;

import java.util.List;

public interface SameVoterView extends MvpView {

    void showEmpty();

    void showVoters(List<DiscussionGroupMemberInfo> members, boolean mIsOwner, int gender);

    void showMoreVoters(List<DiscussionGroupMemberInfo> members, boolean hasMore);
}
