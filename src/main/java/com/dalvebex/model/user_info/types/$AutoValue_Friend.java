/*
 * Holds one friend's profile as an immutable value. The constructor takes every property and
 * rejects a null id, username or friendInfo. It stores all values in final fields, which the
 * accessors return unchanged. toString, equals and hashCode each cover every field in declaration
 * order, so two Friend objects with matching values compare equal and hash alike, whatever their
 * concrete class. The list fields keep the references passed in, so nothing is copied on the way
 * in or out.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.model.achievement.types.AchievementInfo;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Abstract, so instances come only from a concrete subclass; that subclass gets all stored state,
 * accessors and value behaviour from this class.
 */
abstract class $AutoValue_Friend extends Friend {

  /**
   * Primitive, so it always has a value; zero is stored and compared like any other value and is
   * not treated as missing.
   */
  private final long uid;

  /**
   * Never null once an instance exists, because the constructor throws on a null id; equals and
   * hashCode rely on this.
   */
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
   * Boxed, so it has three states: true, false, or null when no value was passed; unboxing a null
   * here throws NullPointerException.
   */
  private final Boolean is_follower;

  private final Integer level;

  private final String pendant_decoration_url;

  private final String background_decoration_url;

  private final String pendant_static_decoration_url;

  private final String pendant_decoration_small_url;

  private final String country_icon;

  /**
   * exp and the three level counters below are boxed and may each be null independently; they are
   * stored exactly as given, with no cross-check between them.
   */
  private final Integer exp;

  private final Integer current_level;

  private final Integer next_level_need_exp;

  private final Integer current_level_exp;

  /**
   * Holds the caller's list reference; equals and hashCode later use the list's own equals and
   * hashCode, so element order matters.
   */
  private final List<DBMedalEntity> medal;

  private final BubbleEntity bubble_attribute;

  private final Boolean is_vip;

  private final String vip_expire_at;

  private final List<String> feature_images;

  private final List<AchievementInfo> achievements;

  private final long room_live_id;

  private final String pretty_id;

  /**
   * Primitive flags, unlike is_follower and is_vip, so they always read as a definite true or
   * false and never as null.
   */
  private final boolean is_ban;

  private final boolean is_cancel;

  private final String remark;

  private final long contribute_score;

  private final long rank_score;

  /**
   * Required: the constructor rejects null, and both equals and hashCode call methods on it
   * without a null guard.
   */
  private final FriendInfo friendInfo;

  /**
   * Assigns each parameter to its field one to one. Only id, username and friendInfo are checked,
   * in that order, so a call with both id and username null fails with the message "Null id".
   * Every other reference may be null and is stored as is.
   */
  $AutoValue_Friend(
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
      long contribute_score,
      long rank_score,
      FriendInfo friendInfo) {
    this.uid = uid;
    // Failing here with NullPointerException("Null id") keeps the unguarded id.equals and
    // id.hashCode calls in equals and hashCode from failing later.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.alias_id = alias_id;
    // Same fail-fast rule as id; equals and hashCode also call username without a null guard.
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
    this.remark = remark;
    this.contribute_score = contribute_score;
    this.rank_score = rank_score;
    // Checked after all other assignments, but the throw still stops construction, so no instance
    // with a null friendInfo is ever handed out.
    if (friendInfo == null) {
      throw new NullPointerException("Null friendInfo");
    }
    this.friendInfo = friendInfo;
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

  /**
   * May return null; code such as if (friend.is_follower()) throws NullPointerException on a null
   * value, so Boolean.TRUE.equals(friend.is_follower()) avoids that.
   */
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

  /**
   * Same three-state rule as is_follower: null is distinct from false and must not be unboxed
   * directly.
   */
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

  /**
   * Returns the very list given to the constructor, so any later change to that list is seen here
   * and in equals and hashCode.
   */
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
  public long contribute_score() {
    return contribute_score;
  }

  @Override
  public long rank_score() {
    return rank_score;
  }

  @Override
  public FriendInfo friendInfo() {
    return friendInfo;
  }

  /**
   * Builds "Friend{uid=..., id=..., ...}" with every field in declaration order. Null fields print
   * as "null" and lists print through their own toString, e.g. feature_images=[a, b].
   */
  @Override
  public String toString() {
    return "Friend{"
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
        + "contribute_score=" + contribute_score + ", "
        + "rank_score=" + rank_score + ", "
        + "friendInfo=" + friendInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Same-object shortcut skips the field-by-field comparison.
    if (o == this) {
      return true;
    }
    // Accepts any Friend, not only this class, and reads the other side through its accessors, so
    // a different Friend subclass holding the same values is equal.
    if (o instanceof Friend) {
      Friend that = (Friend) o;
      // Primitives compare with ==, and required fields call equals directly. Each nullable field
      // matches when both sides are null or when equals holds, e.g. country null against "Paris"
      // is unequal. birthday uses ZonedDateTime.equals, which also compares offset and zone, so
      // the same instant in two zones is unequal.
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
           && ((this.remark == null) ? (that.remark() == null) : this.remark.equals(that.remark()))
           && (this.contribute_score == that.contribute_score())
           && (this.rank_score == that.rank_score())
           && (this.friendInfo.equals(that.friendInfo()));
    }
    // Null and objects that are not Friend both fail the instanceof test and end here.
    return false;
  }

  /**
   * Starts at 1 and, for each field in equals order, multiplies by 1000003 then XORs in that
   * field's hash. It works in a long and keeps the low 32 bits at the end. Only the fields that
   * equals compares are hashed, so equal Friends hash alike. First step with uid 5: 1 * 1000003 =
   * 1000003, then 1000003 ^ 5 = 1000006.
   */
  @Override
  public int hashCode() {
    long h = 1;
    h *= 1000003;
    // XORs the high 32 bits of uid into the low ones, the same mix Long.hashCode uses, so both
    // halves of the value affect the result.
    h ^= (uid >>> 32) ^ uid;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= alias_id;
    h *= 1000003;
    h ^= username.hashCode();
    h *= 1000003;
    h ^= gender;
    h *= 1000003;
    // A null field contributes 0, but the multiply before it still runs, so a null country and a
    // null province leave different marks on the hash.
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
    // Folded the same way as uid, so the upper half of room_live_id also counts.
    h ^= (room_live_id >>> 32) ^ room_live_id;
    h *= 1000003;
    h ^= (pretty_id == null) ? 0 : pretty_id.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= is_ban ? 1231 : 1237;
    h *= 1000003;
    h ^= is_cancel ? 1231 : 1237;
    h *= 1000003;
    h ^= (remark == null) ? 0 : remark.hashCode();
    h *= 1000003;
    // contribute_score and rank_score below are folded like uid; swapping their values changes the
    // hash because each sits at a different multiply step.
    h ^= (contribute_score >>> 32) ^ contribute_score;
    h *= 1000003;
    h ^= (rank_score >>> 32) ^ rank_score;
    h *= 1000003;
    // Unguarded call that relies on the constructor's non-null check for friendInfo.
    h ^= friendInfo.hashCode();
    // The cast keeps only the low 32 bits of the accumulated long.
    return (int) h;
  }

}
