/*
 * Holds the follower and following counts as two ints. The class compares them field by field and
 * mixes them into a hash.
 */
package com.dalvebex.model.user_info.types;

abstract class $AutoValue_FollowCountResult extends FollowCountResult {

  private final int follower_count;
  private final int following_count;

  $AutoValue_FollowCountResult(
      int follower_count,
      int following_count) {
    this.follower_count = follower_count;
    this.following_count = following_count;
  }

  @Override
  public int follower_count() {
    return follower_count;
  }

  @Override
  public int following_count() {
    return following_count;
  }

  @Override
  public String toString() {
    return "FollowCountResult{"
        + "follower_count=" + follower_count + ", "
        + "following_count=" + following_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowCountResult) {
      FollowCountResult that = (FollowCountResult) o;
      return (this.follower_count == that.follower_count())
           && (this.following_count == that.following_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each field is folded in after multiplying by 1000003. With follower_count 2, the hash after
    // this step is 1000003 ^ 2 = 1000001, and following_count is then mixed in the same way.
    h$ ^= follower_count;
    h$ *= 1000003;
    h$ ^= following_count;
    return h$;
  }

}
