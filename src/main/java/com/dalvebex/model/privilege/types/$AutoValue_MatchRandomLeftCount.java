/*
 * Keeps one int left_count and bases equals, hashCode and toString solely on it; negative and zero
 * counts are stored unchanged.
 */
package com.dalvebex.model.privilege.types;

abstract class $AutoValue_MatchRandomLeftCount extends MatchRandomLeftCount {

  private final int left_count;

  $AutoValue_MatchRandomLeftCount(
      int left_count) {
    this.left_count = left_count;
  }

  @Override
  public int left_count() {
    return left_count;
  }

  @Override
  public String toString() {
    return "MatchRandomLeftCount{"
        + "left_count=" + left_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchRandomLeftCount) {
      MatchRandomLeftCount that = (MatchRandomLeftCount) o;
      return (this.left_count == that.left_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR left_count; e.g. a left_count of 1 gives 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= left_count;
    return h$;
  }

}
