/*
 * Holds one immutable match-user record of 32 values. The constructor rejects a null id or
 * username and stores every argument in a final field, and each accessor returns its field
 * unchanged. equals accepts any MatchUser and compares it through that object's accessors, one
 * field at a time, treating two nulls as equal. hashCode folds the same 32 fields, so records that
 * are equal get the same hash. The class is abstract and package-private, so instances come only
 * from a concrete subclass in this package.
 */
package com.dalvebex.model.match;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.BubbleEntity;
import com.dalvebex.model.user_info.types.DBMedalEntity;
import com.dalvebex.model.user_info.types.DbLocation;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_MatchUser extends MatchUser {
  /**
   * Primitive, so it is never null and 0 is an ordinary value rather than "absent".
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
   * Boxed so that null (no value) stays distinct from false, and equals and hashCode treat it as a
   * separate state.
   */
  private final Boolean is_follower;

  /**
   * The Integer level fields below are boxed, so null is kept apart from 0.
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
   * The constructor keeps the caller's list reference as it is. Changes made later to that list
   * show through medal() and also change the results of equals and hashCode.
   */
  private final List<DBMedalEntity> medal;

  private final BubbleEntity bubble_attribute;

  private final Boolean is_vip;

  private final String vip_expire_at;

  /**
   * Primitive like uid, so an unset value arrives as 0, not null.
   */
  private final long like_uid;

  private final boolean is_online;

  private final ZonedDateTime created_at;

  /**
   * Arguments bind to fields by position, so any subclass calling this must pass them in exactly
   * this order. Two String or Integer arguments swapped would still compile.
   */
  $AutoValue_MatchUser(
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
      long like_uid,
      boolean is_online,
      @Nullable ZonedDateTime created_at) {
    this.uid = uid;
    // Rejecting null here lets equals and hashCode call id.equals and id.hashCode without a null
    // guard.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.alias_id = alias_id;
    // Same guarantee for username, which equals and hashCode also dereference directly.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    this.gender = gender;
    // None of the @Nullable values below is checked. Null is stored as is and handled by the
    // null-aware branches in equals and hashCode.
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
    this.like_uid = like_uid;
    this.is_online = is_online;
    this.created_at = created_at;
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
   * Returns the stored list itself, so a caller that changes it alters this record's equality and
   * hash.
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

  @Override
  public long like_uid() {
    return like_uid;
  }

  @Override
  public boolean is_online() {
    return is_online;
  }

  @Nullable
  @Override
  public ZonedDateTime created_at() {
    return created_at;
  }

  /**
   * String concatenation prints a null field as the text "null". For example, a null country gives
   * "country=null", so an absent value and a literal "null" string look the same in the output.
   */
  @Override
  public String toString() {
    return "MatchUser{"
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
        + "like_uid=" + like_uid + ", "
        + "is_online=" + is_online + ", "
        + "created_at=" + created_at
        + "}";
  }

  /**
   * Matches any MatchUser implementation, not only this class. It reads the other object through
   * its accessors, so the result depends on what those accessors return.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check skips all 32 comparisons when an object is compared with itself.
    if (o == this) {
      return true;
    }
    if (o instanceof MatchUser) {
      MatchUser that = (MatchUser) o;
      // Primitive fields use ==, and id and username call equals directly because the constructor
      // guarantees they are non-null. The && chain stops at the first field that differs.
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
          && (this.like_uid == that.like_uid())
          && (this.is_online == that.is_online())
          && ((this.created_at == null) ? (that.created_at() == null) : this.created_at.equals(that.created_at()));
    }
    // Reached for null as well, since null instanceof MatchUser is false.
    return false;
  }

  /**
   * Starts at 1. For each field it multiplies by 1000003 and then XORs in that field's hash, so
   * field order changes the value. Overflow wraps silently as int arithmetic. A field added to
   * equals must also be added here, or equal records could hash differently.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit value into 32 bits by XOR-ing the high half into the low half. For uid =
    // 0x1_0000_0002, uid >>> 32 is 1, the XOR is 0x1_0000_0003, and the int cast keeps 3.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // int fields are XOR-ed in as their own value.
    h$ ^= alias_id;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= gender;
    h$ *= 1000003;
    // A null field contributes 0, so a null and a value whose hash is 0 mix in the same way. This
    // is allowed because equal hashes are not required to mean equal objects.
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
    // A List's hash comes from its elements in order, so the same medals in another order usually
    // hash differently, matching List.equals.
    h$ ^= (medal == null) ? 0 : medal.hashCode();
    h$ *= 1000003;
    h$ ^= (bubble_attribute == null) ? 0 : bubble_attribute.hashCode();
    h$ *= 1000003;
    h$ ^= (is_vip == null) ? 0 : is_vip.hashCode();
    h$ *= 1000003;
    h$ ^= (vip_expire_at == null) ? 0 : vip_expire_at.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((like_uid >>> 32) ^ like_uid);
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps this
    // primitive field consistent with a boxed Boolean's hash.
    h$ ^= is_online ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (created_at == null) ? 0 : created_at.hashCode();
    return h$;
  }

}
