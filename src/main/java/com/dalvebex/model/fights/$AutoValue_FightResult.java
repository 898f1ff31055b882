/*
 * Immutable holder for a fight result: id, result type, winner uid and point change. equals,
 * hashCode and toString are based on those four fields. Only result_type may be null.
 */
package com.dalvebex.model.fights;

import androidx.annotation.Nullable;

abstract class $AutoValue_FightResult extends FightResult {

  private final long id;
  private final String result_type;
  private final long result_winner_uid;
  private final int win_point_change;

  $AutoValue_FightResult(
      long id,
      @Nullable String result_type,
      long result_winner_uid,
      int win_point_change) {
    this.id = id;
    this.result_type = result_type;
    this.result_winner_uid = result_winner_uid;
    this.win_point_change = win_point_change;
  }

  @Override
  public long id() {
    return id;
  }

  @Nullable
  @Override
  public String result_type() {
    return result_type;
  }

  @Override
  public long result_winner_uid() {
    return result_winner_uid;
  }

  @Override
  public int win_point_change() {
    return win_point_change;
  }

  @Override
  public String toString() {
    return "FightResult{"
        + "id=" + id + ", "
        + "result_type=" + result_type + ", "
        + "result_winner_uid=" + result_winner_uid + ", "
        + "win_point_change=" + win_point_change
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any FightResult through its accessors. result_type uses a null-safe check;
    // the numeric fields use plain ==.
    if (o instanceof FightResult) {
      FightResult that = (FightResult) o;
      return (this.id == that.id())
           && (this.result_type == null ? that.result_type() == null : this.result_type.equals(that.result_type()))
           && (this.result_winner_uid == that.result_winner_uid())
           && (this.win_point_change == that.win_point_change());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as FightInfo: multiply by 1000003, then XOR in each field. The int
    // win_point_change is XORed in as is, so a negative change such as -3 contributes its
    // two's-complement bits unchanged.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (result_type == null) ? 0 : result_type.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((result_winner_uid >>> 32) ^ result_winner_uid);
    h$ *= 1000003;
    h$ ^= win_point_change;
    return h$;
  }

}
