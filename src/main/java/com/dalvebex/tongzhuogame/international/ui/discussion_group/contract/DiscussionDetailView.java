package com.dalvebex.tongzhuogame.international.ui.discussion_group.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.user_info.types.ApiUser;

import java.util.List;

/**
 * Drives a DiscussionRewardView; showEmptyState covers a post with no content to show.
 */
public interface DiscussionDetailView extends MvpPresenter<DiscussionRewardView> {

    void showEmptyState();

    /**
     * Pictures, tags and users are passed in as lists, and comCount is the comment count.
     */
    void showDiscussionDetail(String createdAt, String title, List<String> pics, List<String> tags, int comCount, List<ApiUser> users);
}
