/*
 * Immutable pair of a long uid and a required avatar_url string, nested under FeedDetailInfo; a
 * null avatar_url throws NullPointerException at construction.
 */
package com.dalvebex.model.feed;

import com.dalvebex.model.feed.FeedDetailInfo.StarUser;
import java.util.List;

abstract class $AutoValue_FeedDetailInfo_StarUser extends FeedDetailInfo.StarUser {

  private final long uid;

  private final String avatar_url;

  $AutoValue_FeedDetailInfo_StarUser(
      long uid,
      String avatar_url) {
    this.uid = uid;
    if (avatar_url == null) {
      throw new NullPointerException("Null avatar_url");
    }
    this.avatar_url = avatar_url;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Override
  public String toString() {
    return "StarUser{"
        + "uid=" + uid + ", "
        + "avatar_url=" + avatar_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any StarUser implementation can match, since the other value is read through uid() and
    // avatar_url().
    if (o instanceof FeedDetailInfo.StarUser) {
      FeedDetailInfo.StarUser that = (FeedDetailInfo.StarUser) o;
      return (this.uid == that.uid())
           && (this.avatar_url.equals(that.avatar_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For uid 42 the folded value is 42; uids that differ only in their high bits can fold to the
    // same int.
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    h ^= avatar_url.hashCode();
    return h;
  }

}
