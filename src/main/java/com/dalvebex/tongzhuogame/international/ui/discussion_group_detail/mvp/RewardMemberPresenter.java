/*
 * Contract for a presenter of the reward member list, attached to a RewardMemberView; both loads
 * take a discussion id.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface RewardMemberPresenter extends MvpPresenter<RewardMemberView> {

    void loadMoreRewardMembers(long discussionId);

    void loadRewardMembers(long discussionId);
}
