/*
 * Holder with final fields for a flag, an int count and a list of RenameCardInfo, with value-based
 * equals, hashCode and toString.
 */
package com.dalvebex.model.user_info;

import java.util.List;

abstract class $$AutoValue_RenameInfo extends RenameInfo {

  private final boolean is_first_rename;
  private final int rename_cards;
  private final List<RenameCardInfo> card_list;

  $$AutoValue_RenameInfo(
      boolean is_first_rename,
      int rename_cards,
      List<RenameCardInfo> card_list) {
    this.is_first_rename = is_first_rename;
    this.rename_cards = rename_cards;
    // A null list is rejected up front, so equals and hashCode can call methods on card_list
    // without a null check.
    if (card_list == null) {
      throw new NullPointerException("Null card_list");
    }
    // The list reference is kept as passed in, not copied, so later changes to that list alter the
    // results of equals and hashCode.
    this.card_list = card_list;
  }

  @Override
  public boolean is_first_rename() {
    return is_first_rename;
  }

  @Override
  public int rename_cards() {
    return rename_cards;
  }

  @Override
  public List<RenameCardInfo> card_list() {
    return card_list;
  }

  @Override
  public String toString() {
    return "RenameInfo{"
        + "is_first_rename=" + is_first_rename + ", "
        + "rename_cards=" + rename_cards + ", "
        + "card_list=" + card_list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RenameInfo) {
      RenameInfo that = (RenameInfo) o;
      return (this.is_first_rename == that.is_first_rename())
           && (this.rename_cards == that.rename_cards())
           && (this.card_list.equals(that.card_list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Maps the flag to the same values Boolean.hashCode uses: 1231 for true and 1237 for false.
    h ^= is_first_rename ? 1231 : 1237;
    h *= 1000003;
    h ^= this.rename_cards;
    h *= 1000003;
    h ^= this.card_list.hashCode();
    return h;
  }

}
