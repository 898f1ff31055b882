/*
 * Wraps a non-null list of GiftRankData entries, delegating toString, equality and hashing to the
 * list itself.
 */
package com.dalvebex.model.user_info.types;

import java.util.List;

abstract class $AutoValue_GiftRankInfo extends GiftRankInfo {

  private final List<GiftRankData> rank;

  $AutoValue_GiftRankInfo(
      List<GiftRankData> rank) {
    if (rank == null) {
      throw new NullPointerException("Null rank");
    }
    // The list is kept by reference, so equality follows its current contents and order, not the
    // contents at construction time.
    this.rank = rank;
  }

  @Override
  public List<GiftRankData> rank() {
    return rank;
  }

  @Override
  public String toString() {
    return "GiftRankInfo{"
        + "rank=" + rank
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GiftRankInfo) {
      GiftRankInfo that = (GiftRankInfo) o;
      return (this.rank.equals(that.rank()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rank.hashCode();
    return h$;
  }

}
