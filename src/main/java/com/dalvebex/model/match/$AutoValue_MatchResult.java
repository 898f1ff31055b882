/*
 * Immutable match outcome made of a boolean flag, an optional message and an optional BasicUser.
 * Both references may be null, so equals and hashCode handle null for each before comparing or
 * hashing it.
 */
package com.dalvebex.model.match;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.BasicUser;

abstract class $AutoValue_MatchResult extends MatchResult {

  private final boolean is_match;
  private final String msg;
  private final BasicUser user;

  $AutoValue_MatchResult(
      boolean is_match,
      @Nullable String msg,
      @Nullable BasicUser user) {
    this.is_match = is_match;
    this.msg = msg;
    this.user = user;
  }

  @Override
  public boolean is_match() {
    return is_match;
  }

  @Nullable
  @Override
  public String msg() {
    return msg;
  }

  @Nullable
  @Override
  public BasicUser user() {
    return user;
  }

  @Override
  public String toString() {
    return "MatchResult{"
        + "is_match=" + is_match + ", "
        + "msg=" + msg + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchResult) {
      MatchResult that = (MatchResult) o;
      return (this.is_match == that.is_match())
           && ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
           && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag's
    // contribution matches the standard boolean hash.
    h ^= is_match ? 1231 : 1237;
    h *= 1000003;
    // A null message or user contributes 0, so a null field and a field whose hashCode is 0 hash
    // alike and are still told apart by equals.
    h ^= (msg == null) ? 0 : msg.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : user.hashCode();
    return h;
  }

}
