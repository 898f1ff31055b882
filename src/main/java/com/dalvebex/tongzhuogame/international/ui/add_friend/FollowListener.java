/*
 * Declares the follow-click callback and a set of source tag strings passed along with follow
 * actions, tracking and screen launches.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

public interface FollowListener {

    /**
     * Plain string constants. In this code the presenter uses INTERESTED for follow, unfollow and
     * tracking calls, and the group search screen passes SEARCH when opening a group introduction.
     */
    public interface FriendSourceTags {
        String RANK = "rank";
        String SEARCH = "search";
        String SEARCH_PRETTY = "search_pretty";
        String DANMU = "danmu";
        String NEARBY = "nearby";
        String CHAT = "chat";
        String LIVE = "live";
        String GAME = "game";
        String AB = "ab";
        String OAB = "oab";
        String INTERESTED = "interested";
        String MATCH = "match";
        String FRIENDS = "friends";
        String FOLLOWERS = "followers";
        String GROUP = "group";
        String FOLLOWING = "following";
        String IM = "im";
        String LIVE_END = "live_end";
        String LIVE_AVATAR = "live_avatar";
        String FEED = "feed";
        String FEED_NEAR = "feed_near";
        String LIKE_LIST = "like_list";//赞列表
        String ROOM_RED = "room_red";
        String GROUP_RED = "group_red";
        String FEED_MENTION = "feed_mention";//@消息
        String MATCH_HEART = "match_heart";
        String MATCH_CARD = "match_card";
        String MATCH_PAIRING_LIST = "match_pairing_list";
        String LIVE_RECENT = "live_recent";
        String LIVE_FOLLOWING = "live_following";
        String RECOMMENDATION = "recommendation";
        String MATCHING = "matching";// 匹配
    }

    /**
     * Reports a follow tap with the user id, the item's position in its list and a source string.
     */
    void onFollowClick(long userId, int position, String source);
}
