/*
 * Immutable pair of ints, visitor_count and visitor_newly_count, with equality and hashing based
 * on both. Neither value is range-checked, so negative numbers are stored as given.
 */
package com.dalvebex.model.visitor;

abstract class $$AutoValue_VisitorInfo extends VisitorInfo {
  private final int visitor_count;
  private final int visitor_newly_count;
  $$AutoValue_VisitorInfo(
      int visitor_count,
      int visitor_newly_count) {
    this.visitor_count = visitor_count;
    this.visitor_newly_count = visitor_newly_count;
  }

  @Override
  public int visitor_count() {
    return visitor_count;
  }

  @Override
  public int visitor_newly_count() {
    return visitor_newly_count;
  }

  @Override
  public String toString() {
    return "VisitorInfo{"
        + "visitor_count=" + visitor_count + ", "
        + "visitor_newly_count=" + visitor_newly_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VisitorInfo) {
      VisitorInfo that = (VisitorInfo) o;
      return (this.visitor_count == that.visitor_count())
           && (this.visitor_newly_count == that.visitor_newly_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each int is XORed in directly after a multiply by 1000003. For counts 0 and 0 the result is
    // 1000003 * 1000003 wrapped to 32 bits, so equal counts always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.visitor_count;
    h *= 1000003;
    h ^= this.visitor_newly_count;
    return h;
  }

}
