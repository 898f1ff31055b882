/*
 * Stores the five values of a LatestNoticeInfo as final fields and implements the accessors,
 * toString, equals and hashCode from them. The constructor accepts null for the three strings
 * without checks, while type and win_count are plain ints. Equality is tested against any
 * LatestNoticeInfo through its accessors, so two notices match whenever all five values match.
 */
package com.dalvebex.model.latest_notice;

import android.content.Context;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.user_info.types.LatestNotice;

abstract class $AutoValue_LatestNoticeInfo extends LatestNoticeInfo {

  private final int type;

  private final String image_url;

  private final String feed_content;

  private final String game_name;

  private final int win_count;

  /**
   * Takes values as given, with no range check on type, so codes other than the three TYPE_
   * constants are stored too.
   */
  $AutoValue_LatestNoticeInfo(
      int type,
      @Nullable String image_url,
      @Nullable String feed_content,
      @Nullable String game_name,
      int win_count) {
    this.type = type;
    this.image_url = image_url;
    this.feed_content = feed_content;
    this.game_name = game_name;
    this.win_count = win_count;
  }

  @Override
  public int type() {
    return type;
  }

  @Nullable
  @Override
  public String image_url() {
    return image_url;
  }

  @Nullable
  @Override
  public String feed_content() {
    return feed_content;
  }

  @Nullable
  @Override
  public String game_name() {
    return game_name;
  }

  @Override
  public int win_count() {
    return win_count;
  }

  @Override
  public String toString() {
    return "LatestNoticeInfo{"
        + "type=" + type + ", "
        + "image_url=" + image_url + ", "
        + "feed_content=" + feed_content + ", "
        + "game_name=" + game_name + ", "
        + "win_count=" + win_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LatestNoticeInfo) {
      LatestNoticeInfo that = (LatestNoticeInfo) o;
      // A null string matches only another null, strings otherwise use equals, and the ints
      // compare directly.
      return (this.type == that.type())
           && (this.image_url == null ? that.image_url() == null : this.image_url.equals(that.image_url()))
           && (this.feed_content == null ? that.feed_content() == null : this.feed_content.equals(that.feed_content()))
           && (this.game_name == null ? that.game_name() == null : this.game_name.equals(that.game_name()))
           && (this.win_count == that.win_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in order by multiplying by 1000003 and then XORing the field's hash, with 0
    // for a null string; e.g. the first step with type 2 gives 1 * 1000003 ^ 2 = 1000001.
    int h = 1;
    h *= 1000003;
    h ^= type;
    h *= 1000003;
    h ^= (image_url == null) ? 0 : image_url.hashCode();
    h *= 1000003;
    h ^= (feed_content == null) ? 0 : feed_content.hashCode();
    h *= 1000003;
    h ^= (game_name == null) ? 0 : game_name.hashCode();
    h *= 1000003;
    h ^= win_count;
    return h;
  }

}
