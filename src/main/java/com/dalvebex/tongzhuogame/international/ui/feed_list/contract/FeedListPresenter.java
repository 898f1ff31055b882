package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.feed.FeedInfo;

import java.util.List;

/**
 * Contract bound to SuperFeedsPresenter in FeedListModule under PerActivity scope.
 */
public interface FeedListPresenter extends MvpPresenter<FeedListView> {

    void resetFeedList();

    void clearFeedCache();

    void loadFirstPage();

    void loadMoreFeeds(int page);

    void refreshFeeds();

    void selectFeedTab(int pos);

    void getFeeds(long timeStamp, String subTopic);

    void getFollowingFeeds(long timeStamp, String subTopic);

    void getFollowingRecommendFeeds();

    void getSuperFeeds(int feedFrom);

    void getTopicDetail(int topicId);

    void getSuperFeedLeftCount();

    void setFeedPrivacy(FeedInfo feed, boolean isPrivate, long groupId, String groupUrl);

    void likeFeedItem(FeedInfo feed);

    void commentOnFeed(FeedInfo feed, String isTencentMall, long serialListSize);

    void searchFeeds(String keyword);

    void loadFeedDetail(String feedIds);

    void getUserInfo(long uid);

    void getShareInfo(long uid);

    void followUser(long uid, String source, String metaInfo, int position);

    /**
     * feedId is a long but feedUid is a string, matching the mix in followUser.
     */
    void rewardFeed(int giftId, long feedId, String feedUid);

    /**
     * Takes uids as strings, while getUserInfo and followUser take long uids; convert at the call
     * site.
     */
    void blockUsers(List<String> blockedUserUids);
}
