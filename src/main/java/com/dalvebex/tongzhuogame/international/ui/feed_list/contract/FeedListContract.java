package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.feed.FeedInfo;

import java.util.List;

/**
 * What the moments list presenters do; results reach the screen through {@link FeedListView}.
 */
public interface FeedListContract extends MvpPresenter<FeedListView> {

    void followUser(long uid, String source, String metaInfo, int position);

    void getFeeds(long uid, String cursor);

    void getFollowingFeeds(long nextOffset, String type);

    void getTopicDetail(int topicId);

    void getFollowingRecommendFeeds();

    void getSuperFeedLeftCount();

    void clearFeedCache();

    void searchFeeds(String feedVoice);

    void selectFeedTab(int tabIndex);

    void likeFeedItem(FeedInfo feed);

    void setFeedPrivacy(FeedInfo feed, boolean isStar, long uid, String feedId);

    void rewardFeed(int amount, long feedId, String roomId);

    void commentOnFeed(FeedInfo info, String contentId, long num);

    void blockUsers(List<String> uids);

    void getShareInfo(long uid);

    void loadMoreFeeds(int countPerPage);

    void loadFeedDetail(String feedIds);

    void loadFirstPage();

    void cancelFollow(long uid);

    void refreshFeeds();

    void getSuperFeeds(int count);

    void resetFeedList();
}
