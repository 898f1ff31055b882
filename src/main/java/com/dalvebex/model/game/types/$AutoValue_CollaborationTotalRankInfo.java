/*
 * Immutable value holding a unit string, a page number and a list of CollaborationTotalItemData.
 * The constructor rejects a null unit or rank list. Equality, hashing and toString then use all
 * three values without further null checks.
 */
package com.dalvebex.model.game.types;

import java.util.List;

abstract class $AutoValue_CollaborationTotalRankInfo extends CollaborationTotalRankInfo {

  private final String unit;
  private final int page;
  private final List<CollaborationTotalItemData> rank;

  $AutoValue_CollaborationTotalRankInfo(
      String unit,
      int page,
      List<CollaborationTotalItemData> rank) {
    if (unit == null) {
      throw new NullPointerException("Null unit");
    }
    // Only unit and rank are checked, since page is a primitive; a page of 0 or a negative page is
    // accepted as given.
    this.unit = unit;
    this.page = page;
    if (rank == null) {
      throw new NullPointerException("Null rank");
    }
    // Stores the list reference exactly as passed, so changes the caller makes to that list later
    // change equals and hashCode too.
    this.rank = rank;
  }

  @Override
  public String unit() {
    return unit;
  }

  @Override
  public int page() {
    return page;
  }

  @Override
  public List<CollaborationTotalItemData> rank() {
    return rank;
  }

  @Override
  public String toString() {
    return "CollaborationTotalRankInfo{"
        + "unit=" + unit + ", "
        + "page=" + page + ", "
        + "rank=" + rank
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CollaborationTotalRankInfo) {
      CollaborationTotalRankInfo that = (CollaborationTotalRankInfo) o;
      return (this.unit.equals(that.unit()))
           && (this.page == that.page())
           && (this.rank.equals(that.rank()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= unit.hashCode();
    h$ *= 1000003;
    // page is XOR-ed in as is, so pages 0 and 1 differ in the hash by only the lowest bit.
    h$ ^= page;
    h$ *= 1000003;
    h$ ^= rank.hashCode();
    return h$;
  }

}
