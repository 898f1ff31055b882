/*
 * Immutable wrapper around one int, rename_cards, with value-based equals, hashCode and toString.
 */
package com.dalvebex.model.user_info;

abstract class $$AutoValue_RenameCardCount extends RenameCardCount {

  private final int rename_cards;

  $$AutoValue_RenameCardCount(
      int rename_cards) {
    this.rename_cards = rename_cards;
  }

  @Override
  public int rename_cards() {
    return rename_cards;
  }

  @Override
  public String toString() {
    return "RenameCardCount{"
        + "rename_cards=" + rename_cards
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RenameCardCount) {
      RenameCardCount that = (RenameCardCount) o;
      return (this.rename_cards == that.rename_cards());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For rename_cards = 0 the result is 1000003; for 1 it is 1000002, because XOR with 1 clears
    // the low bit of the odd number 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.rename_cards;
    return h;
  }

}
