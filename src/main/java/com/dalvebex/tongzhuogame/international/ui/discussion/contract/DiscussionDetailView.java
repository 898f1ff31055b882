package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.DiscussionComment;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.model.discussion_group.VoteInfo;
import com.dalvebex.model.discussion_group.VoteResult;

import java.util.List;

/**
 * View side of the discussion detail screen, driven by DiscussionDetailPresenter.
 */
public interface DiscussionDetailView extends MvpView {
    void showDiscussion(DiscussionInfo result);

    void hideLoading();

    void showLoading();

    /**
     * Each batch of comments arrives with a hasMore flag.
     */
    void showComments(List<DiscussionComment> result, boolean hasMore);

    void showMoreComments(List<DiscussionComment> result, boolean hasMore);

    void showVoteResult(int itemIndex, VoteInfo voteInfo, VoteResult result);

    void showCommentAdded(DiscussionComment result);

    void showVoteSuccess();

    void showCommentUpdated(DiscussionComment discussionComment);

    /**
     * Identifies the removed comment by its list index, not its id.
     */
    void showCommentDeleted(int commentIndex);

    void showDeleteSuccess();
}
