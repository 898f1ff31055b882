/*
 * Wraps a single int count as an immutable value. Equality and hashing depend only on that count.
 */
package com.dalvebex.model.game_live;

abstract class $AutoValue_RecommendTimes extends RecommendTimes {

  private final int remaining_times;

  $AutoValue_RecommendTimes(
      int remaining_times) {
    this.remaining_times = remaining_times;
  }

  @Override
  public int remaining_times() {
    return remaining_times;
  }

  @Override
  public String toString() {
    return "RecommendTimes{"
        + "remaining_times=" + remaining_times
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendTimes) {
      RecommendTimes that = (RecommendTimes) o;
      return (this.remaining_times == that.remaining_times());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: remaining_times 3 gives 1 × 1000003 = 1000003, and 1000003 XOR 3 = 1000000.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= remaining_times;
    return h$;
  }

}
