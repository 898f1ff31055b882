/*
 * Presenter contract for a discussion detail screen. It extends Mosby's MvpPresenter bound to
 * DiscussionDetailView and covers loading the discussion and its comments in pages, voting,
 * posting, starring and deleting comments, deleting the discussion, and blocking or following
 * users.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.discussion_group.DiscussionComment;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.model.discussion_group.VoteInfo;

import java.util.List;

public interface DiscussionDetailPresenter extends MvpPresenter<DiscussionDetailView> {
    void loadDiscussionDetail(long discussionId);

    void loadComments(long discussionId);

    void loadMoreComments(long discussionId);

    void vote(int position, long discussionId, VoteInfo voteInfo, DiscussionInfo discussionInfo);

    /**
     * commentId and toUid are boxed Long, so callers may pass null for them.
     */
    void sendComment(DiscussionInfo discussionInfo, String fType, String content, List<String> pictures, Long commentId, Long toUid);

    void starComment(DiscussionInfo discussionInfo, DiscussionComment comment, boolean isStar, long userId);

    void deleteComment(DiscussionComment comment);

    void deleteDiscussion(long discussionId);

    void blockUser(long userId);

    void follow(long userId, String source, String remark, int position);
}
