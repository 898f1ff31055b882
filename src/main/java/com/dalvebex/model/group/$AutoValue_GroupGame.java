/*
 * Holds an immutable game entry with a play count, where both game_id and icon_url may be null.
 * Nothing is checked at construction, so equals and hashCode guard each nullable field themselves.
 */
package com.dalvebex.model.group;

import androidx.annotation.Nullable;

abstract class $AutoValue_GroupGame extends GroupGame {
  private final String game_id;
  private final int play_count;
  private final String icon_url;

  $AutoValue_GroupGame(
      @Nullable String game_id,
      int play_count,
      @Nullable String icon_url) {
    this.game_id = game_id;
    this.play_count = play_count;
    this.icon_url = icon_url;
  }

  @Nullable
  @Override
  public String game_id() {
    return game_id;
  }

  @Override
  public int play_count() {
    return play_count;
  }

  @Nullable
  @Override
  public String icon_url() {
    return icon_url;
  }

  @Override
  public String toString() {
    return "GroupGame{"
        + "game_id=" + game_id + ", "
        + "play_count=" + play_count + ", "
        + "icon_url=" + icon_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupGame) {
      GroupGame that = (GroupGame) o;
      // A null field matches only a null field on the other side. For example, two games with a
      // null game_id and equal counts and icons are equal.
      return ((this.game_id == null) ? (that.game_id() == null) : this.game_id.equals(that.game_id()))
           && (this.play_count == that.play_count())
           && ((this.icon_url == null) ? (that.icon_url() == null) : this.icon_url.equals(that.icon_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null string contributes 0 before the next multiply, which keeps hashCode consistent with
    // the null-tolerant equals.
    h ^= (game_id == null) ? 0 : this.game_id.hashCode();
    h *= 1000003;
    h ^= this.play_count;
    h *= 1000003;
    h ^= (icon_url == null) ? 0 : this.icon_url.hashCode();
    return h;
  }

}
