/*
 * Immutable value holding an optional unit, an int score_type and a required list of
 * TotalRankItemData. Only rank is null-checked, so equals and hashCode treat unit null-safely but
 * call rank directly.
 */
package com.dalvebex.model.game.types;

import androidx.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_TotalRankInfo extends TotalRankInfo {

  private final String unit;
  private final int score_type;
  private final List<TotalRankItemData> rank;

  $AutoValue_TotalRankInfo(
      @Nullable String unit,
      int score_type,
      List<TotalRankItemData> rank) {
    // unit may be null, and an absent unit is kept as null rather than turned into a default.
    this.unit = unit;
    this.score_type = score_type;
    // A null list is rejected, but an empty list is accepted.
    if (rank == null) {
      throw new NullPointerException("Null rank");
    }
    this.rank = rank;
  }

  @Nullable
  @Override
  public String unit() {
    return unit;
  }

  @Override
  public int score_type() {
    return score_type;
  }

  @Override
  public List<TotalRankItemData> rank() {
    return rank;
  }

  @Override
  public String toString() {
    return "TotalRankInfo{"
        + "unit=" + unit + ", "
        + "score_type=" + score_type + ", "
        + "rank=" + rank
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TotalRankInfo) {
      TotalRankInfo that = (TotalRankInfo) o;
      // Two null units count as equal, while a null unit never equals an empty one.
      return (this.unit == null ? that.unit() == null : this.unit.equals(that.unit()))
           && (this.score_type == that.score_type())
           && (this.rank.equals(that.rank()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null unit contributes 0, the same hash as any other null field.
    h$ ^= (unit == null) ? 0 : unit.hashCode();
    h$ *= 1000003;
    h$ ^= score_type;
    h$ *= 1000003;
    h$ ^= rank.hashCode();
    return h$;
  }

}
