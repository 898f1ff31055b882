/*
 * Navigation callbacks that discussion fragments call on their host activity; the reward-member
 * and same-voter fragments cast the attaching activity to this type and throw if it does not
 * implement it.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import com.dalvebex.model.discussion_group.VoteInfo;

public interface DiscussionGroupController {

    void showSameVoters(long discussionId, VoteInfo voteInfo);

    void showDiscussionDetail(long groupId, long discussionId);

    void showDiscussionGroupMember(long discussionId);

    void showRewardMembers(long discussionId);

    void popBackStack();
}
