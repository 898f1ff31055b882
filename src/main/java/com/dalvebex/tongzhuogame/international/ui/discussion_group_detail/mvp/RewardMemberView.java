/*
 * Callbacks the reward member presenter drives: an empty state, a first list with owner flag and
 * gender, and further lists with a hasMore flag.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.DiscussionRewardMemberInfo;

import java.util.List;

public interface RewardMemberView extends MvpView {
    void showEmpty();

    void showRewardMembers(List<DiscussionRewardMemberInfo> rewards, boolean mIsOwner, int gender);

    void showMoreRewardMembers(List<DiscussionRewardMemberInfo> rewards, boolean hasMore);
}
