/*
 * Holds an immutable pair of a game id and a round id, both optional, compared, hashed and printed
 * by value.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

abstract class $AutoValue_MultiResultData extends MultiResultData {

  private final String game_id;
  private final String round_id;

  $AutoValue_MultiResultData(
      @Nullable String game_id,
      @Nullable String round_id) {
    // Neither value is checked. A null is stored as is and later counts as equal only to another
    // null.
    this.game_id = game_id;
    this.round_id = round_id;
  }

  @Nullable
  @Override
  public String game_id() {
    return game_id;
  }

  @Nullable
  @Override
  public String round_id() {
    return round_id;
  }

  @Override
  public String toString() {
    return "MultiResultData{"
        + "game_id=" + game_id + ", "
        + "round_id=" + round_id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MultiResultData) {
      MultiResultData that = (MultiResultData) o;
      return (this.game_id == null ? that.game_id() == null : this.game_id.equals(that.game_id()))
           && (this.round_id == null ? that.round_id() == null : this.round_id.equals(that.round_id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each null contributes 0, so every instance whose two fields are both null gets the same hash
    // from the two multiply-by-1000003 steps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (game_id == null) ? 0 : game_id.hashCode();
    h$ *= 1000003;
    h$ ^= (round_id == null) ? 0 : round_id.hashCode();
    return h$;
  }

}
