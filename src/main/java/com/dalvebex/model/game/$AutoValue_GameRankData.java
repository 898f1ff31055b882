/*
 * Pairs an optional end_at string with a required list of GameRankInfo entries as an immutable
 * value under GameRankData. Equality checks end_at null-safely and compares the lists with
 * List.equals, so element order matters.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_GameRankData extends GameRankData {

  private final String end_at;
  private final List<GameRankInfo> data;

  $AutoValue_GameRankData(
      @Nullable String end_at,
      List<GameRankInfo> data) {
    this.end_at = end_at;
    // A null data list throws here, so data() never returns null and equals and hashCode call it
    // without checks. The list is stored as given, not copied.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Nullable
  @Override
  public String end_at() {
    return end_at;
  }

  @Override
  public List<GameRankInfo> data() {
    return data;
  }

  @Override
  public String toString() {
    return "GameRankData{"
        + "end_at=" + end_at + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameRankData) {
      GameRankData that = (GameRankData) o;
      return (this.end_at == null ? that.end_at() == null : this.end_at.equals(that.end_at()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (end_at == null) ? 0 : end_at.hashCode();
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

}
