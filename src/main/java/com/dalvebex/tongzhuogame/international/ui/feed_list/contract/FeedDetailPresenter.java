package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.feed.FeedComment;
import com.dalvebex.model.feed.FeedInfo;

/**
 * Contract bound to FeedListPresenter2 in FeedListModule.
 */
public interface FeedDetailPresenter extends MvpPresenter<FeedDetailView> {


    void loadFeedDetail(String feedId);

    /**
     * amoute is a boxed Integer and may be null; unboxing a null throws NullPointerException.
     */
    void replyComment(FeedInfo feedInfo, FeedComment feedComment, Integer amoute, String feedUid);

    void loadComments(long feedId);

    void followUser(String feedUid);

    void rewardFeed(FeedInfo feedInfo, String rewardAmount, long feedId);

    void loadReplies(String preCid, FeedComment feedComment);

    /**
     * groupId and contestReferVid are boxed Longs and may be null.
     */
    void sendComment(FeedInfo feedInfo, String content, Long groupId, Long contestReferVid, String groupUrl);

    /**
     * fid is a string, while likeFeed and reportFeed take long feed ids.
     */
    void deleteFeed(String fid);

    void refreshDetail();

    void likeFeed(long feedId);

    void setFeedPrivacy(FeedInfo feedInfo, boolean isPrivate, String mGroupUrl);

    void reportFeed(long feedId, String reportType, String feedUid);
}
