/*
 * Immutable aggregate of one FeedInfo plus a list of StarUser entries and a list of FeedComment
 * entries. All three are required; the constructor throws NullPointerException for the first null
 * in the order feed, star list, comments. equals and hashCode delegate to the FeedInfo and to each
 * list, so comparing two details compares every nested field and list element, at a cost that
 * grows with their size.
 */
package com.dalvebex.model.feed;

import com.dalvebex.model.feed.FeedDetailInfo.StarUser;
import java.util.List;

abstract class $AutoValue_FeedDetailInfo extends FeedDetailInfo {

  private final FeedInfo feed;

  private final List<StarUser> feed_star_latest_user_list;

  private final List<FeedComment> feed_comments;

  $AutoValue_FeedDetailInfo(
      FeedInfo feed,
      List<StarUser> feed_star_latest_user_list,
      List<FeedComment> feed_comments) {
    if (feed == null) {
      throw new NullPointerException("Null feed");
    }
    this.feed = feed;
    if (feed_star_latest_user_list == null) {
      throw new NullPointerException("Null feed_star_latest_user_list");
    }
    this.feed_star_latest_user_list = feed_star_latest_user_list;
    if (feed_comments == null) {
      throw new NullPointerException("Null feed_comments");
    }
    // Empty lists are accepted; both lists are stored by reference, not copied.
    this.feed_comments = feed_comments;
  }

  @Override
  public FeedInfo feed() {
    return feed;
  }

  @Override
  public List<StarUser> feed_star_latest_user_list() {
    return feed_star_latest_user_list;
  }

  @Override
  public List<FeedComment> feed_comments() {
    return feed_comments;
  }

  @Override
  public String toString() {
    return "FeedDetailInfo{"
        + "feed=" + feed + ", "
        + "feed_star_latest_user_list=" + feed_star_latest_user_list + ", "
        + "feed_comments=" + feed_comments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedDetailInfo) {
      FeedDetailInfo that = (FeedDetailInfo) o;
      return (this.feed.equals(that.feed()))
           && (this.feed_star_latest_user_list.equals(that.feed_star_latest_user_list()))
           && (this.feed_comments.equals(that.feed_comments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // feed.hashCode covers all of that entry's fields, so this hash changes if the entry's lists
    // change.
    h ^= feed.hashCode();
    h *= 1000003;
    h ^= feed_star_latest_user_list.hashCode();
    h *= 1000003;
    h ^= feed_comments.hashCode();
    return h;
  }

}
