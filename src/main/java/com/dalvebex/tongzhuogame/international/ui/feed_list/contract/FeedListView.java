/*
 * Callbacks a feed list presenter uses to drive its screen: refresh and empty states, showing,
 * appending, updating or removing feeds, the super, following and recommended feed tabs, topics,
 * sharing, user info, online status and errors.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import android.util.Pair;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.model.share.ShareInfo;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import java.util.List;
import java.util.Map;

public interface FeedListView extends MvpView {

    void setRefreshing(boolean refreshing);

    /**
     * more and needclear are separate flags, so a call can set either one without the other.
     */
    void showFeeds(List<FeedInfo> list, boolean more, boolean needclear);

    /**
     * feedTabSelected pairs an Integer with a String, the same Pair type that showFollowingFeeds
     * takes.
     */
    void showSuperFeeds(Pair<Integer, String> feedTabSelected, List<FeedInfo> feedInfos);

    void updateFeedItem(int index, FeedInfo feedInfo);

    void hideRefreshing();

    void showBlankPage();

    void showEmptyView();

    void hideEmptyView();

    void showNetworkError();

    void showLoginDialog();

    void showLoadMoreEnd();

    void showTopicDetail(TopicInfo topicInfo);

    void showShareDialog(ShareInfo shareInfo);

    void removeFeed(FeedInfo feedInfo);

    void onUserFollowed(int position);

    void showUserInfo(UserInfoModel user);

    void appendFeeds(List<FeedInfo> items);

    void onVoiceStopped();

    void showTopics(List<TopicInfo> data);

    void showErrorMessage(int errorCode, String message);

    void showSuperFeedLeftCount(SuperFeedLeftCount leftCount);

    /**
     * Keyed by String with Integer values, while the presenter's loadUserOnlineStatus takes its
     * uids as one String.
     */
    void showOnlineStatus(Map<String, Integer> statusMap);

    void showFollowingFeeds(Pair<Integer, String> feedTabSelected, List<FeedInfo> feedInfos);

    void onFeedGiftSent(FeedInfo feedInfo);

    void showRecommendFeeds(List<FeedInfo> recommendFeeds);
}
