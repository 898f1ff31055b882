/*
 * Holds a discussion group member record (a user, an optional city and an optional update time)
 * and gives it value semantics, with equals, hashCode and toString all reading the same three
 * fields. The constructor rejects a null user, so equals and hashCode can call user methods
 * directly, while city and updated_at may be null and get null guards.
 */
package com.dalvebex.model.discussion_group;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_DiscussionGroupMemberInfo extends DiscussionGroupMemberInfo {

  private final FeedBusinessUser user;
  private final String city;
  private final ZonedDateTime updated_at;

  $AutoValue_DiscussionGroupMemberInfo(
      FeedBusinessUser user,
      @Nullable String city,
      @Nullable ZonedDateTime updated_at) {
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    this.city = city;
    this.updated_at = updated_at;
  }

  @Override
  public FeedBusinessUser user() {
    return user;
  }

  @Nullable
  @Override
  public String city() {
    return city;
  }

  @Nullable
  @Override
  public ZonedDateTime updated_at() {
    return updated_at;
  }

  @Override
  public String toString() {
    return "DiscussionGroupMemberInfo{"
        + "user=" + user + ", "
        + "city=" + city + ", "
        + "updated_at=" + updated_at
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of the abstract type, so an instance of any other
    // DiscussionGroupMemberInfo subclass holding equal values also compares equal.
    if (o instanceof DiscussionGroupMemberInfo) {
      DiscussionGroupMemberInfo that = (DiscussionGroupMemberInfo) o;
      return (this.user.equals(that.user()))
           && (this.city == null ? that.city() == null : this.city.equals(that.city()))
           && (this.updated_at == null ? that.updated_at() == null : this.updated_at.equals(that.updated_at()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (updated_at == null) ? 0 : updated_at.hashCode();
    return h$;
  }

}
