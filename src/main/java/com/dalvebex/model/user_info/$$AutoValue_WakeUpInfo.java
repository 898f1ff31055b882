/*
 * Immutable wrapper around one int, visitor_newly_count, with value-based equals, hashCode and
 * toString.
 */
package com.dalvebex.model.user_info;

abstract class $$AutoValue_WakeUpInfo extends WakeUpInfo {

  private final int visitor_newly_count;

  $$AutoValue_WakeUpInfo(
      int visitor_newly_count) {
    this.visitor_newly_count = visitor_newly_count;
  }

  @Override
  public int visitor_newly_count() {
    return visitor_newly_count;
  }

  @Override
  public String toString() {
    return "WakeUpInfo{"
        + "visitor_newly_count=" + visitor_newly_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WakeUpInfo) {
      WakeUpInfo that = (WakeUpInfo) o;
      return (this.visitor_newly_count == that.visitor_newly_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For visitor_newly_count = 3 the result is 1000000: 1000003 ends in binary 11, and XOR with 3
    // clears those two bits.
    int h = 1;
    h *= 1000003;
    h ^= this.visitor_newly_count;
    return h;
  }

}
