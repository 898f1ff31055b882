/*
 * Immutable pair of two int counters, feed_count and feed_star_count, with value equality over
 * both; there are no range checks, so negatives are kept.
 */
package com.dalvebex.model.feed;

abstract class $AutoValue_FeedsCount extends FeedsCount {

  private final int feed_count;

  private final int feed_star_count;

  $AutoValue_FeedsCount(
      int feed_count,
      int feed_star_count) {
    this.feed_count = feed_count;
    this.feed_star_count = feed_star_count;
  }

  @Override
  public int feed_count() {
    return feed_count;
  }

  @Override
  public int feed_star_count() {
    return feed_star_count;
  }

  @Override
  public String toString() {
    return "FeedsCount{"
        + "feed_count=" + feed_count + ", "
        + "feed_star_count=" + feed_star_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedsCount) {
      FeedsCount that = (FeedsCount) o;
      return (this.feed_count == that.feed_count())
           && (this.feed_star_count == that.feed_star_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Example: feed_count 0 leaves h at 1000003 after this step; the multiply before
    // feed_star_count then wraps past the int range.
    h ^= feed_count;
    h *= 1000003;
    h ^= feed_star_count;
    return h;
  }

}
