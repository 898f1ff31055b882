/*
 * Stores a single int count and bases equality, hash and text form on it alone.
 */
package com.dalvebex.model.feed;

abstract class $AutoValue_SuperFeedLeftCount extends SuperFeedLeftCount {

  private final int left_count;

  $AutoValue_SuperFeedLeftCount(
      int left_count) {
    this.left_count = left_count;
  }

  @Override
  public int left_count() {
    return left_count;
  }

  @Override
  public String toString() {
    return "SuperFeedLeftCount{"
        + "left_count=" + left_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuperFeedLeftCount) {
      SuperFeedLeftCount that = (SuperFeedLeftCount) o;
      return (this.left_count == that.left_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: left_count 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. A left_count
    // of 0 leaves 1000003.
    int h = 1;
    h *= 1000003;
    h ^= left_count;
    return h;
  }

}
