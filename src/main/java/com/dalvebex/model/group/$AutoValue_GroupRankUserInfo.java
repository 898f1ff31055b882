/*
 * Immutable rank entry holding win_count, total_count, win_uid_count, the uid and a required
 * BasicUser. Only the user can be null, and the constructor throws NullPointerException in that
 * case. equals compares the four primitives first and the user last, through BasicUser.equals.
 * hashCode mixes the same five values in the same order.
 */
package com.dalvebex.model.group;

import com.dalvebex.model.user_info.types.BasicUser;

abstract class $AutoValue_GroupRankUserInfo extends GroupRankUserInfo {

  private final int win_count;
  private final int total_count;
  private final int win_uid_count;
  private final long uid;
  private final BasicUser user;

  $AutoValue_GroupRankUserInfo(
      int win_count,
      int total_count,
      int win_uid_count,
      long uid,
      BasicUser user) {
    this.win_count = win_count;
    this.total_count = total_count;
    this.win_uid_count = win_uid_count;
    this.uid = uid;
    // The null check comes after the primitives are assigned, but the throw still means no object
    // is ever returned without a user.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @Override
  public int win_count() {
    return win_count;
  }

  @Override
  public int total_count() {
    return total_count;
  }

  @Override
  public int win_uid_count() {
    return win_uid_count;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public BasicUser user() {
    return user;
  }

  @Override
  public String toString() {
    return "GroupRankUserInfo{"
        + "win_count=" + win_count + ", "
        + "total_count=" + total_count + ", "
        + "win_uid_count=" + win_uid_count + ", "
        + "uid=" + uid + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupRankUserInfo) {
      GroupRankUserInfo that = (GroupRankUserInfo) o;
      return (this.win_count == that.win_count())
           && (this.total_count == that.total_count())
           && (this.win_uid_count == that.win_uid_count())
           && (this.uid == that.uid())
           && (this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= win_count;
    h$ *= 1000003;
    h$ ^= total_count;
    h$ *= 1000003;
    h$ ^= win_uid_count;
    h$ *= 1000003;
    // The long uid is folded into an int by XORing its two 32-bit halves. A uid below 2^31
    // contributes itself, so uid 42 adds 42.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    // user is never null here, because the constructor rejects it.
    h$ ^= user.hashCode();
    return h$;
  }

}
