package com.dalvebex.tongzhuogame.international.ui.discussion_group.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.user_info.types.ApiUser;

import java.util.List;

/**
 * Drives a DiscussionRewardView; loadCanReward asks whether the user may offer a reward.
 */
public interface DiscussionDetailView extends MvpPresenter<DiscussionRewardView> {

    void loadCanReward();

    /**
     * Image paths, vote items and anchors are passed in as lists, and hasReward is 1 or 0.
     */
    void publishPost(String title, String message, List<String> imageKeys, List<String> theme, int hasReward, List<ApiUser> anchorList);
}
