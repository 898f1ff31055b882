/*
 * Holds a required end_at String, an optional start_at String and two required RankItemData lists,
 * rank and data, with value-based equals, hashCode and toString.
 */
package com.dalvebex.model.game.types;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_TalentRankInfo extends TalentRankInfo {

  private final String end_at;

  @Nullable
  private final String start_at;

  private final List<RankItemData> rank;

  private final List<RankItemData> data;

  /**
   * Checks end_at, rank and data in that order and throws NullPointerException naming the first
   * null one, while start_at may be null. The lists are stored as passed, so later changes the
   * caller makes to them show through the accessors and alter equals and hashCode.
   */
  $AutoValue_TalentRankInfo(
      String end_at,
      @Nullable String start_at,
      List<RankItemData> rank,
      List<RankItemData> data) {
    if (end_at == null) {
      throw new NullPointerException("Null end_at");
    }
    this.end_at = end_at;
    this.start_at = start_at;
    if (rank == null) {
      throw new NullPointerException("Null rank");
    }
    this.rank = rank;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public String end_at() {
    return end_at;
  }

  @Nullable
  @Override
  public String start_at() {
    return start_at;
  }

  @Override
  public List<RankItemData> rank() {
    return rank;
  }

  @Override
  public List<RankItemData> data() {
    return data;
  }

  @Override
  public String toString() {
    return "TalentRankInfo{"
        + "end_at=" + end_at + ", "
        + "start_at=" + start_at + ", "
        + "rank=" + rank + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TalentRankInfo) {
      TalentRankInfo that = (TalentRankInfo) o;
      // List equality compares element by element in order using RankItemData.equals, so the same
      // entries in another order are not equal.
      return (this.end_at.equals(that.end_at()))
           && ((this.start_at == null) ? (that.start_at() == null) : this.start_at.equals(that.start_at()))
           && (this.rank.equals(that.rank()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= end_at.hashCode();
    h *= 1000003;
    h ^= (start_at == null) ? 0 : start_at.hashCode();
    h *= 1000003;
    h ^= rank.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
