/*
 * Immutable record of one user entry: numeric ids and counters, four text fields, a VIP flag and a
 * visit timestamp. The four string fields must be non-null, while the primitives take any value.
 * Equality and hashing cover all nine fields, so two entries match only when every field matches.
 */
package com.dalvebex.model.visitor;

abstract class $$AutoValue_AccessorInfo extends AccessorInfo {
  private final long uid;
  private final String username;
  private final String avatar_url;
  private final int gender;
  private final String signature;
  private final String country;
  private final long exp;
  private final boolean is_vip;
  private final long visited_timestamp;
  $$AutoValue_AccessorInfo(
      long uid,
      String username,
      String avatar_url,
      int gender,
      String signature,
      String country,
      long exp,
      boolean is_vip,
      long visited_timestamp) {
    this.uid = uid;
    // Each string is checked before assignment; a null throws NullPointerException naming the
    // field, so the accessors never return null.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (avatar_url == null) {
      throw new NullPointerException("Null avatar_url");
    }
    this.avatar_url = avatar_url;
    this.gender = gender;
    if (signature == null) {
      throw new NullPointerException("Null signature");
    }
    this.signature = signature;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    this.exp = exp;
    this.is_vip = is_vip;
    this.visited_timestamp = visited_timestamp;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Override
  public int gender() {
    return gender;
  }

  @Override
  public String signature() {
    return signature;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public long exp() {
    return exp;
  }

  @Override
  public boolean is_vip() {
    return is_vip;
  }

  @Override
  public long visited_timestamp() {
    return visited_timestamp;
  }

  @Override
  public String toString() {
    // Lists all nine fields with their values, in declaration order.
    return "AccessorInfo{"
        + "uid=" + uid + ", "
        + "username=" + username + ", "
        + "avatar_url=" + avatar_url + ", "
        + "gender=" + gender + ", "
        + "signature=" + signature + ", "
        + "country=" + country + ", "
        + "exp=" + exp + ", "
        + "is_vip=" + is_vip + ", "
        + "visited_timestamp=" + visited_timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any AccessorInfo through its accessors, checking primitives with == and
    // strings with equals.
    if (o instanceof AccessorInfo) {
      AccessorInfo that = (AccessorInfo) o;
      return (this.uid == that.uid())
           && (this.username.equals(that.username()))
           && (this.avatar_url.equals(that.avatar_url()))
           && (this.gender == that.gender())
           && (this.signature.equals(that.signature()))
           && (this.country.equals(that.country()))
           && (this.exp == that.exp())
           && (this.is_vip == that.is_vip())
           && (this.visited_timestamp == that.visited_timestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before each field, so field order matters. Fields are
    // folded in the same order that equals checks them.
    int h = 1;
    h *= 1000003;
    // Folds a long into the int by XORing its high and low halves, as Long.hashCode does; for uid
    // = 5 this folds in 0 ^ 5 = 5.
    h ^= (this.uid >>> 32) ^ this.uid;
    h *= 1000003;
    h ^= this.username.hashCode();
    h *= 1000003;
    h ^= this.avatar_url.hashCode();
    h *= 1000003;
    h ^= this.gender;
    h *= 1000003;
    h ^= this.signature.hashCode();
    h *= 1000003;
    h ^= this.country.hashCode();
    h *= 1000003;
    h ^= (this.exp >>> 32) ^ this.exp;
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values that Boolean.hashCode returns.
    h ^= this.is_vip ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.visited_timestamp >>> 32) ^ this.visited_timestamp;
    return h;
  }

}
