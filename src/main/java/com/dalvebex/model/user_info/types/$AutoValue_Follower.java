/*
 * Holds the fifteen values of a Follower in final fields and supplies the accessors, toString,
 * equals and hashCode that Follower leaves abstract. The constructor stores each argument as
 * given, with no null checks, so every @Nullable field may hold null. equals and hashCode cover
 * the same fields, which keeps equal objects hashing alike, and both treat a null field as
 * matching only another null.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

/**
 * Abstract, so it is instantiated only through a subclass.
 */
abstract class $AutoValue_Follower extends Follower {

  private final long id;
  private final long uid;
  private final int alias_id;
  private final String username;
  private final String avatar_url;
  private final int gender;
  private final String signature;
  private final ZonedDateTime birthday;
  private final String country;
  private final String province;
  private final String city;
  private final String voice_url;
  private final boolean is_vip;
  private final String channel;
  private final String pendant_decoration_url;

  $AutoValue_Follower(
      long id,
      long uid,
      int alias_id,
      @Nullable String username,
      @Nullable String avatar_url,
      int gender,
      @Nullable String signature,
      @Nullable ZonedDateTime birthday,
      @Nullable String country,
      @Nullable String province,
      @Nullable String city,
      @Nullable String voice_url,
      boolean is_vip,
      @Nullable String channel,
      @Nullable String pendant_decoration_url) {
    this.id = id;
    this.uid = uid;
    this.alias_id = alias_id;
    this.username = username;
    this.avatar_url = avatar_url;
    this.gender = gender;
    this.signature = signature;
    this.birthday = birthday;
    this.country = country;
    this.province = province;
    this.city = city;
    this.voice_url = voice_url;
    this.is_vip = is_vip;
    this.channel = channel;
    this.pendant_decoration_url = pendant_decoration_url;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public int alias_id() {
    return alias_id;
  }

  @Override
  @Nullable
  public String username() {
    return username;
  }

  @Override
  @Nullable
  public String avatar_url() {
    return avatar_url;
  }

  @Override
  public int gender() {
    return gender;
  }

  @Override
  @Nullable
  public String signature() {
    return signature;
  }

  @Override
  @Nullable
  public ZonedDateTime birthday() {
    return birthday;
  }

  @Override
  @Nullable
  public String country() {
    return country;
  }

  @Override
  @Nullable
  public String province() {
    return province;
  }

  @Override
  @Nullable
  public String city() {
    return city;
  }

  @Override
  @Nullable
  public String voice_url() {
    return voice_url;
  }

  @Override
  public boolean is_vip() {
    return is_vip;
  }

  @Override
  @Nullable
  public String channel() {
    return channel;
  }

  @Override
  @Nullable
  public String pendant_decoration_url() {
    return pendant_decoration_url;
  }

  /**
   * String concatenation prints null fields as "null", so this output cannot tell a null username
   * from one whose text is null.
   */
  @Override
  public String toString() {
    return "Follower{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "alias_id=" + alias_id + ", "
        + "username=" + username + ", "
        + "avatar_url=" + avatar_url + ", "
        + "gender=" + gender + ", "
        + "signature=" + signature + ", "
        + "birthday=" + birthday + ", "
        + "country=" + country + ", "
        + "province=" + province + ", "
        + "city=" + city + ", "
        + "voice_url=" + voice_url + ", "
        + "is_vip=" + is_vip + ", "
        + "channel=" + channel + ", "
        + "pendant_decoration_url=" + pendant_decoration_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips the field-by-field comparison when both sides are the same object.
    if (o == this) {
      return true;
    }
    // Any Follower is accepted, not only this class, and the other side is read through its
    // accessors, so another Follower implementation with the same values compares equal; null and
    // other types fail instanceof and return false.
    if (o instanceof Follower) {
      Follower that = (Follower) o;
      // Primitives compare with ==, and references compare with equals after a null guard, so two
      // followers whose city is null both match on city.
      return (this.id == that.id())
          && (this.uid == that.uid())
          && (this.alias_id == that.alias_id())
          && ((this.username == null) ? (that.username() == null) : this.username.equals(that.username()))
          && ((this.avatar_url == null) ? (that.avatar_url() == null) : this.avatar_url.equals(that.avatar_url()))
          && (this.gender == that.gender())
          && ((this.signature == null) ? (that.signature() == null) : this.signature.equals(that.signature()))
          && ((this.birthday == null) ? (that.birthday() == null) : this.birthday.equals(that.birthday()))
          && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
          && ((this.province == null) ? (that.province() == null) : this.province.equals(that.province()))
          && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
          && ((this.voice_url == null) ? (that.voice_url() == null) : this.voice_url.equals(that.voice_url()))
          && (this.is_vip == that.is_vip())
          && ((this.channel == null) ? (that.channel() == null) : this.channel.equals(that.channel()))
          && ((this.pendant_decoration_url == null) ? (that.pendant_decoration_url() == null) : this.pendant_decoration_url.equals(that.pendant_decoration_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, before each field, multiplies by 1000003 then XORs in that field's hash, so
    // field order changes the result and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits: the high word XOR the low word, narrowed to int by the
    // compound assignment; for id 0x100000002 that is 1 ^ 0x100000002, whose low 32 bits are 3.
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= (uid >>> 32) ^ uid;
    h *= 1000003;
    h ^= alias_id;
    h *= 1000003;
    // Null references contribute 0, in line with the null handling in equals.
    h ^= (username == null) ? 0 : username.hashCode();
    h *= 1000003;
    h ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
    h *= 1000003;
    h ^= gender;
    h *= 1000003;
    h ^= (signature == null) ? 0 : signature.hashCode();
    h *= 1000003;
    h ^= (birthday == null) ? 0 : birthday.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : country.hashCode();
    h *= 1000003;
    h ^= (province == null) ? 0 : province.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : city.hashCode();
    h *= 1000003;
    h ^= (voice_url == null) ? 0 : voice_url.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= is_vip ? 1231 : 1237;
    h *= 1000003;
    h ^= (channel == null) ? 0 : channel.hashCode();
    h *= 1000003;
    h ^= (pendant_decoration_url == null) ? 0 : pendant_decoration_url.hashCode();
    return h;
  }

}
