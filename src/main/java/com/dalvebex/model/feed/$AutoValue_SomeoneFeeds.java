/*
 * Holds a feed list, rejecting null at construction, and gives SomeoneFeeds value semantics.
 * Equality compares the lists element by element in order. The hash mixes the list's hash into a
 * fixed start, so equal objects hash equally.
 */
package com.dalvebex.model.feed;

import java.util.List;

abstract class $AutoValue_SomeoneFeeds extends SomeoneFeeds {

  private final List<FeedInfo> feeds;

  $AutoValue_SomeoneFeeds(
      List<FeedInfo> feeds) {
    if (feeds == null) {
      throw new NullPointerException("Null feeds");
    }
    this.feeds = feeds;
  }

  @Override
  public List<FeedInfo> feeds() {
    return feeds;
  }

  @Override
  public String toString() {
    return "SomeoneFeeds{"
        + "feeds=" + feeds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SomeoneFeeds) {
      SomeoneFeeds that = (SomeoneFeeds) o;
      return (this.feeds.equals(that.feeds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= feeds.hashCode();
    return h;
  }

}
