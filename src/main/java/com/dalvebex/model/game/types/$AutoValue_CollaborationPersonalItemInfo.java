/*
 * Immutable value implementation of CollaborationPersonalItemInfo: a required unit string plus an
 * optional list of CollaborationPersonalItemData. toString, equals and hashCode are all based on
 * these two values.
 */
package com.dalvebex.model.game.types;

import java.util.List;

import javax.annotation.Nullable;

abstract class $AutoValue_CollaborationPersonalItemInfo extends CollaborationPersonalItemInfo {
  private final String unit;
  private final List<CollaborationPersonalItemData> rank;
  $AutoValue_CollaborationPersonalItemInfo(
      String unit,
      @Nullable List<CollaborationPersonalItemData> rank) {
    // A null unit fails at once with NullPointerException, so equals and hashCode can call methods
    // on unit without checks; rank stays nullable.
    if (unit == null) {
      throw new NullPointerException("Null unit");
    }
    this.unit = unit;
    this.rank = rank;
  }

  @Override
  public String unit() {
    return unit;
  }

  @Nullable
  @Override
  public List<CollaborationPersonalItemData> rank() {
    return rank;
  }

  @Override
  public String toString() {
    return "CollaborationPersonalItemInfo{"
        + "unit=" + unit + ", "
        + "rank=" + rank
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CollaborationPersonalItemInfo is compared through its accessors. Two instances whose
    // rank is null are equal, but a null rank never equals an empty list.
    if (o instanceof CollaborationPersonalItemInfo) {
      CollaborationPersonalItemInfo that = (CollaborationPersonalItemInfo) o;
      return (this.unit.equals(that.unit()))
           && ((this.rank == null) ? (that.rank() == null) : this.rank.equals(that.rank()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= unit.hashCode();
    h$ *= 1000003;
    // A null rank contributes 0, while an empty list contributes 1 as List.hashCode defines it,
    // which matches equals treating the two as different.
    h$ ^= (rank == null) ? 0 : rank.hashCode();
    return h$;
  }
}
