/*
 * Callbacks through which the feed detail presenter reports results to its screen: deletion,
 * follow, missing feed, comment and gift outcomes, the loaded detail and share data.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.feed.FeedComment;
import com.dalvebex.model.feed.FeedDetailInfo;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.share.ShareInfo;

/**
 * Callbacks driven by FeedDetailPresenter.
 */
public interface FeedDetailView extends MvpView {

    void onFeedDeleted();

    void onVoiceStopped();

    void onUserFollowed();

    void onFeedNotFound();

    void showCommentRejected();

    void showVoiceCommentFailed();

    void onCommentPosted();

    /**
     * The only failure callback here with arguments, an error code and a message;
     * showCommentRejected and showVoiceCommentFailed take none.
     */
    void showGiftError(int errorCode, String message);

    void showFeedDetailInfo(FeedDetailInfo feedDetailInfo);

    void removeDeletedComment(FeedComment feedComment);

    void onFeedGiftSent(FeedInfo feedInfo);

    void addPostedComment(FeedComment comment);

    void showFeedShare(ShareInfo feedShareInfo);

}
