/*
 * Stores an optional game description and a win count as immutable values for
 * LatestNotice.LatestGame, and defines equality and hashing over both. game_info compares by
 * equals, with null matching only null, and win_count compares by value.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import com.dalvebex.model.game.GameInfo;

abstract class $AutoValue_LatestNotice_LatestGame extends LatestNotice.LatestGame {

  private final GameInfo game_info;
  private final int win_count;

  $AutoValue_LatestNotice_LatestGame(@Nullable GameInfo game_info, int win_count) {
    this.game_info = game_info;
    this.win_count = win_count;
  }

  @Nullable
  @Override
  public GameInfo game_info() {
    return game_info;
  }

  @Override
  public int win_count() {
    return win_count;
  }

  @Override
  public String toString() {
    return "LatestGame{"
      + "game_info=" + game_info
      + ", win_count=" + win_count
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LatestNotice.LatestGame) {
      LatestNotice.LatestGame that = (LatestNotice.LatestGame) o;
      return ((this.game_info == null) ? (that.game_info() == null) : this.game_info.equals(that.game_info()))
          && (this.win_count == that.win_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (game_info == null) ? 0 : this.game_info.hashCode();
    h *= 1000003;
    // The int count is XORed in directly after the multiply; with win_count 0 the hash stays equal
    // to the mixed game_info part alone.
    h ^= this.win_count;
    return h;
  }

}
