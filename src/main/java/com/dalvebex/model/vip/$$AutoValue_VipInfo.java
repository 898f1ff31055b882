/*
 * Holds an immutable pair of VIP strings, an expiry and a remaining time. Neither may be null when
 * constructed, and equality and hashing use both values.
 */
package com.dalvebex.model.vip;

abstract class $$AutoValue_VipInfo extends VipInfo {
  private final String expire_at;
  private final String time_remaining;
  $$AutoValue_VipInfo(
      String expire_at,
      String time_remaining) {
    // Both fields are required: a null argument throws NullPointerException naming the field, so
    // the accessors never return null.
    if (expire_at == null) {
      throw new NullPointerException("Null expire_at");
    }
    this.expire_at = expire_at;
    if (time_remaining == null) {
      throw new NullPointerException("Null time_remaining");
    }
    this.time_remaining = time_remaining;
  }

  @Override
  public String expire_at() {
    return expire_at;
  }

  @Override
  public String time_remaining() {
    return time_remaining;
  }

  @Override
  public String toString() {
    return "VipInfo{"
        + "expire_at=" + expire_at + ", "
        + "time_remaining=" + time_remaining
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VipInfo and compares through its accessors, so an instance of another subclass
    // with equal strings counts as equal.
    if (o instanceof VipInfo) {
      VipInfo that = (VipInfo) o;
      return (this.expire_at.equals(that.expire_at()))
           && (this.time_remaining.equals(that.time_remaining()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.expire_at.hashCode();
    h *= 1000003;
    h ^= this.time_remaining.hashCode();
    return h;
  }

}
