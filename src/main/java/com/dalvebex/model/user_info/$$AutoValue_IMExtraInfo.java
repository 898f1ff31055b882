/*
 * Immutable holder for a uid and two optional ZonedDateTime timestamps, with equals, hashCode and
 * toString built from all three.
 */
package com.dalvebex.model.user_info;

import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

abstract class $$AutoValue_IMExtraInfo extends IMExtraInfo {

  private final long uid;
  private final ZonedDateTime feed_created_at;
  private final ZonedDateTime game_show_at;

  /**
   * Either timestamp may be null; the constructor stores them without checks.
   */
  $$AutoValue_IMExtraInfo(
      long uid,
      @Nullable ZonedDateTime feed_created_at,
      @Nullable ZonedDateTime game_show_at) {
    this.uid = uid;
    this.feed_created_at = feed_created_at;
    this.game_show_at = game_show_at;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Nullable
  @Override
  public ZonedDateTime feed_created_at() {
    return feed_created_at;
  }

  @Nullable
  @Override
  public ZonedDateTime game_show_at() {
    return game_show_at;
  }

  @Override
  public String toString() {
    return "IMExtraInfo{"
        + "uid=" + uid + ", "
        + "feed_created_at=" + feed_created_at + ", "
        + "game_show_at=" + game_show_at
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IMExtraInfo) {
      // ZonedDateTime.equals also compares the zone, so the same instant stored in two different
      // zones makes two otherwise equal objects unequal.
      IMExtraInfo that = (IMExtraInfo) o;
      // Timestamps compare with the equals of ZonedDateTime, and null matches only null.
      return (this.uid == that.uid())
           && ((this.feed_created_at == null) ? (that.feed_created_at() == null) : this.feed_created_at.equals(that.feed_created_at()))
           && ((this.game_show_at == null) ? (that.game_show_at() == null) : this.game_show_at.equals(that.game_show_at()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit uid into 32 bits; uid = 5 gives 5, since its high half is 0.
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    // A null timestamp contributes 0, which matches equals treating two nulls as equal.
    h ^= (feed_created_at == null) ? 0 : this.feed_created_at.hashCode();
    h *= 1000003;
    h ^= (game_show_at == null) ? 0 : this.game_show_at.hashCode();
    return h;
  }

}
