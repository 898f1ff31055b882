package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.discussion_group.DiscussionComment;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.model.discussion_group.VoteInfo;

import java.util.List;

/**
 * Presenter contract for the discussion detail screen; results reach the screen through
 * DiscussionDetailView.
 */
public interface DiscussionDetailPresenter extends MvpPresenter<DiscussionDetailView> {
    void loadDiscussion(long discussionId);

    void loadComments(long discussionId);

    void vote(int itemIndex, long voteItemId, VoteInfo voteInfo, DiscussionInfo discussionInfo);

    void sendComment(long discussionId, String content, String imageUrl, int position);

    /**
     * Despite the parameter name, this takes the whole comment, not an id.
     */
    void likeComment(DiscussionComment commentId);

    void sendReply(DiscussionInfo discussionInfo, DiscussionComment comment, boolean isDiscussionSender, long replyToUid);

    /**
     * updateDiscussionId and sendToUid are boxed Longs, so callers may pass null.
     */
    void editDiscussion(DiscussionInfo discussion, String newTitle, String newContent, List<String> imageUrls, Long updateDiscussionId, Long sendToUid);

    void deleteDiscussion(long discussionId);

    void collectDiscussion(long discussionId);

    void unlikeDiscussion(long discussionId);
}
