/*
 * Holds one user record in final fields. The constructor takes all forty-two properties in a fixed
 * order, rejects a null id or username with a NullPointerException, and stores every other
 * argument exactly as given, nulls included. The accessors return the stored references unchanged.
 * equals, hashCode and toString each walk the fields in the same declaration order. equals reads
 * the other side through its accessors, so it works against any FeedBusinessUser, not just this
 * class. Nested values such as the location, medals, bubble, achievements and feed frame take part
 * through their own equals and hashCode.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.feed.FeedFrame;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

abstract class $$AutoValue_FeedBusinessUser extends FeedBusinessUser {
    private final long uid;
    /**
     * Never null once constructed, because the constructor rejects null. equals and hashCode
     * therefore call methods on it without a null guard.
     */
    private final String id;
    private final int alias_id;
    /**
     * Same non-null guarantee as id, enforced in the constructor and relied on by equals and
     * hashCode.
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
    /**
     * A boxed Boolean, so it has three states. In equals, null differs from both true and false,
     * and in hashCode null contributes 0.
     */
    private final Boolean is_follower;
    /**
     * The level and experience values are boxed Integers and may be null. They are compared with
     * equals, not ==, so two separately boxed equal numbers still match.
     */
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
     * The list passed to the constructor is kept by reference. If the caller later changes it,
     * equals and hashCode results change too.
     */
    private final List<DBMedalEntity> medal;
    private final BubbleEntity bubble_attribute;
    private final Boolean is_vip;
    private final String vip_expire_at;
    /**
     * Primitive flags always hold a value. In hashCode they contribute 1231 for true and 1237 for
     * false.
     */
    private final boolean is_friend;
    private final boolean has_followed;
    private final List<String> feature_images;
    private final List<AchievementInfo> achievements;
    /**
     * A long, folded to an int in hashCode the same way as uid.
     */
    private final long room_live_id;
    private final String pretty_id;
    private final boolean is_ban;
    private final boolean is_cancel;
    private final String category;
    private final int feed_count;
    private final int follower_count;
    private final int gift_count;
    private final FeedFrame feed_frame;

    /**
     * Parameter order follows the field order exactly. Callers must pass arguments positionally in
     * this sequence, since adjacent Strings and ints would be silently swapped if misordered.
     */
    $$AutoValue_FeedBusinessUser(long uid, String id, int alias_id, String username, int gender,
            @Nullable String country, @Nullable String province, @Nullable String city,
            @Nullable String avatar_url, @Nullable String signature, @Nullable ZonedDateTime birthday,
            @Nullable DbLocation latest_location, @Nullable String voice_url, @Nullable String achievement_level,
            @Nullable Boolean is_follower, @Nullable Integer level, @Nullable String pendant_decoration_url,
            @Nullable String background_decoration_url, @Nullable String pendant_static_decoration_url,
            @Nullable String pendant_decoration_small_url, @Nullable String country_icon, @Nullable Integer exp,
            @Nullable Integer current_level, @Nullable Integer next_level_need_exp,
            @Nullable Integer current_level_exp, @Nullable List<DBMedalEntity> medal,
            @Nullable BubbleEntity bubble_attribute, @Nullable Boolean is_vip, @Nullable String vip_expire_at,
            boolean is_friend, boolean has_followed, @Nullable List<String> feature_images,
            @Nullable List<AchievementInfo> achievements, long room_live_id, @Nullable String pretty_id,
            boolean is_ban, boolean is_cancel, @Nullable String category, int feed_count, int follower_count,
            int gift_count, @Nullable FeedFrame feed_frame) {

        // uid is assigned before the id check. If id is null, the exception is thrown and no
        // instance is produced, so the partial assignment is never visible.
        this.uid = uid;
        // When both id and username are null, only "Null id" is reported, because this check runs
        // first and throws.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.alias_id = alias_id;
        // Checked only after id has passed. Neither required field has an emptiness check, so an
        // empty string is accepted.
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
        this.gender = gender;
        // From here on no argument is checked. Null is stored as-is and later handled by the
        // null-aware branches in equals, hashCode and toString.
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
        this.is_friend = is_friend;
        this.has_followed = has_followed;
        // Both lists are stored by reference, just like medal.
        this.feature_images = feature_images;
        this.achievements = achievements;
        this.room_live_id = room_live_id;
        this.pretty_id = pretty_id;
        this.is_ban = is_ban;
        this.is_cancel = is_cancel;
        this.category = category;
        this.feed_count = feed_count;
        this.follower_count = follower_count;
        this.gift_count = gift_count;
        this.feed_frame = feed_frame;
    }

    @Nullable
    @Override
    public String achievement_level() {
        return achievement_level;
    }

    /**
     * Returns the stored list itself. Modifying the returned list modifies this object's state.
     */
    @Nullable
    @Override
    public List<AchievementInfo> achievements() {
        return achievements;
    }

    @Override
    public int alias_id() {
        return alias_id;
    }

    @Nullable
    @Override
    public String avatar_url() {
        return avatar_url;
    }

    @Nullable
    @Override
    public String background_decoration_url() {
        return background_decoration_url;
    }

    @Nullable
    @Override
    public ZonedDateTime birthday() {
        return birthday;
    }

    @Nullable
    @Override
    public BubbleEntity bubble_attribute() {
        return bubble_attribute;
    }

    @Nullable
    @Override
    public String category() {
        return category;
    }

    @Nullable
    @Override
    public String city() {
        return city;
    }

    @Nullable
    @Override
    public String country() {
        return country;
    }

    @Nullable
    @Override
    public String country_icon() {
        return country_icon;
    }

    @Nullable
    @Override
    public Integer current_level() {
        return current_level;
    }

    @Nullable
    @Override
    public Integer current_level_exp() {
        return current_level_exp;
    }

    /**
     * Returns true immediately for the same instance. Otherwise it compares every field of another
     * FeedBusinessUser in declaration order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeedBusinessUser) {
            FeedBusinessUser that = (FeedBusinessUser) o;
            // The chain short-circuits on the first mismatch. id and username are dereferenced
            // directly because the constructor guarantees they are non-null. Every nullable field
            // uses the pattern "both null, or this.equals(that)". For example, a country of null
            // on one side and "X" on the other yields false without calling equals.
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
                    && (this.is_friend == that.is_friend())
                    && (this.has_followed == that.has_followed())
                    && ((this.feature_images == null) ? (that.feature_images() == null) : this.feature_images.equals(that.feature_images()))
                    && ((this.achievements == null) ? (that.achievements() == null) : this.achievements.equals(that.achievements()))
                    && (this.room_live_id == that.room_live_id())
                    && ((this.pretty_id == null) ? (that.pretty_id() == null) : this.pretty_id.equals(that.pretty_id()))
                    && (this.is_ban == that.is_ban())
                    && (this.is_cancel == that.is_cancel())
                    && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
                    && (this.feed_count == that.feed_count())
                    && (this.follower_count == that.follower_count())
                    && (this.gift_count == that.gift_count())
                    && ((this.feed_frame == null) ? (that.feed_frame() == null) : this.feed_frame.equals(that.feed_frame()));
        }
        // Reached for null and for any object that is not a FeedBusinessUser.
        return false;
    }

    @Nullable
    @Override
    public Integer exp() {
        return exp;
    }

    /**
     * Returns the same list reference stored by the constructor.
     */
    @Nullable
    @Override
    public List<String> feature_images() {
        return feature_images;
    }

    @Override
    public int feed_count() {
        return feed_count;
    }

    @Nullable
    @Override
    public FeedFrame feed_frame() {
        return feed_frame;
    }

    @Override
    public int follower_count() {
        return follower_count;
    }

    @Override
    public int gender() {
        return gender;
    }

    @Override
    public int gift_count() {
        return gift_count;
    }

    @Override
    public boolean has_followed() {
        return has_followed;
    }

    /**
     * Uses the same fields as equals, so equal objects produce equal hashes. Any field added to
     * equals must also be added here, or hashed collections will misbehave.
     */
    @Override
    public int hashCode() {
        // Starting from 1, each line computes h = h * 1000003 XOR the field's hash. Multiplication
        // overflow wraps around under Java int rules, with no exception.
        int h = 1;
        // Folds the 64-bit uid into 32 bits by XORing its high half into its low half. For
        // example, uid 4294967298 (0x100000002) gives 1 ^ 0x100000002 = 0x100000003, which casts
        // to 3.
        h = (h * 1000003) ^ ((int) ((this.uid >>> 32) ^ this.uid));
        // No null guard is needed here, for the same constructor reason as in equals.
        h = (h * 1000003) ^ id.hashCode();
        h = (h * 1000003) ^ alias_id;
        h = (h * 1000003) ^ username.hashCode();
        h = (h * 1000003) ^ gender;
        // A null nullable field contributes 0 at its position. Because the multiplier is applied
        // at every step, the position still influences the result.
        h = (h * 1000003) ^ ((country == null) ? 0 : country.hashCode());
        h = (h * 1000003) ^ ((province == null) ? 0 : province.hashCode());
        h = (h * 1000003) ^ ((city == null) ? 0 : city.hashCode());
        h = (h * 1000003) ^ ((avatar_url == null) ? 0 : avatar_url.hashCode());
        h = (h * 1000003) ^ ((signature == null) ? 0 : signature.hashCode());
        h = (h * 1000003) ^ ((birthday == null) ? 0 : birthday.hashCode());
        h = (h * 1000003) ^ ((latest_location == null) ? 0 : latest_location.hashCode());
        h = (h * 1000003) ^ ((voice_url == null) ? 0 : voice_url.hashCode());
        h = (h * 1000003) ^ ((achievement_level == null) ? 0 : achievement_level.hashCode());
        h = (h * 1000003) ^ ((is_follower == null) ? 0 : is_follower.hashCode());
        h = (h * 1000003) ^ ((level == null) ? 0 : level.hashCode());
        h = (h * 1000003) ^ ((pendant_decoration_url == null) ? 0 : pendant_decoration_url.hashCode());
        h = (h * 1000003) ^ ((background_decoration_url == null) ? 0 : background_decoration_url.hashCode());
        h = (h * 1000003) ^ ((pendant_static_decoration_url == null) ? 0 : pendant_static_decoration_url.hashCode());
        h = (h * 1000003) ^ ((pendant_decoration_small_url == null) ? 0 : pendant_decoration_small_url.hashCode());
        h = (h * 1000003) ^ ((country_icon == null) ? 0 : country_icon.hashCode());
        h = (h * 1000003) ^ ((exp == null) ? 0 : exp.hashCode());
        h = (h * 1000003) ^ ((current_level == null) ? 0 : current_level.hashCode());
        h = (h * 1000003) ^ ((next_level_need_exp == null) ? 0 : next_level_need_exp.hashCode());
        h = (h * 1000003) ^ ((current_level_exp == null) ? 0 : current_level_exp.hashCode());
        h = (h * 1000003) ^ ((medal == null) ? 0 : medal.hashCode());
        h = (h * 1000003) ^ ((bubble_attribute == null) ? 0 : bubble_attribute.hashCode());
        h = (h * 1000003) ^ ((is_vip == null) ? 0 : is_vip.hashCode());
        h = (h * 1000003) ^ ((vip_expire_at == null) ? 0 : vip_expire_at.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so boxed and
        // primitive flags hash alike.
        h = (h * 1000003) ^ (is_friend ? 1231 : 1237);
        h = (h * 1000003) ^ (has_followed ? 1231 : 1237);
        h = (h * 1000003) ^ ((feature_images == null) ? 0 : feature_images.hashCode());
        h = (h * 1000003) ^ ((achievements == null) ? 0 : achievements.hashCode());
        // The same high-XOR-low fold as uid, applied to room_live_id.
        h = (h * 1000003) ^ ((int) ((this.room_live_id >>> 32) ^ this.room_live_id));
        h = (h * 1000003) ^ ((pretty_id == null) ? 0 : pretty_id.hashCode());
        h = (h * 1000003) ^ (is_ban ? 1231 : 1237);
        h = (h * 1000003) ^ (is_cancel ? 1231 : 1237);
        h = (h * 1000003) ^ ((category == null) ? 0 : category.hashCode());
        // The int counts are XORed in directly without transformation.
        h = (h * 1000003) ^ feed_count;
        h = (h * 1000003) ^ follower_count;
        h = (h * 1000003) ^ gift_count;
        // The last field mixed in. The result is returned without further scrambling.
        h = (h * 1000003) ^ ((feed_frame == null) ? 0 : feed_frame.hashCode());
        return h;
    }

    /**
     * The non-null promise holds because the constructor throws when id is null.
     */
    @NonNull
    @Override
    public String id() {
        return id;
    }

    @Override
    public boolean is_ban() {
        return is_ban;
    }

    @Override
    public boolean is_cancel() {
        return is_cancel;
    }

    /**
     * May return null, which callers must treat as distinct from false.
     */
    @Nullable
    @Override
    public Boolean is_follower() {
        return is_follower;
    }

    @Override
    public boolean is_friend() {
        return is_friend;
    }

    @Nullable
    @Override
    public Boolean is_vip() {
        return is_vip;
    }

    @Nullable
    @Override
    public DbLocation latest_location() {
        return latest_location;
    }

    @Nullable
    @Override
    public Integer level() {
        return level;
    }

    @Nullable
    @Override
    public List<DBMedalEntity> medal() {
        return medal;
    }

    @Nullable
    @Override
    public Integer next_level_need_exp() {
        return next_level_need_exp;
    }

    @Nullable
    @Override
    public String pendant_decoration_small_url() {
        return pendant_decoration_small_url;
    }

    @Nullable
    @Override
    public String pendant_decoration_url() {
        return pendant_decoration_url;
    }

    @Nullable
    @Override
    public String pendant_static_decoration_url() {
        return pendant_static_decoration_url;
    }

    @Nullable
    @Override
    public String pretty_id() {
        return pretty_id;
    }

    @Nullable
    @Override
    public String province() {
        return province;
    }

    /**
     * Returns the raw long, with no folding; folding happens only inside hashCode.
     */
    @Override
    public long room_live_id() {
        return room_live_id;
    }

    @Nullable
    @Override
    public String signature() {
        return signature;
    }

    /**
     * Prints every field as name=value, separated by ", ", in declaration order. Null fields print
     * as "null". Nested values and lists print through their own toString, so latest_location
     * appears as a DbLocation{...} block.
     */
    @Override
    public String toString() {
        return "FeedBusinessUser{"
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
                + "is_friend=" + is_friend + ", "
                + "has_followed=" + has_followed + ", "
                + "feature_images=" + feature_images + ", "
                + "achievements=" + achievements + ", "
                + "room_live_id=" + room_live_id + ", "
                + "pretty_id=" + pretty_id + ", "
                + "is_ban=" + is_ban + ", "
                + "is_cancel=" + is_cancel + ", "
                + "category=" + category + ", "
                + "feed_count=" + feed_count + ", "
                + "follower_count=" + follower_count + ", "
                + "gift_count=" + gift_count + ", "
                + "feed_frame=" + feed_frame
                + "}";
    }

    @Override
    public long uid() {
        return uid;
    }

    /**
     * Like id, guaranteed non-null by the constructor check.
     */
    @NonNull
    @Override
    public String username() {
        return username;
    }

    /**
     * Kept as a plain String. No date parsing or validation happens anywhere in this class.
     */
    @Nullable
    @Override
    public String vip_expire_at() {
        return vip_expire_at;
    }

    @Nullable
    @Override
    public String voice_url() {
        return voice_url;
    }
}
