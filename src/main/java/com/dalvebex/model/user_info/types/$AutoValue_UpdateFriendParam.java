/*
 * Holds two optional values for a friend update, a remark string and an Integer starred, with
 * value semantics. Either may be null. Equality and hashing treat null as a value of its own, so
 * two instances with both fields null are equal.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_UpdateFriendParam extends UpdateFriendParam {

  private final String friend_remark;
  private final Integer starred;

  $AutoValue_UpdateFriendParam(
      @Nullable String friend_remark,
      @Nullable Integer starred) {
    this.friend_remark = friend_remark;
    this.starred = starred;
  }

  @Nullable
  @Override
  public String friend_remark() {
    return friend_remark;
  }

  @Nullable
  @Override
  public Integer starred() {
    return starred;
  }

  @Override
  public String toString() {
    return "UpdateFriendParam{"
        + "friend_remark=" + friend_remark + ", "
        + "starred=" + starred
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateFriendParam) {
      UpdateFriendParam that = (UpdateFriendParam) o;
      // Null matches only null. Otherwise String.equals or Integer.equals decides, so a starred of
      // 1 never equals a starred of null.
      return ((this.friend_remark == null) ? (that.friend_remark() == null) : this.friend_remark.equals(that.friend_remark()))
           && ((this.starred == null) ? (that.starred() == null) : this.starred.equals(that.starred()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0 to the hash, so the hash stays consistent with the null-safe
    // equals above.
    h ^= (friend_remark == null) ? 0 : this.friend_remark.hashCode();
    h *= 1000003;
    h ^= (starred == null) ? 0 : this.starred.hashCode();
    return h;
  }

}
