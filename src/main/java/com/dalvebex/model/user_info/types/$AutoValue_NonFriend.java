/*
 * Holds one immutable user record whose values are all fixed by the constructor, and gives
 * NonFriend its accessors, its text form and its value equality. The constructor rejects a null id
 * or username and stores every other argument as passed, nulls included, so callers read optional
 * values back as null rather than as defaults. toString, equals and hashCode each cover the same
 * full set of fields. equals reads the other side only through NonFriend accessors, so a NonFriend
 * of another concrete class with matching values also counts as equal.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.model.achievement.types.AchievementInfo;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Abstract, so instances come only from a subclass; it has no setters and every field is final, so
 * a record cannot change after construction except through the mutable objects it refers to.
 */
abstract class $AutoValue_NonFriend extends NonFriend {
    /**
     * Primitive identifier: it has no null state, compares with == in equals and is folded from 64
     * to 32 bits in hashCode.
     */
    private final long uid;
    /**
     * Required: the constructor throws on null, and equals and hashCode dereference it with no
     * null check.
     */
    private final String id;
    private final int alias_id;
    /**
     * Required for the same reason as id.
     */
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
     * The list fields (medal, feature_images, achievements) keep the caller's reference, so
     * changing a list after construction also changes what equals, hashCode and toString report.
     */
    private final List<DBMedalEntity> medal;
    private final BubbleEntity bubble_attribute;
    private final Boolean is_vip;
    private final String vip_expire_at;
    private final List<String> feature_images;
    private final List<AchievementInfo> achievements;
    /**
     * Primitive, so it always carries a number; there is no null to mark an absent value.
     */
    private final long room_live_id;
    private final String pretty_id;
    /**
     * is_ban and is_cancel are primitives, so unlike is_follower and is_vip they have no null
     * state.
     */
    private final boolean is_ban;
    private final boolean is_cancel;
    private final FriendRequest from_me_friendship_request;
    private final FriendRequest to_me_friendship_request;
    private final String remark;
    private final long contribute_score;
    private final long rank_score;

    /**
     * Parameters follow field order one for one; swapping two arguments of the same type, such as
     * uid and room_live_id, would compile and store each in the other's field.
     */
    $AutoValue_NonFriend(
            long uid,
            String id,
            int alias_id,
            String username,
            int gender,
            @Nullable String country,
            @Nullable String province,
            @Nullable String city,
            @Nullable String avatar_url,
            @Nullable String signature,
            @Nullable ZonedDateTime birthday,
            @Nullable DbLocation latest_location,
            @Nullable String voice_url,
            @Nullable String achievement_level,
            @Nullable Boolean is_follower,
            @Nullable Integer level,
            @Nullable String pendant_decoration_url,
            @Nullable String background_decoration_url,
            @Nullable String pendant_static_decoration_url,
            @Nullable String pendant_decoration_small_url,
            @Nullable String country_icon,
            @Nullable Integer exp,
            @Nullable Integer current_level,
            @Nullable Integer next_level_need_exp,
            @Nullable Integer current_level_exp,
            @Nullable List<DBMedalEntity> medal,
            @Nullable BubbleEntity bubble_attribute,
            @Nullable Boolean is_vip,
            @Nullable String vip_expire_at,
            @Nullable List<String> feature_images,
            @Nullable List<AchievementInfo> achievements,
            long room_live_id,
            @Nullable String pretty_id,
            boolean is_ban,
            boolean is_cancel,
            @Nullable FriendRequest from_me_friendship_request,
            @Nullable FriendRequest to_me_friendship_request,
            @Nullable String remark,
            long contribute_score,
            long rank_score) {
        this.uid = uid;
        // Checks id before assigning it, so a bad record fails here with the message "Null id"
        // rather than later inside equals or hashCode.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.alias_id = alias_id;
        // username is checked in the same way as id, with a message naming the failing argument.
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
        this.gender = gender;
        // From here on, arguments are stored unchecked, so null is a normal value that equals,
        // hashCode and toString each handle.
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
        // Stored as given, not copied, so the caller and this object share the same list.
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
        this.from_me_friendship_request = from_me_friendship_request;
        this.to_me_friendship_request = to_me_friendship_request;
        this.remark = remark;
        this.contribute_score = contribute_score;
        this.rank_score = rank_score;
    }

    @Override
    public long uid() {
        return uid;
    }

    /**
     * Never null, since the constructor refused a null id; the same holds for username below.
     */
    @Override
    @NonNull
    public String id() {
        return id;
    }

    @Override
    public int alias_id() {
        return alias_id;
    }

    @Override
    @NonNull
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

    @Nullable
    @Override
    public FriendRequest from_me_friendship_request() {
        return from_me_friendship_request;
    }

    @Nullable
    @Override
    public FriendRequest to_me_friendship_request() {
        return to_me_friendship_request;
    }

    @Nullable
    @Override
    public String remark() {
        return remark;
    }

    @Override
    public long contribute_score() {
        return contribute_score;
    }

    @Override
    public long rank_score() {
        return rank_score;
    }


    /**
     * Lists every field in declaration order as name=value pairs separated by ", " inside
     * NonFriend{...}; null fields print as null and lists use their own toString, so a record with
     * many medals or achievements produces a long string.
     */
    @Override
    public String toString() {
        return "NonFriend{" +
                "uid=" + uid + ", " +
                "id=" + id + ", " +
                "alias_id=" + alias_id + ", " +
                "username=" + username + ", " +
                "gender=" + gender + ", " +
                "country=" + country + ", " +
                "province=" + province + ", " +
                "city=" + city + ", " +
                "avatar_url=" + avatar_url + ", " +
                "signature=" + signature + ", " +
                "birthday=" + birthday + ", " +
                "latest_location=" + latest_location + ", " +
                "voice_url=" + voice_url + ", " +
                "achievement_level=" + achievement_level + ", " +
                "is_follower=" + is_follower + ", " +
                "level=" + level + ", " +
                "pendant_decoration_url=" + pendant_decoration_url + ", " +
                "background_decoration_url=" + background_decoration_url + ", " +
                "pendant_static_decoration_url=" + pendant_static_decoration_url + ", " +
                "pendant_decoration_small_url=" + pendant_decoration_small_url + ", " +
                "country_icon=" + country_icon + ", " +
                "exp=" + exp + ", " +
                "current_level=" + current_level + ", " +
                "next_level_need_exp=" + next_level_need_exp + ", " +
                "current_level_exp=" + current_level_exp + ", " +
                "medal=" + medal + ", " +
                "bubble_attribute=" + bubble_attribute + ", " +
                "is_vip=" + is_vip + ", " +
                "vip_expire_at=" + vip_expire_at + ", " +
                "feature_images=" + feature_images + ", " +
                "achievements=" + achievements + ", " +
                "room_live_id=" + room_live_id + ", " +
                "pretty_id=" + pretty_id + ", " +
                "is_ban=" + is_ban + ", " +
                "is_cancel=" + is_cancel + ", " +
                "from_me_friendship_request=" + from_me_friendship_request + ", " +
                "to_me_friendship_request=" + to_me_friendship_request + ", " +
                "remark=" + remark + ", " +
                "contribute_score=" + contribute_score + ", " +
                "rank_score=" + rank_score +
                "}";

    }

    /**
     * Compares every field, starting with the primitive uid and stopping at the first mismatch
     * through && short-circuiting.
     */
    @Override
    public boolean equals(Object o) {
        // Same instance: equal without checking any field.
        if (o == this) {
            return true;
        }
        // Accepts any NonFriend, not only this class, and reads the other side through its
        // accessors; a null argument fails instanceof and falls through to false.
        if (o instanceof NonFriend) {
            NonFriend that = (NonFriend) o;
            // id and username call equals directly since neither can be null here; each nullable
            // field counts two nulls as equal and a null against a value as unequal, e.g. country
            // null versus "X" gives false; lists compare element by element in order.
            return (this.uid == that.uid())
                    && (this.id.equals(that.id()))
                    && (this.alias_id == that.alias_id())
                    && (this.username.equals(that.username()))
                    && (this.gender == that.gender())
                    && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
                    && ((this.province == null) ? (that.province() == null) : this.province.equals(that.province()))
                    && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
                    && ((this.avatar_url == null) ? (that.avatar_url() == null) : this.avatar_url.equals(that.avatar_url()))
                    && ((this.signature == null) ? (that.signature() == null) : this.signature.equals(that.signature()))
                    && ((this.birthday == null) ? (that.birthday() == null) : this.birthday.equals(that.birthday()))
                    && ((this.latest_location == null) ? (that.latest_location() == null) : this.latest_location.equals(that.latest_location()))
                    && ((this.voice_url == null) ? (that.voice_url() == null) : this.voice_url.equals(that.voice_url()))
                    && ((this.achievement_level == null) ? (that.achievement_level() == null) : this.achievement_level.equals(that.achievement_level()))
                    && ((this.is_follower == null) ? (that.is_follower() == null) : this.is_follower.equals(that.is_follower()))
                    && ((this.level == null) ? (that.level() == null) : this.level.equals(that.level()))
                    && ((this.pendant_decoration_url == null) ? (that.pendant_decoration_url() == null) : this.pendant_decoration_url.equals(that.pendant_decoration_url()))
                    && ((this.background_decoration_url == null) ? (that.background_decoration_url() == null) : this.background_decoration_url.equals(that.background_decoration_url()))
                    && ((this.pendant_static_decoration_url == null) ? (that.pendant_static_decoration_url() == null) : this.pendant_static_decoration_url.equals(that.pendant_static_decoration_url()))
                    && ((this.pendant_decoration_small_url == null) ? (that.pendant_decoration_small_url() == null) : this.pendant_decoration_small_url.equals(that.pendant_decoration_small_url()))
                    && ((this.country_icon == null) ? (that.country_icon() == null) : this.country_icon.equals(that.country_icon()))
                    && ((this.exp == null) ? (that.exp() == null) : this.exp.equals(that.exp()))
                    && ((this.current_level == null) ? (that.current_level() == null) : this.current_level.equals(that.current_level()))
                    && ((this.next_level_need_exp == null) ? (that.next_level_need_exp() == null) : this.next_level_need_exp.equals(that.next_level_need_exp()))
                    && ((this.current_level_exp == null) ? (that.current_level_exp() == null) : this.current_level_exp.equals(that.current_level_exp()))
                    && ((this.medal == null) ? (that.medal() == null) : this.medal.equals(that.medal()))
                    && ((this.bubble_attribute == null) ? (that.bubble_attribute() == null) : this.bubble_attribute.equals(that.bubble_attribute()))
                    && ((this.is_vip == null) ? (that.is_vip() == null) : this.is_vip.equals(that.is_vip()))
                    && ((this.vip_expire_at == null) ? (that.vip_expire_at() == null) : this.vip_expire_at.equals(that.vip_expire_at()))
                    && ((this.feature_images == null) ? (that.feature_images() == null) : this.feature_images.equals(that.feature_images()))
                    && ((this.achievements == null) ? (that.achievements() == null) : this.achievements.equals(that.achievements()))
                    && (this.room_live_id == that.room_live_id())
                    && ((this.pretty_id == null) ? (that.pretty_id() == null) : this.pretty_id.equals(that.pretty_id()))
                    && (this.is_ban == that.is_ban())
                    && (this.is_cancel == that.is_cancel())
                    && ((this.from_me_friendship_request == null) ? (that.from_me_friendship_request() == null) : this.from_me_friendship_request.equals(that.from_me_friendship_request()))
                    && ((this.to_me_friendship_request == null) ? (that.to_me_friendship_request() == null) : this.to_me_friendship_request.equals(that.to_me_friendship_request()))
                    && ((this.remark == null) ? (that.remark() == null) : this.remark.equals(that.remark()))
                    && (this.contribute_score == that.contribute_score())
                    && (this.rank_score == that.rank_score());
        }
        // Reached for anything that is not a NonFriend, including null.
        return false;
    }

    /**
     * Combines the same fields that equals compares, in declaration order, so two equal instances
     * of this class produce the same hash.
     */
    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by a fixed constant and XORs in that field's
        // hash, so both a value and its position affect the result; int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        // Folds a long into an int by XORing its high and low 32-bit halves: uid = (1L << 32) + 5
        // gives 1 ^ 5 = 4 after the cast.
        h$ ^= (int) ((uid >>> 32) ^ uid);
        h$ *= 1000003;
        // No null guard is needed here or for username, because the constructor guarantees both.
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= alias_id;
        h$ *= 1000003;
        h$ ^= username.hashCode();
        h$ *= 1000003;
        h$ ^= gender;
        h$ *= 1000003;
        // A null field contributes 0, so two records that are both null in a field hash alike,
        // matching how equals treats them.
        h$ ^= (country == null) ? 0 : country.hashCode();
        h$ *= 1000003;
        h$ ^= (province == null) ? 0 : province.hashCode();
        h$ *= 1000003;
        h$ ^= (city == null) ? 0 : city.hashCode();
        h$ *= 1000003;
        h$ ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
        h$ *= 1000003;
        h$ ^= (signature == null) ? 0 : signature.hashCode();
        h$ *= 1000003;
        h$ ^= (birthday == null) ? 0 : birthday.hashCode();
        h$ *= 1000003;
        h$ ^= (latest_location == null) ? 0 : latest_location.hashCode();
        h$ *= 1000003;
        h$ ^= (voice_url == null) ? 0 : voice_url.hashCode();
        h$ *= 1000003;
        h$ ^= (achievement_level == null) ? 0 : achievement_level.hashCode();
        h$ *= 1000003;
        h$ ^= (is_follower == null) ? 0 : is_follower.hashCode();
        h$ *= 1000003;
        h$ ^= (level == null) ? 0 : level.hashCode();
        h$ *= 1000003;
        h$ ^= (pendant_decoration_url == null) ? 0 : pendant_decoration_url.hashCode();
        h$ *= 1000003;
        h$ ^= (background_decoration_url == null) ? 0 : background_decoration_url.hashCode();
        h$ *= 1000003;
        h$ ^= (pendant_static_decoration_url == null) ? 0 : pendant_static_decoration_url.hashCode();
        h$ *= 1000003;
        h$ ^= (pendant_decoration_small_url == null) ? 0 : pendant_decoration_small_url.hashCode();
        h$ *= 1000003;
        h$ ^= (country_icon == null) ? 0 : country_icon.hashCode();
        h$ *= 1000003;
        h$ ^= (exp == null) ? 0 : exp.hashCode();
        h$ *= 1000003;
        h$ ^= (current_level == null) ? 0 : current_level.hashCode();
        h$ *= 1000003;
        h$ ^= (next_level_need_exp == null) ? 0 : next_level_need_exp.hashCode();
        h$ *= 1000003;
        h$ ^= (current_level_exp == null) ? 0 : current_level_exp.hashCode();
        h$ *= 1000003;
        h$ ^= (medal == null) ? 0 : medal.hashCode();
        h$ *= 1000003;
        h$ ^= (bubble_attribute == null) ? 0 : bubble_attribute.hashCode();
        h$ *= 1000003;
        h$ ^= (is_vip == null) ? 0 : is_vip.hashCode();
        h$ *= 1000003;
        h$ ^= (vip_expire_at == null) ? 0 : vip_expire_at.hashCode();
        h$ *= 1000003;
        h$ ^= (feature_images == null) ? 0 : feature_images.hashCode();
        h$ *= 1000003;
        h$ ^= (achievements == null) ? 0 : achievements.hashCode();
        h$ *= 1000003;
        // Same long folding as uid; contribute_score and rank_score below use it too.
        h$ ^= (int) ((room_live_id >>> 32) ^ room_live_id);
        h$ *= 1000003;
        h$ ^= (pretty_id == null) ? 0 : pretty_id.hashCode();
        h$ *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h$ ^= is_ban ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= is_cancel ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (from_me_friendship_request == null) ? 0 : from_me_friendship_request.hashCode();
        h$ *= 1000003;
        h$ ^= (to_me_friendship_request == null) ? 0 : to_me_friendship_request.hashCode();
        h$ *= 1000003;
        h$ ^= (remark == null) ? 0 : remark.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((contribute_score >>> 32) ^ contribute_score);
        h$ *= 1000003;
        h$ ^= (int) ((rank_score >>> 32) ^ rank_score);
        return h$;
    }

}
