/*
 * Immutable user profile for feed screens that adds feed, follower and gift counts, a category and
 * a feed frame to the shared user fields. Instances come from an ApiUser, from the current user's
 * Self, or from Gson through typeAdapter. Every later change goes through a static update method
 * that copies all fields into a new instance with one or two values replaced, so the old instance
 * stays as it was. Each factory passes 42 arguments by position, so their order must match the
 * constructor exactly; two swapped arguments of the same type still compile.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.model.user_info.UserInfoModel;

/**
 * In every factory the last five constructor arguments are, in order, category, feed_count,
 * follower_count, gift_count and feed_frame; the arguments before them mirror the shared user
 * accessors starting with uid() and id().
 */
@AutoValue
public abstract class FeedBusinessUser implements UserInfoModel, RelationshipInfo, ExtraVariable, Parcelable {

    /**
     * Number of feed posts. The ApiUser and Self factories set it to 0, so a nonzero value only
     * arrives through the Gson adapter; every update method then carries it over unchanged.
     */
    public abstract int feed_count();

    /**
     * Like feed_count, this is 0 from every ApiUser or Self factory and only holds a real value
     * when read by the Gson adapter or copied from such an instance.
     */
    public abstract int follower_count();

    /**
     * Null from every factory here; only the Gson adapter fills it, and the update methods copy it
     * through.
     */
    @Nullable
    public abstract String category();

    /**
     * Copied from the ApiUser by both createFrom overloads; mySelf leaves it null.
     */
    @Nullable
    public abstract FeedFrame feed_frame();

    /**
     * Set by createFrom(ApiUser, int) or updateGiftCount, otherwise 0 unless read from JSON.
     */
    public abstract int gift_count();

    /**
     * Copies every shared field from the ApiUser, including its is_friend and has_followed flags,
     * and leaves category null and all three counts at 0.
     */
    public static FeedBusinessUser createFrom(ApiUser user) {
        return new AutoValue_FeedBusinessUser(user.uid(), user.id(), user.alias_id(), user.username(), user.gender(),
                user.country(), user.province(), user.city(), user.avatar_url(), user.signature(), user.birthday(),
                user.latest_location(), user.voice_url(), user.achievement_level(), user.is_follower(), user.level(),
                user.pendant_decoration_url(), user.background_decoration_url(), user.pendant_static_decoration_url(),
                user.pendant_decoration_small_url(), user.country_icon(), user.exp(), user.current_level(),
                user.next_level_need_exp(), user.current_level_exp(), user.medal(), user.bubble_attribute(),
                user.is_vip(), user.vip_expire_at(), user.is_friend(), user.has_followed(), user.feature_images(),
                user.achievements(), user.room_live_id(), user.pretty_id(), user.is_ban(), user.is_cancel(), null, 0, 0, 0, user.feed_frame());
    }


    /**
     * Same as createFrom(ApiUser) except that gift_count takes the given value; for example
     * gift_count 5 gives feed_count 0, follower_count 0, gift_count 5.
     */
    public static FeedBusinessUser createFrom(ApiUser user, int gift_count) {
        return new AutoValue_FeedBusinessUser(user.uid(), user.id(), user.alias_id(), user.username(), user.gender(),
                user.country(), user.province(), user.city(), user.avatar_url(), user.signature(), user.birthday(),
                user.latest_location(), user.voice_url(), user.achievement_level(), user.is_follower(), user.level(),
                user.pendant_decoration_url(), user.background_decoration_url(), user.pendant_static_decoration_url(),
                user.pendant_decoration_small_url(), user.country_icon(), user.exp(), user.current_level(),
                user.next_level_need_exp(), user.current_level_exp(), user.medal(), user.bubble_attribute(),
                user.is_vip(), user.vip_expire_at(), user.is_friend(), user.has_followed(), user.feature_images(),
                user.achievements(), user.room_live_id(), user.pretty_id(), user.is_ban(), user.is_cancel(), null, 0, 0, gift_count, user.feed_frame());
    }

    /**
     * Builds the current user's entry from Self. VIP status comes from isVip rather than from the
     * Self record, vip_expire_at is null, is_friend and has_followed are false, and category, all
     * counts and feed_frame are left empty.
     */
    public static FeedBusinessUser mySelf(Self user, boolean isVip) {
        return new AutoValue_FeedBusinessUser(user.uid(), user.id(), user.alias_id(), user.username(), user.gender(),
                user.country(), user.province(), user.city(), user.avatar_url(), user.signature(), user.birthday(),
                user.latest_location(), user.voice_url(), user.achievement_level(), user.is_follower(), user.level(),
                user.pendant_decoration_url(), user.background_decoration_url(), user.pendant_static_decoration_url(),
                user.pendant_decoration_small_url(), user.country_icon(), user.exp(), user.current_level(),
                user.next_level_need_exp(), user.current_level_exp(), user.medal(), user.bubble_attribute(),
                isVip, null, false, false, user.feature_images(),
                user.achievements(), user.room_live_id(), user.pretty_id(), user.is_ban(), user.is_cancel(), null, 0, 0, 0, null);
    }

    /**
     * Gson adapter for this type; unlike the factories it can fill category, feed_count and
     * follower_count from JSON.
     */
    public static TypeAdapter<FeedBusinessUser> typeAdapter(Gson gson) {
        return new $AutoValue_FeedBusinessUser.GsonTypeAdapter(gson);
    }

    /**
     * Returns a copy with both is_friend and has_followed set to false; every other field,
     * including the counts and category, is kept.
     */
    public static FeedBusinessUser updateDeleteFollowing(FeedBusinessUser old) {
        return new AutoValue_FeedBusinessUser(old.uid(), old.id(), old.alias_id(), old.username(), old.gender(),
                old.country(), old.province(), old.city(), old.avatar_url(), old.signature(), old.birthday(),
                old.latest_location(), old.voice_url(), old.achievement_level(), old.is_follower(), old.level(),
                old.pendant_decoration_url(), old.background_decoration_url(), old.pendant_static_decoration_url(),
                old.pendant_decoration_small_url(), old.country_icon(), old.exp(), old.current_level(),
                old.next_level_need_exp(), old.current_level_exp(), old.medal(), old.bubble_attribute(),
                old.is_vip(), old.vip_expire_at(), false, false, old.feature_images(),
                old.achievements(), old.room_live_id(), old.pretty_id(), old.is_ban(), old.is_cancel(), old.category(), old.feed_count(), old.follower_count(), old.gift_count(), old.feed_frame());
    }

    /**
     * Returns a copy with has_followed true and is_friend set to the old is_follower value: if the
     * other user already follows (is_follower true) is_friend becomes true, otherwise it becomes
     * false even if it was true before.
     */
    public static FeedBusinessUser updateHasFollowed(FeedBusinessUser old) {
        return new AutoValue_FeedBusinessUser(old.uid(), old.id(), old.alias_id(), old.username(), old.gender(),
                old.country(), old.province(), old.city(), old.avatar_url(), old.signature(), old.birthday(),
                old.latest_location(), old.voice_url(), old.achievement_level(), old.is_follower(), old.level(),
                old.pendant_decoration_url(), old.background_decoration_url(), old.pendant_static_decoration_url(),
                old.pendant_decoration_small_url(), old.country_icon(), old.exp(), old.current_level(),
                old.next_level_need_exp(), old.current_level_exp(), old.medal(), old.bubble_attribute(),
                old.is_vip(), old.vip_expire_at(), old.is_follower(), true, old.feature_images(),
                old.achievements(), old.room_live_id(), old.pretty_id(), old.is_ban(), old.is_cancel(), old.category(), old.feed_count(), old.follower_count(), old.gift_count(), old.feed_frame());
    }

    /**
     * Returns a copy in which only username is replaced by name.
     */
    public static FeedBusinessUser updateName(FeedBusinessUser old, String name) {
        return new AutoValue_FeedBusinessUser(old.uid(), old.id(), old.alias_id(), name, old.gender(),
                old.country(), old.province(), old.city(), old.avatar_url(), old.signature(), old.birthday(),
                old.latest_location(), old.voice_url(), old.achievement_level(), old.is_follower(), old.level(),
                old.pendant_decoration_url(), old.background_decoration_url(), old.pendant_static_decoration_url(),
                old.pendant_decoration_small_url(), old.country_icon(), old.exp(), old.current_level(),
                old.next_level_need_exp(), old.current_level_exp(), old.medal(), old.bubble_attribute(),
                old.is_vip(), old.vip_expire_at(), old.is_friend(), old.has_followed(), old.feature_images(),
                old.achievements(), old.room_live_id(), old.pretty_id(), old.is_ban(), old.is_cancel(), old.category(), old.feed_count(), old.follower_count(), old.gift_count(), old.feed_frame());
    }

    /**
     * Returns a copy in which only gift_count is replaced. Rebuilding from an ApiUser instead
     * would reset category, feed_count and follower_count to their empty defaults.
     */
    public static FeedBusinessUser updateGiftCount(FeedBusinessUser old, int gift_count) {
        return new AutoValue_FeedBusinessUser(old.uid(), old.id(), old.alias_id(), old.username(), old.gender(),
                old.country(), old.province(), old.city(), old.avatar_url(), old.signature(), old.birthday(),
                old.latest_location(), old.voice_url(), old.achievement_level(), old.is_follower(), old.level(),
                old.pendant_decoration_url(), old.background_decoration_url(), old.pendant_static_decoration_url(),
                old.pendant_decoration_small_url(), old.country_icon(), old.exp(), old.current_level(),
                old.next_level_need_exp(), old.current_level_exp(), old.medal(), old.bubble_attribute(),
                old.is_vip(), old.vip_expire_at(), old.is_friend(), old.has_followed(), old.feature_images(),
                old.achievements(), old.room_live_id(), old.pretty_id(), old.is_ban(), old.is_cancel(), old.category(), old.feed_count(), old.follower_count(), gift_count, old.feed_frame());
    }

}
