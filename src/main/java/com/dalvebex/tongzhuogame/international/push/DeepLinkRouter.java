/*
 * Maps a deep-link string from a push or the app to the Intent that opens the matching screen.
 * resolve tests the URL in a fixed order: empty input, then web links, then a chain of regular
 * expressions whose first capture group carries an id, then exact matches in a switch. The first
 * hit wins, and anything unmatched falls back to the home screen. The URL constants live in the
 * nested DeepLinkPatterns interface, and the EventBus is only used for the game-activity link.
 */
package com.dalvebex.tongzhuogame.international.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFullScreenActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeActivity;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionActivity;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.TernaryValue;
import com.dalvebex.tongzhuogame.international.ui.home.models.CurrentTabEventSource;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public final class DeepLinkRouter {

    private DeepLinkRouter() {
    }

    /**
     * Null or empty url goes home, and bus is dereferenced only in the game-activity case. An id
     * capture that is empty or not a valid long makes Long.parseLong throw NumberFormatException
     * out of this method.
     */
    public static Intent resolve(Context context, String url, EventBus bus) {
        if (TextUtils.isEmpty(url)) {
            return HomeActivity.newInstance(context);
        }
        // startsWith on "http" also accepts https links, so every web URL goes to the full-screen
        // web screen before any scheme pattern is tried.
        if (url.startsWith(DeepLinkPatterns.HTTP_SCHEME)) {
            return DynamicActFullScreenActivity.newToHomeIntent(context, url);
        }
        Matcher matcher = Pattern.compile(DeepLinkPatterns.USER_URL_PATTERN).matcher(url);
        if (matcher.find()) {
            long userId = Long.parseLong(matcher.group(1));
            return ProfileActivity.newInstance(userId, "rank", "rank");
        }
        matcher = Pattern.compile(DeepLinkPatterns.ROOM_URL_PATTERN).matcher(url);
        if (matcher.find()) {
            long userId = Long.parseLong(matcher.group(1));
            return LiveViewerActivity.getIntent(userId, "default");
        }

        // The constant has no anchors or capture group, so this is a substring test; any URL
        // containing it opens the signed-in user's group list.
        matcher = Pattern.compile(DeepLinkPatterns.GROUP_LIST_URL).matcher(url);
        if (matcher.find()) {
            return GroupListActivity.getIntent(AppLike.selfUid());
        }

        // Must run before the switch. The bare voice_feed_publish URL has no slash, fails here and
        // reaches its exact-match case, while ".../voice_feed_publish/abc" passes "abc" as a
        // string.
        matcher = Pattern.compile(DeepLinkPatterns.VOICE_FEED_PUBLISH_ID_PATTERN).matcher(url);
        if (matcher.find()) {
            return FeedVoiceRecordActivity.newIntent(context, matcher.group(1));
        }

        matcher = Pattern.compile(DeepLinkPatterns.FEEDS_PATTERN).matcher(url);
        if (matcher.find()) {
            return FeedListActivity.getInstance(matcher.group(1));
        }
        matcher = Pattern.compile(DeepLinkPatterns.DISCUSSION_GROUP_POST_PATTERN).matcher(url);
        if (matcher.find()) {
            long groupId = Long.parseLong(matcher.group(1));
            return DiscussionGroupDetailActivity.discussion(groupId);
        }
        matcher = Pattern.compile(DeepLinkPatterns.DISCUSSION_GROUP_PATTERN).matcher(url);
        if (matcher.find()) {
            long groupId = Long.parseLong(matcher.group(1));
            return DiscussionGroupDetailActivity.discussionGroup(groupId);
        }
        // Only this pattern starts with ^, so the scheme must begin the string.
        matcher = Pattern.compile(DeepLinkPatterns.GROUP_INTRODUCTION_PATTERN).matcher(url);
        if (matcher.find()) {
            long groupId = Long.parseLong(matcher.group(1));
            return GroupIntroductionActivity.getInstance(groupId, "share");
        }
        matcher = Pattern.compile(DeepLinkPatterns.FEED_NOTICE_URL).matcher(url);
        if (matcher.find()) {
            return FeedNoticeActivity.newIntent(context);
        }

        // Remaining links carry no id and must equal a constant exactly; null never reaches this
        // switch because the first check returns for it.
        switch (url) {
            case DeepLinkPatterns.COINS_URL:
                return TopUpActivity.newIntent(context);
            case DeepLinkPatterns.VIP_URL:
                return DynamicActActivity.newDecorationIntent(context, WebUrls.vipOpenUrl());
            case DeepLinkPatterns.POINTS_URL:
                return DynamicActActivity.newDecorationIntent(context, WebUrls.realtimeReceiptPageUrl());
            case DeepLinkPatterns.GAME_ACTIVITY_URL:
                // Both events are posted before the home Intent is returned, so they go out before
                // the caller can start HomeActivity.
                bus.post(new CurrentTabEventSource(0));
                bus.post(new TernaryValue(2));
                return HomeActivity.newInstance(context);
            case DeepLinkPatterns.SUPER_FEED_PUBLISH_URL:
                return FeedPublishActivity.getIntent(context);
            case DeepLinkPatterns.VOICE_FEED_PUBLISH_URL:
                return FeedVoiceRecordActivity.newIntent(context, true);
            case DeepLinkPatterns.START_MATCH_URL:
                // setFlags replaces whatever flags the factory put on the Intent with no-animation
                // alone.
                Intent intent = MatchGameActivity.newIntent(context, null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                return intent;
            default:
                return HomeActivity.newInstance(context);
        }
    }

    /**
     * Deep link schemes and URL patterns.
     */
    public interface DeepLinkPatterns {

        String HTTP_SCHEME = "http";

        String VIP_URL = "dalvebex://vip";

        String COINS_URL = "dalvebex://coins";

        String POINTS_URL = "dalvebex://points";

        String USER_URL_PATTERN = "tongzhuo://users/(\\w*)$";

        String ROOM_URL_PATTERN = "tongzhuo://rooms/(\\w*)$";

        String GROUP_URL_PATTERN = "tongzhuo://groups/(\\w*)$";

        String GROUP_LIST_URL = "dalvebex://group_list";

        String COINS_DETAIL_URL = "dalvebex://coins_detail";

        String VOICE_FEED_PUBLISH_URL = "dalvebex://voice_feed_publish";

        String VOICE_FEED_PUBLISH_ID_PATTERN = "dalvebex://voice_feed_publish/(\\w*)$";

        String FEEDS_PATTERN = "tongzhuo://feeds/(\\w*)$";

        String GAME_ACTIVITY_URL = "dalvebex://game_activity";

        String DISCUSSION_GROUP_POST_PATTERN = "dalvebex://discussion_group_post/(\\w*)$";

        String DISCUSSION_GROUP_PATTERN = "dalvebex://discussion_group/(\\w*)$";

        String SUPER_FEED_PUBLISH_URL = "dalvebex://super_feed_publish";

        String START_MATCH_URL = "dalvebex://start_match";

        String GROUP_INTRODUCTION_PATTERN = "^dalvebex://group_introduction/(\\w*)$";

        String FEED_NOTICE_URL = "dalvebex://feed_notice";
    }
}
