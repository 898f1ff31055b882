/*
 * Wraps one int left_count, with equality, hashing and text built from that value alone and no
 * range check on construction.
 */
package com.dalvebex.model.privilege.types;

abstract class $AutoValue_MatchFilterLeftCount extends MatchFilterLeftCount {

  private final int left_count;

  $AutoValue_MatchFilterLeftCount(
      int left_count) {
    this.left_count = left_count;
  }

  @Override
  public int left_count() {
    return left_count;
  }

  @Override
  public String toString() {
    return "MatchFilterLeftCount{"
        + "left_count=" + left_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchFilterLeftCount) {
      MatchFilterLeftCount that = (MatchFilterLeftCount) o;
      return (this.left_count == that.left_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR left_count; e.g. a left_count of 3 gives 1000003 ^ 3 = 1000000.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= left_count;
    return h$;
  }

}
