/*
 * Immutable holder for one int, free_times, with value equality over that int; any int, negatives
 * included, is accepted.
 */
package com.dalvebex.model.feed;

abstract class $AutoValue_FeedCountInfo extends FeedCountInfo {

  private final int free_times;

  $AutoValue_FeedCountInfo(
      int free_times) {
    this.free_times = free_times;
  }

  @Override
  public int free_times() {
    return free_times;
  }

  @Override
  public String toString() {
    return "FeedCountInfo{"
        + "free_times=" + free_times
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedCountInfo) {
      FeedCountInfo that = (FeedCountInfo) o;
      return (this.free_times == that.free_times());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: free_times = 5 gives 1 × 1000003 = 1000003, then 1000003 XOR 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= free_times;
    return h;
  }

}
