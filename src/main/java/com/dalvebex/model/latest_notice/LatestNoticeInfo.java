/*
 * Defines the notice value, its three type codes and two factories that fill it either from a feed
 * post or from a game streak.
 */
package com.dalvebex.model.latest_notice;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.user_info.types.LatestNotice;

/**
 * The note shown in a chat about the friend's latest moment (TYPE_FEED, TYPE_VOICE_FEED) or
 * latest game win streak (TYPE_GAME).
 */
@AutoValue
public abstract class LatestNoticeInfo {

    public static final int TYPE_FEED = 0;
    public static final int TYPE_VOICE_FEED = 1;
    public static final int TYPE_GAME = 2;

    public abstract int type();

    @Nullable
    public abstract String image_url();

    @Nullable
    public abstract String feed_content();

    @Nullable
    public abstract String game_name();

    public abstract int win_count();

    public static TypeAdapter<LatestNoticeInfo> typeAdapter(Gson gson) {
        return new AutoValue_LatestNoticeInfo.GsonTypeAdapter(gson);
    }

    public static LatestNoticeInfo createTypeFeed(Context context, FeedInfo feed) {
        // Only the first picture is kept; a null or empty list gives no image.
        String imageUrl = feed.pic_urls() == null || feed.pic_urls().isEmpty() ? null : feed.pic_urls().get(0);
        // Any non-empty voice_url marks a voice feed, while a null or empty one gives TYPE_FEED.
        int type = TextUtils.isEmpty(feed.voice_url()) ? TYPE_FEED : TYPE_VOICE_FEED;
        // Feed notices carry no game name and a win count of 0.
        return new AutoValue_LatestNoticeInfo(type, imageUrl, feed.content(), null, 0);
    }

    public static LatestNoticeInfo createTypeGame(LatestNotice.LatestGame game) {
        // A missing game_info leaves the icon and name null but still keeps the streak's
        // win_count; feed_content is always null for games.
        return new AutoValue_LatestNoticeInfo(TYPE_GAME, game.game_info() == null ? null : game.game_info().icon_url(),
                null, game.game_info() == null ? null : game.game_info().name(), game.win_count());
    }
}
