/*
 * Immutable pair of a remaining count and a total, stored as given without checking left_count
 * against total; equality and hashing use both.
 */
package com.dalvebex.model.match;

abstract class $AutoValue_MatchTimes extends MatchTimes {

  private final int left_count;
  private final int total;

  $AutoValue_MatchTimes(
      int left_count,
      int total) {
    this.left_count = left_count;
    this.total = total;
  }

  @Override
  public int left_count() {
    return left_count;
  }

  @Override
  public int total() {
    return total;
  }

  @Override
  public String toString() {
    return "MatchTimes{"
        + "left_count=" + left_count + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchTimes) {
      MatchTimes that = (MatchTimes) o;
      return (this.left_count == that.left_count())
           && (this.total == that.total());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes left_count first and total second, so swapped values, such as 3 and 5 against 5 and 3,
    // usually hash differently.
    int h = 1;
    h *= 1000003;
    h ^= left_count;
    h *= 1000003;
    h ^= total;
    return h;
  }

}
