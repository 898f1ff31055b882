/*
 * Immutable page of Follower entries plus an int next. Both are set once in the constructor and
 * are the only inputs to toString, equals and hashCode.
 */
package com.dalvebex.model.user_info.types;

import java.util.List;

abstract class $AutoValue_PagedFollowing extends PagedFollowing {

  private final int next;
  private final List<Follower> data;

  $AutoValue_PagedFollowing(
      int next,
      List<Follower> data) {
    this.next = next;
    // A null list is refused here, so no later call ever sees one.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public int next() {
    return next;
  }

  @Override
  public List<Follower> data() {
    return data;
  }

  @Override
  public String toString() {
    return "PagedFollowing{"
        + "next=" + next + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The match is on the PagedFollowing type rather than this class. Any PagedFollowing with the
    // same next and an equal list therefore compares equal.
    if (o instanceof PagedFollowing) {
      PagedFollowing that = (PagedFollowing) o;
      return (this.next == that.next())
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= next;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

}
