package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.feed.FeedComment;
import com.dalvebex.model.feed.FeedDetailInfo;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.share.ShareInfo;

/**
 * showDetailEmpty and showDetailError have no matching hide method here. Only loading and
 * comment-empty come in show/hide pairs.
 */
public interface FeedDetailView extends MvpView {

    void showDetailLoading();

    void hideDetailLoading();

    void showDetailEmpty();

    void hideCommentEmpty();

    void showCommentEmpty();

    void showDetailError();

    void onCommentPosted();

    void showCommentResult(int errorCode, String message);

    void showFeedDetailInfo(FeedDetailInfo feedDetailInfo);

    void appendComment(FeedComment feedComment);

    void showFeedInfo(FeedInfo feedInfo);

    void removeComment(FeedComment comment);

    void showFeedShare(ShareInfo feedShareInfo);

}
