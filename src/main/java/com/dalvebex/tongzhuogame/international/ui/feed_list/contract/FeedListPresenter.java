/*
 * Operations a feed list screen asks of its presenter: paging and refreshing, loading feeds by
 * tab, topic, following or recommendation, acting on one feed (star, delete, gift, voice), and
 * user actions such as follow, block, share and online status. Results return through
 * FeedListView.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.feed.FeedInfo;

import java.util.List;

public interface FeedListPresenter extends MvpPresenter<FeedListView> {

    void loadNextPage();

    void clearFeedCache();

    void stopVoice();

    /**
     * Takes an explicit page number, while loadNextPage takes none.
     */
    void loadMoreFeeds(int page);

    void refreshFeeds();

    void selectFeedTab(int pos);

    void getFeeds(long timeStamp, String subTopic);

    /**
     * Same long timestamp and string subTopic pair as getFeeds.
     */
    void getFollowingFeeds(long timeStamp, String subTopic);

    void getFollowingRecommendFeeds();

    void getSuperFeeds(int feedFrom);

    void getTopicDetail(int topicId);

    void getSuperFeedLeftCount();

    void starFeed(FeedInfo feed, boolean isStar, long authorUid, String source);

    void deleteFeed(FeedInfo feed);

    void giveFeedGift(FeedInfo feed, String giftId, long giftNum);

    void playFeedVoice(String voiceUrl);

    void loadUserOnlineStatus(String uids);

    void getUserInfo(long uid);

    void getShareInfo(long uid);

    /**
     * position is an int list index; FeedListView.onUserFollowed also takes an int position.
     */
    void followUser(long uid, String source, String metaInfo, int position);

    /**
     * maxId is a long but startFeedId is a string.
     */
    void reloadRecommendFeeds(int gender, long maxId, String startFeedId);

    /**
     * Takes uids as strings, while getUserInfo and followUser take long uids; convert at the call
     * site.
     */
    void blockUsers(List<String> blockedUserUids);
}
