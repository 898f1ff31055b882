/*
 * Holds a followed user's profile values in final fields that the constructor sets once, and
 * returns each one through an accessor that overrides Following. The constructor rejects a null
 * id, username or followingInfo. That lets equals and hashCode call those three directly, while
 * every other object field gets a null guard. equals compares against any Following through its
 * accessors, and hashCode mixes all fields in declaration order, so equal values give equal
 * hashes. toString prints every field by name in that same order.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.model.achievement.types.AchievementInfo;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Abstract and package-private, so instances come only from a concrete subclass within this
 * package.
 */
abstract class $AutoValue_Following extends Following {

  /**
   * Primitive, so it has no unset state; equals compares it with ==, and hashCode folds its two
   * 32-bit halves together.
   */
  private final long uid;

  /**
   * Never null once constructed, because the constructor throws on a null id.
   */
  private final String id;

  private final int alias_id;

  private final String username;

  private final int gender;

  @Nullable
  private final String country;

  @Nullable
  private final String province;

  @Nullable
  private final String city;

  @Nullable
  private final String avatar_url;

  @Nullable
  private final String signature;

  /**
   * Compared with ZonedDateTime.equals, which requires the same local date-time, offset and zone,
   * not merely the same instant.
   */
  @Nullable
  private final ZonedDateTime birthday;

  @Nullable
  private final DbLocation latest_location;

  @Nullable
  private final String voice_url;

  @Nullable
  private final String achievement_level;

  /**
   * Boxed, so it has three states (null, true and false); equals treats null as matching only
   * another null.
   */
  @Nullable
  private final Boolean is_follower;

  @Nullable
  private final Integer level;

  @Nullable
  private final String pendant_decoration_url;

  @Nullable
  private final String background_decoration_url;

  @Nullable
  private final String pendant_static_decoration_url;

  @Nullable
  private final String pendant_decoration_small_url;

  @Nullable
  private final String country_icon;

  @Nullable
  private final Integer exp;

  @Nullable
  private final Integer current_level;

  @Nullable
  private final Integer next_level_need_exp;

  @Nullable
  private final Integer current_level_exp;

  /**
   * Kept by the reference the caller passed, as are feature_images and achievements, so later
   * changes to that list show through medal() and change the results of equals and hashCode.
   */
  @Nullable
  private final List<DBMedalEntity> medal;

  @Nullable
  private final BubbleEntity bubble_attribute;

  @Nullable
  private final Boolean is_vip;

  @Nullable
  private final String vip_expire_at;

  @Nullable
  private final List<String> feature_images;

  @Nullable
  private final List<AchievementInfo> achievements;

  /**
   * Primitive like uid, so it is compared with == and hashed by the same high-half/low-half fold.
   */
  private final long room_live_id;

  @Nullable
  private final String pretty_id;

  private final boolean is_ban;

  private final boolean is_cancel;

  @Nullable
  private final String remark;

  private final FollowingInfo followingInfo;

  @Nullable
  private final String channel;

  @Nullable
  private final String addressName;

  /**
   * Takes all 39 values positionally, in field order. Neighbouring parameters often share a type,
   * such as the runs of Strings and Integers, so swapping two arguments still compiles and
   * silently stores values in the wrong fields.
   */
  $AutoValue_Following(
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
      @Nullable String remark,
      FollowingInfo followingInfo,
      @Nullable String channel,
      @Nullable String addressName) {
    this.uid = uid;
    // A null id ends construction with NullPointerException, so no instance holds a null id; this
    // is what lets id() carry @NonNull and lets equals and hashCode call id's methods unguarded.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.alias_id = alias_id;
    // Same rule as id: a null username makes construction fail.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    this.gender = gender;
    // From here to remark, every value is stored exactly as passed, null included, with no range
    // or format checks.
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
    this.remark = remark;
    // Checked only after the optional fields are assigned; the order is harmless, because a throw
    // here still stops the instance from being returned.
    if (followingInfo == null) {
      throw new NullPointerException("Null followingInfo");
    }
    this.followingInfo = followingInfo;
    this.channel = channel;
    this.addressName = addressName;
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
  public String remark() {
    return remark;
  }

  @Override
  public FollowingInfo followingInfo() {
    return followingInfo;
  }

  @Nullable
  @Override
  public String channel() {
    return channel;
  }

  @Nullable
  @Override
  public String addressName() {
    return addressName;
  }

  /**
   * Built by string concatenation, so null fields print as null, lists print through their own
   * toString, and fields appear in declaration order.
   */
  @Override
  public String toString() {
    return "Following{"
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
        + "remark=" + remark + ", "
        + "followingInfo=" + followingInfo + ", "
        + "channel=" + channel + ", "
        + "addressName=" + addressName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same object counts as equal without comparing all 39 fields.
    if (o == this) {
      return true;
    }
    // Accepts any Following, not just this class, and reads the other side through its accessors;
    // a null argument fails instanceof and falls through to false.
    if (o instanceof Following) {
      Following that = (Following) o;
      // Stops at the first mismatch. Primitives use ==, the three required fields call equals
      // directly, and each nullable field matches only if both sides are null or equals agrees.
      // For example, country null against "FR" gives false, while null against null gives true.
      return ((this.uid == that.uid()))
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
           && ((this.room_live_id == that.room_live_id()))
           && ((this.pretty_id == null) ? (that.pretty_id() == null) : this.pretty_id.equals(that.pretty_id()))
           && ((this.is_ban == that.is_ban()))
           && ((this.is_cancel == that.is_cancel()))
           && ((this.remark == null) ? (that.remark() == null) : this.remark.equals(that.remark()))
           && ((this.followingInfo.equals(that.followingInfo())))
           && ((this.channel == null) ? (that.channel() == null) : this.channel.equals(that.channel()))
           && ((this.addressName == null) ? (that.addressName() == null) : this.addressName.equals(that.addressName()));
    }
    // Reached for null or for any object that is not a Following.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash. Int overflow simply wraps around, and reordering the fields would change the
    // result.
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit uid into 32 bits by XORing its high half into its low half; uid 4294967301
    // (high half 1, low half 5) gives 1 ^ 5 = 4.
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    // An int field serves as its own hash and is XORed in unchanged.
    h ^= alias_id;
    h *= 1000003;
    h ^= username.hashCode();
    h *= 1000003;
    h ^= gender;
    h *= 1000003;
    // A null field contributes 0, which matches equals, where null equals only null.
    h ^= (country == null) ? 0 : country.hashCode();
    h *= 1000003;
    h ^= (province == null) ? 0 : province.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : city.hashCode();
    h *= 1000003;
    h ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
    h *= 1000003;
    h ^= (signature == null) ? 0 : signature.hashCode();
    h *= 1000003;
    h ^= (birthday == null) ? 0 : birthday.hashCode();
    h *= 1000003;
    h ^= (latest_location == null) ? 0 : latest_location.hashCode();
    h *= 1000003;
    h ^= (voice_url == null) ? 0 : voice_url.hashCode();
    h *= 1000003;
    h ^= (achievement_level == null) ? 0 : achievement_level.hashCode();
    h *= 1000003;
    h ^= (is_follower == null) ? 0 : is_follower.hashCode();
    h *= 1000003;
    h ^= (level == null) ? 0 : level.hashCode();
    h *= 1000003;
    h ^= (pendant_decoration_url == null) ? 0 : pendant_decoration_url.hashCode();
    h *= 1000003;
    h ^= (background_decoration_url == null) ? 0 : background_decoration_url.hashCode();
    h *= 1000003;
    h ^= (pendant_static_decoration_url == null) ? 0 : pendant_static_decoration_url.hashCode();
    h *= 1000003;
    h ^= (pendant_decoration_small_url == null) ? 0 : pendant_decoration_small_url.hashCode();
    h *= 1000003;
    h ^= (country_icon == null) ? 0 : country_icon.hashCode();
    h *= 1000003;
    h ^= (exp == null) ? 0 : exp.hashCode();
    h *= 1000003;
    h ^= (current_level == null) ? 0 : current_level.hashCode();
    h *= 1000003;
    h ^= (next_level_need_exp == null) ? 0 : next_level_need_exp.hashCode();
    h *= 1000003;
    h ^= (current_level_exp == null) ? 0 : current_level_exp.hashCode();
    h *= 1000003;
    h ^= (medal == null) ? 0 : medal.hashCode();
    h *= 1000003;
    h ^= (bubble_attribute == null) ? 0 : bubble_attribute.hashCode();
    h *= 1000003;
    h ^= (is_vip == null) ? 0 : is_vip.hashCode();
    h *= 1000003;
    h ^= (vip_expire_at == null) ? 0 : vip_expire_at.hashCode();
    h *= 1000003;
    h ^= (feature_images == null) ? 0 : feature_images.hashCode();
    h *= 1000003;
    h ^= (achievements == null) ? 0 : achievements.hashCode();
    h *= 1000003;
    h ^= (int) ((room_live_id >>> 32) ^ room_live_id);
    h *= 1000003;
    h ^= (pretty_id == null) ? 0 : pretty_id.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= is_ban ? 1231 : 1237;
    h *= 1000003;
    h ^= is_cancel ? 1231 : 1237;
    h *= 1000003;
    h ^= (remark == null) ? 0 : remark.hashCode();
    h *= 1000003;
    // followingInfo is never null, so its hash is taken without a guard.
    h ^= followingInfo.hashCode();
    h *= 1000003;
    h ^= (channel == null) ? 0 : channel.hashCode();
    h *= 1000003;
    h ^= (addressName == null) ? 0 : addressName.hashCode();
    return h;
  }

}
