/*
 * Callbacks a discussion detail screen implements through Mosby's MvpView. A presenter uses them
 * to deliver the loaded discussion, comment batches, vote outcomes, single comment additions and
 * removals, and follow marks. It also reports failure, deletion and not-found states through them.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.DiscussionComment;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.model.discussion_group.VoteInfo;
import com.dalvebex.model.discussion_group.VoteResult;

import java.util.List;

public interface DiscussionDetailView extends MvpView {
    void onDiscussionLoaded(DiscussionInfo discussionInfo);

    /**
     * Each batch of comments arrives with a noMoreComments flag.
     */
    void setComments(List<DiscussionComment> comments, boolean noMoreComments);

    void appendComments(List<DiscussionComment> comments, boolean noMoreComments);

    /**
     * The int position matches the one DiscussionDetailPresenter.vote takes, paired here with the
     * VoteInfo and its VoteResult.
     */
    void onVoteResult(int position, VoteInfo voteInfo, VoteResult voteResult);

    void showVoteReason(VoteInfo voteInfo);

    void addComment(DiscussionComment comment);

    void removeComment(DiscussionComment comment);

    void markAnchorFollowed(int position);

    void onCommentVerifyFailed();

    void onCommentFailed();

    void onDiscussionDeleted();

    void onDiscussionNotFound();
}
