/*
 * Holds one immutable snapshot of a user's profile fields together with a coin_amount and a rank.
 * The constructor stores all 37 values once, each accessor returns its value unchanged, and
 * toString renders them all. Only id and username are checked for null; every other reference may
 * be null and is kept exactly as passed. The class is abstract with a package-level constructor,
 * so instances come only from a subclass in this package that passes every value in the declared
 * order.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.model.achievement.types.AchievementInfo;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

abstract class $$AutoValue_GiftRankData extends GiftRankData {

    /**
     * All fields are final and assigned once in the constructor, so an instance never changes
     * after creation; primitive fields such as uid, alias_id and gender cannot express absence, so
     * zero is the only default they can carry.
     */
    private final long uid;
    private final String id;
    private final int alias_id;
    private final String username;
    private final int gender;
    private final String country;
    private final String province;
    private final String city;
    private final String avatar_url;
    private final String signature;
    private final ZonedDateTime birthday;
    private final DbLocation latest_location;
    private final String voice_url;
    private final String achievement_level;
    /**
     * The boxed Boolean and Integer fields, from is_follower through the exp counters and is_vip,
     * may hold null, which lets callers tell an absent value apart from false or 0.
     */
    private final Boolean is_follower;
    private final Integer level;
    private final String pendant_decoration_url;
    private final String background_decoration_url;
    private final String pendant_static_decoration_url;
    private final String pendant_decoration_small_url;
    private final String country_icon;
    private final Integer exp;
    private final Integer current_level;
    private final Integer next_level_need_exp;
    private final Integer current_level_exp;
    /**
     * The lists are held by the same reference that was passed in, so any later change made to the
     * caller's list shows through medal(), feature_images() and achievements().
     */
    private final List<DBMedalEntity> medal;
    private final BubbleEntity bubble_attribute;
    private final Boolean is_vip;
    private final String vip_expire_at;
    private final List<String> feature_images;
    private final List<AchievementInfo> achievements;
    /**
     * room_live_id, is_ban, is_cancel, coin_amount and rank are primitives, so they always have a
     * value and never need a null check.
     */
    private final long room_live_id;
    private final String pretty_id;
    private final boolean is_ban;
    private final boolean is_cancel;
    private final long coin_amount;
    private final int rank;

    /**
     * Arguments must arrive in exactly this order; several neighbours share a type, such as the
     * four decoration URL strings or the four Integer level counters, so swapping two of them
     * still compiles and silently mixes up the values.
     */
    $$AutoValue_GiftRankData(long uid, String id, int alias_id, String username, int gender, @Nullable String country,
            @Nullable String province, @Nullable String city, @Nullable String avatar_url,
            @Nullable String signature, @Nullable ZonedDateTime birthday, @Nullable DbLocation latest_location,
            @Nullable String voice_url, @Nullable String achievement_level, @Nullable Boolean is_follower,
            @Nullable Integer level, @Nullable String pendant_decoration_url,
            @Nullable String background_decoration_url, @Nullable String pendant_static_decoration_url,
            @Nullable String pendant_decoration_small_url, @Nullable String country_icon, @Nullable Integer exp,
            @Nullable Integer current_level, @Nullable Integer next_level_need_exp,
            @Nullable Integer current_level_exp, @Nullable List<DBMedalEntity> medal,
            @Nullable BubbleEntity bubble_attribute, @Nullable Boolean is_vip, @Nullable String vip_expire_at,
            @Nullable List<String> feature_images, @Nullable List<AchievementInfo> achievements, long room_live_id,
            @Nullable String pretty_id, boolean is_ban, boolean is_cancel, long coin_amount, int rank) {
        this.uid = uid;
        // id and username are the only references rejected when null; the exception message names
        // the field, for example "Null id", and it is thrown before any later field is assigned,
        // so no instance is produced.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.alias_id = alias_id;
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
        this.gender = gender;
        this.country = country;
        this.province = province;
        this.city = city;
        this.avatar_url = avatar_url;
        this.signature = signature;
        this.birthday = birthday;
        this.latest_location = latest_location;
        this.voice_url = voice_url;
        this.achievement_level = achievement_level;
        this.is_follower = is_follower;
        this.level = level;
        this.pendant_decoration_url = pendant_decoration_url;
        this.background_decoration_url = background_decoration_url;
        this.pendant_static_decoration_url = pendant_static_decoration_url;
        this.pendant_decoration_small_url = pendant_decoration_small_url;
        this.country_icon = country_icon;
        this.exp = exp;
        this.current_level = current_level;
        this.next_level_need_exp = next_level_need_exp;
        this.current_level_exp = current_level_exp;
        this.medal = medal;
        this.bubble_attribute = bubble_attribute;
        this.is_vip = is_vip;
        this.vip_expire_at = vip_expire_at;
        this.feature_images = feature_images;
        this.achievements = achievements;
        this.room_live_id = room_live_id;
        this.pretty_id = pretty_id;
        this.is_ban = is_ban;
        this.is_cancel = is_cancel;
        this.coin_amount = coin_amount;
        this.rank = rank;
    }

    @Override
    public long uid() {
        return uid;
    }

    @NonNull
    @Override
    public String id() {
        return id;
    }

    @Override
    public int alias_id() {
        return alias_id;
    }

    @NonNull
    @Override
    public String username() {
        return username;
    }

    @Override
    public int gender() {
        return gender;
    }

    @Nullable
    @Override
    public String country() {
        return country;
    }

    @Nullable
    @Override
    public String province() {
        return province;
    }

    @Nullable
    @Override
    public String city() {
        return city;
    }

    @Nullable
    @Override
    public String avatar_url() {
        return avatar_url;
    }

    @Nullable
    @Override
    public String signature() {
        return signature;
    }

    @Nullable
    @Override
    public ZonedDateTime birthday() {
        return birthday;
    }

    @Nullable
    @Override
    public DbLocation latest_location() {
        return latest_location;
    }

    @Nullable
    @Override
    public String voice_url() {
        return voice_url;
    }

    @Nullable
    @Override
    public String achievement_level() {
        return achievement_level;
    }

    @Nullable
    @Override
    public Boolean is_follower() {
        return is_follower;
    }

    @Nullable
    @Override
    public Integer level() {
        return level;
    }

    @Nullable
    @Override
    public String pendant_decoration_url() {
        return pendant_decoration_url;
    }

    @Nullable
    @Override
    public String background_decoration_url() {
        return background_decoration_url;
    }

    @Nullable
    @Override
    public String pendant_static_decoration_url() {
        return pendant_static_decoration_url;
    }

    @Nullable
    @Override
    public String pendant_decoration_small_url() {
        return pendant_decoration_small_url;
    }

    @Nullable
    @Override
    public String country_icon() {
        return country_icon;
    }

    @Nullable
    @Override
    public Integer exp() {
        return exp;
    }

    @Nullable
    @Override
    public Integer current_level() {
        return current_level;
    }

    @Nullable
    @Override
    public Integer next_level_need_exp() {
        return next_level_need_exp;
    }

    @Nullable
    @Override
    public Integer current_level_exp() {
        return current_level_exp;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it affect what
     * later calls return.
     */
    @Nullable
    @Override
    public List<DBMedalEntity> medal() {
        return medal;
    }

    @Nullable
    @Override
    public BubbleEntity bubble_attribute() {
        return bubble_attribute;
    }

    @Nullable
    @Override
    public Boolean is_vip() {
        return is_vip;
    }

    @Nullable
    @Override
    public String vip_expire_at() {
        return vip_expire_at;
    }

    @Nullable
    @Override
    public List<String> feature_images() {
        return feature_images;
    }

    @Nullable
    @Override
    public List<AchievementInfo> achievements() {
        return achievements;
    }

    @Override
    public long room_live_id() {
        return room_live_id;
    }

    @Nullable
    @Override
    public String pretty_id() {
        return pretty_id;
    }

    @Override
    public boolean is_ban() {
        return is_ban;
    }

    @Override
    public boolean is_cancel() {
        return is_cancel;
    }

    @Override
    public long coin_amount() {
        return coin_amount;
    }

    @Override
    public int rank() {
        return rank;
    }

    /**
     * Builds the text by string concatenation in field declaration order, so null fields print as
     * the word null and lists print through their own toString; for example, uid 7 and id "a" make
     * the text start with "GiftRankData{uid=7, id=a, ".
     */
    @Override
    public String toString() {
        return "GiftRankData{"
                + "uid=" + uid + ", "
                + "id=" + id + ", "
                + "alias_id=" + alias_id + ", "
                + "username=" + username + ", "
                + "gender=" + gender + ", "
                + "country=" + country + ", "
                + "province=" + province + ", "
                + "city=" + city + ", "
                + "avatar_url=" + avatar_url + ", "
                + "signature=" + signature + ", "
                + "birthday=" + birthday + ", "
                + "latest_location=" + latest_location + ", "
                + "voice_url=" + voice_url + ", "
                + "achievement_level=" + achievement_level + ", "
                + "is_follower=" + is_follower + ", "
                + "level=" + level + ", "
                + "pendant_decoration_url=" + pendant_decoration_url + ", "
                + "background_decoration_url=" + background_decoration_url + ", "
                + "pendant_static_decoration_url=" + pendant_static_decoration_url + ", "
                + "pendant_decoration_small_url=" + pendant_decoration_small_url + ", "
                + "country_icon=" + country_icon + ", "
                + "exp=" + exp + ", "
                + "current_level=" + current_level + ", "
                + "next_level_need_exp=" + next_level_need_exp + ", "
                + "current_level_exp=" + current_level_exp + ", "
                + "medal=" + medal + ", "
                + "bubble_attribute=" + bubble_attribute + ", "
                + "is_vip=" + is_vip + ", "
                + "vip_expire_at=" + vip_expire_at + ", "
                + "feature_images=" + feature_images + ", "
                + "achievements=" + achievements + ", "
                + "room_live_id=" + room_live_id + ", "
                + "pretty_id=" + pretty_id + ", "
                + "is_ban=" + is_ban + ", "
                + "is_cancel=" + is_cancel + ", "
                + "coin_amount=" + coin_amount + ", "
                + "rank=" + rank
                + "}";
    }

}
