/*
 * Holds a title, an end_seconds count and a list of PkRankData, and compares them by value. The
 * constructor refuses a null title or rank_list, so equals and hashCode dereference both without
 * null checks.
 */
package com.dalvebex.model.game_live;

import java.util.List;

abstract class $$AutoValue_PkInfo extends PkInfo {

  private final String title;
  private final int end_seconds;
  private final List<PkRankData> rank_list;

  /**
   * A null title or rank_list throws NullPointerException naming the field; end_seconds is
   * primitive and needs no check.
   */
  $$AutoValue_PkInfo(
      String title,
      int end_seconds,
      List<PkRankData> rank_list) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.end_seconds = end_seconds;
    if (rank_list == null) {
      throw new NullPointerException("Null rank_list");
    }
    this.rank_list = rank_list;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public int end_seconds() {
    return end_seconds;
  }

  @Override
  public List<PkRankData> rank_list() {
    // The caller's list is stored and returned by reference, so later changes to it also change
    // equals and hashCode results.
    return rank_list;
  }

  @Override
  public String toString() {
    return "PkInfo{"
        + "title=" + title + ", "
        + "end_seconds=" + end_seconds + ", "
        + "rank_list=" + rank_list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PkInfo is accepted and read through its accessors, so equality depends on content, not
    // on the concrete class.
    if (o instanceof PkInfo) {
      PkInfo that = (PkInfo) o;
      return (this.title.equals(that.title()))
           && (this.end_seconds == that.end_seconds())
           && (this.rank_list.equals(that.rank_list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in equals order multiplies by 1000003 and XORs in that
    // field's hash; end_seconds is XORed in directly as an int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= end_seconds;
    h$ *= 1000003;
    h$ ^= rank_list.hashCode();
    return h$;
  }

}
