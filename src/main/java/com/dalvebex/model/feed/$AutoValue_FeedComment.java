/*
 * Immutable comment record holding ids, optional text or voice content, a creation time, the
 * sending and receiving users, and a list of nested FeedComment replies. The constructor requires
 * created_at, from_user, to_user and sub_comments to be non-null, while content and voice_url may
 * be null. Because sub_comments holds FeedComment values, toString, equals and hashCode recurse
 * through the whole reply tree, so their cost grows with the number of nested replies.
 */
package com.dalvebex.model.feed;

import androidx.annotation.Nullable;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_FeedComment extends FeedComment {

  private final long feed_id;

  private final long id;

  private final long comment_id;

  @Nullable
  private final String content;

  @Nullable
  private final String voice_url;

  private final int voice_second;

  private final ZonedDateTime created_at;

  private final long from_uid;

  private final long to_uid;

  /**
   * from_uid and to_uid are stored separately from these users, and nothing here ties them to the
   * users' uid() values.
   */
  private final CommentUser from_user;

  private final CommentUser to_user;

  /**
   * Must be non-null, so a comment without replies needs an empty list; it is stored by reference,
   * not copied.
   */
  private final List<FeedComment> sub_comments;

  $AutoValue_FeedComment(
      long feed_id,
      long id,
      long comment_id,
      @Nullable String content,
      @Nullable String voice_url,
      int voice_second,
      ZonedDateTime created_at,
      long from_uid,
      long to_uid,
      CommentUser from_user,
      CommentUser to_user,
      List<FeedComment> sub_comments) {
    this.feed_id = feed_id;
    this.id = id;
    this.comment_id = comment_id;
    this.content = content;
    this.voice_url = voice_url;
    this.voice_second = voice_second;
    // The checks run in parameter order, so when several required values are missing the message
    // names the first one: created_at, then from_user, to_user, sub_comments.
    if (created_at == null) {
      throw new NullPointerException("Null created_at");
    }
    this.created_at = created_at;
    this.from_uid = from_uid;
    this.to_uid = to_uid;
    if (from_user == null) {
      throw new NullPointerException("Null from_user");
    }
    this.from_user = from_user;
    if (to_user == null) {
      throw new NullPointerException("Null to_user");
    }
    this.to_user = to_user;
    if (sub_comments == null) {
      throw new NullPointerException("Null sub_comments");
    }
    this.sub_comments = sub_comments;
  }

  @Override
  public long feed_id() {
    return feed_id;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long comment_id() {
    return comment_id;
  }

  @Nullable
  @Override
  public String content() {
    return content;
  }

  @Nullable
  @Override
  public String voice_url() {
    return voice_url;
  }

  @Override
  public int voice_second() {
    return voice_second;
  }

  @Override
  public ZonedDateTime created_at() {
    return created_at;
  }

  @Override
  public long from_uid() {
    return from_uid;
  }

  @Override
  public long to_uid() {
    return to_uid;
  }

  @Override
  public CommentUser from_user() {
    return from_user;
  }

  @Override
  public CommentUser to_user() {
    return to_user;
  }

  @Override
  public List<FeedComment> sub_comments() {
    return sub_comments;
  }

  @Override
  public String toString() {
    return "FeedComment{"
         + "feed_id=" + feed_id + ", "
         + "id=" + id + ", "
         + "comment_id=" + comment_id + ", "
         + "content=" + content + ", "
         + "voice_url=" + voice_url + ", "
         + "voice_second=" + voice_second + ", "
         + "created_at=" + created_at + ", "
         + "from_uid=" + from_uid + ", "
         + "to_uid=" + to_uid + ", "
         + "from_user=" + from_user + ", "
         + "to_user=" + to_user + ", "
         + "sub_comments=" + sub_comments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FeedComment implementation can equal this one, because the other side is read through
    // its accessors.
    if (o instanceof FeedComment) {
      FeedComment that = (FeedComment) o;
      // ZonedDateTime equality compares local date-time, offset and zone, so two comments created
      // at the same instant but recorded in different zones are unequal. List equality is
      // order-sensitive and calls FeedComment.equals on each reply, recursing down the tree.
      return (this.feed_id == that.feed_id())
           && (this.id == that.id())
           && (this.comment_id == that.comment_id())
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
           && ((this.voice_url == null) ? (that.voice_url() == null) : this.voice_url.equals(that.voice_url()))
           && (this.voice_second == that.voice_second())
           && (this.created_at.equals(that.created_at()))
           && (this.from_uid == that.from_uid())
           && (this.to_uid == that.to_uid())
           && (this.from_user.equals(that.from_user()))
           && (this.to_user.equals(that.to_user()))
           && (this.sub_comments.equals(that.sub_comments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme, in the same field order as equals. Each
    // long is folded to an int by XOR-ing its two 32-bit halves: feed_id 0x200000003 contributes 2
    // ^ 3 = 1. A null string contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((feed_id >>> 32) ^ feed_id);
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (int) ((comment_id >>> 32) ^ comment_id);
    h *= 1000003;
    h ^= (content == null) ? 0 : content.hashCode();
    h *= 1000003;
    h ^= (voice_url == null) ? 0 : voice_url.hashCode();
    h *= 1000003;
    h ^= voice_second;
    h *= 1000003;
    h ^= created_at.hashCode();
    h *= 1000003;
    h ^= (int) ((from_uid >>> 32) ^ from_uid);
    h *= 1000003;
    h ^= (int) ((to_uid >>> 32) ^ to_uid);
    h *= 1000003;
    h ^= from_user.hashCode();
    h *= 1000003;
    h ^= to_user.hashCode();
    h *= 1000003;
    h ^= sub_comments.hashCode();
    return h;
  }

}
