/*
 * Holds an immutable pair of optional references, a feed entry and a game entry, behind the
 * abstract accessors of LatestNotice, and gives the pair value semantics. Two notices are equal
 * when both fields match by equals, with null matching only null. hashCode mixes the same two
 * fields, so equal objects hash alike.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import com.dalvebex.model.feed.FeedInfo;

abstract class $AutoValue_LatestNotice extends LatestNotice {

  private final FeedInfo latest_feed;
  private final LatestNotice.LatestGame latest_game;

  $AutoValue_LatestNotice(@Nullable FeedInfo latest_feed, @Nullable LatestNotice.LatestGame latest_game) {
    this.latest_feed = latest_feed;
    this.latest_game = latest_game;
  }

  @Nullable
  @Override
  public FeedInfo latest_feed() {
    return latest_feed;
  }

  @Nullable
  @Override
  public LatestNotice.LatestGame latest_game() {
    return latest_game;
  }

  @Override
  public String toString() {
    return "LatestNotice{"
      + "latest_feed=" + latest_feed
      + ", latest_game=" + latest_game
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LatestNotice and reads the other side through its accessors, so instances of
    // other LatestNotice subclasses can compare equal.
    if (o instanceof LatestNotice) {
      LatestNotice that = (LatestNotice) o;
      return ((this.latest_feed == null) ? (that.latest_feed() == null) : this.latest_feed.equals(that.latest_feed()))
               && ((this.latest_game == null) ? (that.latest_game() == null) : this.latest_game.equals(that.latest_game()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0, mirroring equals, so two notices that both lack a feed hash the same.
    h ^= (latest_feed == null) ? 0 : this.latest_feed.hashCode();
    h *= 1000003;
    h ^= (latest_game == null) ? 0 : this.latest_game.hashCode();
    return h;
  }

}
