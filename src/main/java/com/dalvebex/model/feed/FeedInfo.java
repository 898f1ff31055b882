/*
 * Immutable value object for one feed entry, read from JSON through a Gson adapter and passed
 * between Android components as a Parcelable. AutoValue supplies the concrete AutoValue_FeedInfo
 * class. Every update method builds a new instance through its 28-argument constructor instead of
 * changing one in place: star flips the like state, comment and gift overwrite counters, mySelf
 * and updateName swap the author object, and updateRecommend raises a flag. The two createFrom
 * factories build entries that carry only an ad index or a recommended-room block.
 */
package com.dalvebex.model.feed;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.model.user_info.types.Self;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class FeedInfo implements Parcelable {

    public abstract long uid();

    public abstract long id();

    public abstract int comment_count();

    public abstract String content();

    public abstract ZonedDateTime created_at();

    public abstract float pic_1_scale();

    /**
     * Non-null list; the createFrom factories pass an empty list instead of null.
     */
    public abstract List<String> pic_urls();

    public abstract int star_count();

    public abstract String type();

    public abstract boolean stared();

    public abstract String uniq_id();

    @Nullable
    public abstract FeedBusinessUser feed_user();

    @Nullable
    public abstract String promotion_logo();

    @Nullable
    public abstract String promotion_main_title();

    @Nullable
    public abstract String promotion_vice_title();

    @Nullable
    public abstract String promotion_to_url();

    @Nullable
    public abstract String voice_url();

    @Nullable
    public abstract VoiceCardInfo song_card();

    public abstract boolean is_super();

    @Nullable
    public abstract String content_v2();

    @Nullable
    public abstract String location();

    @Nullable
    public abstract FeedFrame feed_frame();

    public abstract boolean recommend_first();

    @Nullable
    public abstract RecommendRoomItem room_item();

    /**
     * Unlike pic_urls this list may be null, and both createFrom factories leave it null.
     */
    @Nullable
    public abstract List<TopicInfo> topics();

    @Nullable
    public abstract String video_url();

    public abstract int gift_count();

    public abstract int ad_index();

    /**
     * Returns the nested GsonTypeAdapter of $AutoValue_FeedInfo, built with the caller's Gson
     * instance, which it can use for nested property types.
     */
    public static TypeAdapter<FeedInfo> typeAdapter(Gson gson) {
        return new $AutoValue_FeedInfo.GsonTypeAdapter(gson);
    }

    /**
     * Copies this entry with feed_user rebuilt from self via FeedBusinessUser.mySelf and
     * recommend_first forced to false. isLiked goes only to FeedBusinessUser.mySelf, so stared and
     * star_count stay as they were. The constructor is positional, so arguments must stay in
     * accessor declaration order.
     */
    public FeedInfo mySelf(Self self, boolean isLiked) {
        return new AutoValue_FeedInfo(uid(), id(), comment_count(), content(), created_at(), pic_1_scale(), pic_urls(),
                star_count(), type(), stared(), uniq_id(), FeedBusinessUser.mySelf(self, isLiked), promotion_logo(),
                promotion_main_title(), promotion_vice_title(), promotion_to_url(), voice_url(), song_card(),
                is_super(), content_v2(), location(), feed_frame(), false, room_item(), topics(), video_url(),
                gift_count(), ad_index());
    }

    /**
     * Returns a copy with stared set to isLiked and star_count moved by one: star_count 5 becomes
     * 6 for isLiked true and 4 for false. The current stared value is not consulted, so each call
     * shifts the count, and 0 with false gives -1.
     */
    public static FeedInfo star(FeedInfo feedInfo, boolean isLiked) {
        return new AutoValue_FeedInfo(feedInfo.uid(), feedInfo.id(), feedInfo.comment_count(), feedInfo.content(),
                feedInfo.created_at(), feedInfo.pic_1_scale(), feedInfo.pic_urls(),
                isLiked ? feedInfo.star_count() + 1 : feedInfo.star_count() - 1, feedInfo.type(), isLiked,
                feedInfo.uniq_id(), feedInfo.feed_user(), feedInfo.promotion_logo(), feedInfo.promotion_main_title(),
                feedInfo.promotion_vice_title(), feedInfo.promotion_to_url(), feedInfo.voice_url(),
                feedInfo.song_card(), feedInfo.is_super(), feedInfo.content_v2(), feedInfo.location(),
                feedInfo.feed_frame(), feedInfo.recommend_first(), feedInfo.room_item(), feedInfo.topics(),
                feedInfo.video_url(), feedInfo.gift_count(), feedInfo.ad_index());
    }

    /**
     * Sets comment_count to newCommentCount as an absolute total, not a delta, so the caller
     * computes the new value; every other property passes through unchanged.
     */
    public static FeedInfo comment(FeedInfo feedInfo, int newCommentCount) {
        return new AutoValue_FeedInfo(feedInfo.uid(), feedInfo.id(), newCommentCount, feedInfo.content(),
                feedInfo.created_at(), feedInfo.pic_1_scale(), feedInfo.pic_urls(), feedInfo.star_count(),
                feedInfo.type(), feedInfo.stared(), feedInfo.uniq_id(), feedInfo.feed_user(),
                feedInfo.promotion_logo(), feedInfo.promotion_main_title(), feedInfo.promotion_vice_title(),
                feedInfo.promotion_to_url(), feedInfo.voice_url(), feedInfo.song_card(), feedInfo.is_super(),
                feedInfo.content_v2(), feedInfo.location(), feedInfo.feed_frame(), feedInfo.recommend_first(),
                feedInfo.room_item(), feedInfo.topics(), feedInfo.video_url(), feedInfo.gift_count(),
                feedInfo.ad_index());
    }

    /**
     * Same pattern as comment, but overwrites gift_count, the second-to-last constructor argument.
     */
    public static FeedInfo gift(FeedInfo feedInfo, int newGiftCount) {
        return new AutoValue_FeedInfo(feedInfo.uid(), feedInfo.id(), feedInfo.comment_count(), feedInfo.content(),
                feedInfo.created_at(), feedInfo.pic_1_scale(), feedInfo.pic_urls(), feedInfo.star_count(),
                feedInfo.type(), feedInfo.stared(), feedInfo.uniq_id(), feedInfo.feed_user(),
                feedInfo.promotion_logo(), feedInfo.promotion_main_title(), feedInfo.promotion_vice_title(),
                feedInfo.promotion_to_url(), feedInfo.voice_url(), feedInfo.song_card(), feedInfo.is_super(),
                feedInfo.content_v2(), feedInfo.location(), feedInfo.feed_frame(), feedInfo.recommend_first(),
                feedInfo.room_item(), feedInfo.topics(), feedInfo.video_url(), newGiftCount, feedInfo.ad_index());
    }

    public static FeedInfo updateName(FeedInfo feedInfo, String name) {
        return new AutoValue_FeedInfo(feedInfo.uid(), feedInfo.id(), feedInfo.comment_count(), feedInfo.content(),
                feedInfo.created_at(), feedInfo.pic_1_scale(), feedInfo.pic_urls(), feedInfo.star_count(),
                feedInfo.type(), feedInfo.stared(), feedInfo.uniq_id(),
                FeedBusinessUser.updateName(feedInfo.feed_user(), name), feedInfo.promotion_logo(),
                feedInfo.promotion_main_title(), feedInfo.promotion_vice_title(), feedInfo.promotion_to_url(),
                feedInfo.voice_url(), feedInfo.song_card(), feedInfo.is_super(), feedInfo.content_v2(),
                feedInfo.location(), feedInfo.feed_frame(), feedInfo.recommend_first(), feedInfo.room_item(),
                feedInfo.topics(), feedInfo.video_url(), feedInfo.gift_count(), feedInfo.ad_index());
    }

    /**
     * Copy with recommend_first set to true; mySelf and both createFrom factories are the paths
     * shown that set it to false.
     */
    public static FeedInfo updateRecommend(FeedInfo feedInfo) {
        return new AutoValue_FeedInfo(feedInfo.uid(), feedInfo.id(), feedInfo.comment_count(), feedInfo.content(),
                feedInfo.created_at(), feedInfo.pic_1_scale(), feedInfo.pic_urls(), feedInfo.star_count(),
                feedInfo.type(), feedInfo.stared(), feedInfo.uniq_id(), feedInfo.feed_user(),
                feedInfo.promotion_logo(), feedInfo.promotion_main_title(), feedInfo.promotion_vice_title(),
                feedInfo.promotion_to_url(), feedInfo.voice_url(), feedInfo.song_card(), feedInfo.is_super(),
                feedInfo.content_v2(), feedInfo.location(), feedInfo.feed_frame(), true, feedInfo.room_item(),
                feedInfo.topics(), feedInfo.video_url(), feedInfo.gift_count(), feedInfo.ad_index());
    }

    /**
     * Builds an entry whose only non-default property is ad_index. Required properties get zeros,
     * empty strings and an empty list because AutoValue rejects null for them, while feed_user,
     * song_card, feed_frame, room_item, topics and video_url are null. created_at comes from
     * ZonedDateTime.now(), so two entries made from the same index at different moments are not
     * equal.
     */
    public static FeedInfo createFromAdIndex(int index) {
        return new AutoValue_FeedInfo(0, 0, 0, "", ZonedDateTime.now(), 0, Collections.<String>emptyList(), 0, "", false, "",
                null, "", "", "", "", "", null, false, "", "", null, false, null, null, null, 0, index);
    }

    /**
     * Same defaults as createFromAdIndex, except that room_item holds roomItem and ad_index is 0.
     */
    public static FeedInfo createFromRoomItem(RecommendRoomItem roomItem) {
        return new AutoValue_FeedInfo(0, 0, 0, "", ZonedDateTime.now(), 0, Collections.<String>emptyList(), 0, "", false, "",
                null, "", "", "", "", "", null, false, "", "", null, false, roomItem, null, null, 0, 0);
    }
}
