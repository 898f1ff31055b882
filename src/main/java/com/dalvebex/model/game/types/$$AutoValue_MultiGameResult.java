/*
 * Immutable value implementation of MultiGameResult that holds a game id, a room id, a round id
 * and an optional list of Result entries. toString, equals and hashCode all use these four values.
 */
package com.dalvebex.model.game.types;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_MultiGameResult extends MultiGameResult {
  private final long round_id;
  private final String game_id;
  private final List<MultiGameResult.Result> result;
  private final long game_room_id;
  /**
   * Only game_id is null-checked, which lets equals and hashCode dereference it directly, while
   * result may be null. The argument order is game_id, game_room_id, round_id, result, which
   * differs from the field declaration order.
   */
  $$AutoValue_MultiGameResult(String game_id, long game_room_id, long round_id, @Nullable List<MultiGameResult.Result> result) {
    if (game_id == null) {
      throw new NullPointerException("Null game_id");
    }
    this.game_id = game_id;
    this.game_room_id = game_room_id;
    this.round_id = round_id;
    this.result = result;
  }

  @Override
  public String game_id() {
    return game_id;
  }

  @Override
  public long game_room_id() {
    return game_room_id;
  }

  @Override
  public long round_id() {
    return round_id;
  }

  @Nullable
  @Override
  public List<MultiGameResult.Result> result() {
    return result;
  }

  @Override
  public String toString() {
    return "MultiGameResult{"
        + "game_id=" + game_id + ", "
        + "game_room_id=" + game_room_id + ", "
        + "round_id=" + round_id + ", "
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MultiGameResult) {
      MultiGameResult that = (MultiGameResult) o;
      // Compares against any MultiGameResult through its accessors, so a different subclass
      // holding the same four values is equal. The list is compared with List.equals, which is
      // element-wise and order-sensitive.
      return (this.game_id.equals(that.game_id()))
           && (this.game_room_id == that.game_room_id())
           && (this.round_id == that.round_id())
           && ((this.result == null) ? (that.result() == null) : this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying the running value by 1000003 and then XORing in that
    // field's hash, so the field order changes the result.
    int h = 1;
    h *= 1000003;
    h ^= game_id.hashCode();
    h *= 1000003;
    // XORing the high and low halves folds the long into 32 bits, and the compound ^= narrows the
    // result to int. For example, game_room_id 5 contributes 0 ^ 5 = 5.
    h ^= (game_room_id >>> 32) ^ game_room_id;
    h *= 1000003;
    h ^= (round_id >>> 32) ^ round_id;
    h *= 1000003;
    h ^= (result == null) ? 0 : result.hashCode();
    return h;
  }
}
