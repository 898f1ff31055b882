/*
 * Holds a required user and update time as an immutable value, with equality and hashing over both
 * fields.
 */
package com.dalvebex.model.discussion_group;

import com.dalvebex.model.user_info.types.FeedBusinessUser;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_DiscussionRewardMemberInfo extends DiscussionRewardMemberInfo {

  private final FeedBusinessUser user;
  private final ZonedDateTime updated_at;

  $AutoValue_DiscussionRewardMemberInfo(
      FeedBusinessUser user,
      ZonedDateTime updated_at) {
    // Checks run in declared order, so when both arguments are null the exception names user.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (updated_at == null) {
      throw new NullPointerException("Null updated_at");
    }
    this.updated_at = updated_at;
  }

  @Override
  public FeedBusinessUser user() {
    return user;
  }

  @Override
  public ZonedDateTime updated_at() {
    return updated_at;
  }

  @Override
  public String toString() {
    return "DiscussionRewardMemberInfo{"
        + "user=" + user + ", "
        + "updated_at=" + updated_at
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any DiscussionRewardMemberInfo with equal
    // fields matches, not only this class.
    if (o instanceof DiscussionRewardMemberInfo) {
      DiscussionRewardMemberInfo that = (DiscussionRewardMemberInfo) o;
      return (this.user.equals(that.user()))
          && (this.updated_at.equals(that.updated_at()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Seeds at 1 and, for each field in turn, multiplies by 1000003 and then XORs in the field's
    // hash. Field order therefore affects the result.
    h *= 1000003;
    h ^= this.user.hashCode();
    h *= 1000003;
    h ^= this.updated_at.hashCode();
    return h;
  }

}
