/*
 * Stores the nine properties of a DiscussionComment: id, comment_id, content, from_uid, to_uid,
 * from_user, to_user, created_at and sub_comments. It implements toString, equals and hashCode
 * over all nine, in the same order. sub_comments holds further DiscussionComment values, so each
 * of those three methods also works through every nested comment, and their cost grows with the
 * size of that tree.
 */
package com.dalvebex.model.discussion_group;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_DiscussionComment extends DiscussionComment {

  private final long id;
  private final long comment_id;
  private final String content;
  private final long from_uid;
  private final long to_uid;
  /**
   * from_user and to_user are kept next to the numeric from_uid and to_uid, and both forms are
   * compared separately, so they must agree for two comments to be equal.
   */
  private final FeedBusinessUser from_user;
  private final FeedBusinessUser to_user;
  private final ZonedDateTime created_at;
  /**
   * Under equals, a null list and an empty list are different, so a comment with no replies is
   * equal to another only when both use the same one of these two forms.
   */
  private final List<DiscussionComment> sub_comments;

  $AutoValue_DiscussionComment(
      long id,
      long comment_id,
      @Nullable String content,
      long from_uid,
      long to_uid,
      @Nullable FeedBusinessUser from_user,
      @Nullable FeedBusinessUser to_user,
      @Nullable ZonedDateTime created_at,
      @Nullable List<DiscussionComment> sub_comments) {
    // Arguments are stored as given, with no null check or copy, so a caller holding the
    // sub_comments list can still change it later.
    this.id = id;
    this.comment_id = comment_id;
    this.content = content;
    this.from_uid = from_uid;
    this.to_uid = to_uid;
    this.from_user = from_user;
    this.to_user = to_user;
    this.created_at = created_at;
    this.sub_comments = sub_comments;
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

  @Override
  public long from_uid() {
    return from_uid;
  }

  @Override
  public long to_uid() {
    return to_uid;
  }

  @Nullable
  @Override
  public FeedBusinessUser from_user() {
    return from_user;
  }

  @Nullable
  @Override
  public FeedBusinessUser to_user() {
    return to_user;
  }

  @Nullable
  @Override
  public ZonedDateTime created_at() {
    return created_at;
  }

  @Nullable
  @Override
  public List<DiscussionComment> sub_comments() {
    return sub_comments;
  }

  @Override
  public String toString() {
    // Printing sub_comments prints each nested comment in full, so a comment with many replies
    // gives a long string.
    return "DiscussionComment{"
        + "id=" + id + ", "
        + "comment_id=" + comment_id + ", "
        + "content=" + content + ", "
        + "from_uid=" + from_uid + ", "
        + "to_uid=" + to_uid + ", "
        + "from_user=" + from_user + ", "
        + "to_user=" + to_user + ", "
        + "created_at=" + created_at + ", "
        + "sub_comments=" + sub_comments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DiscussionComment implementation is accepted and read through its accessors, so equality
    // does not depend on the concrete class.
    if (o instanceof DiscussionComment) {
      DiscussionComment that = (DiscussionComment) o;
      // id and comment_id are separate longs and both must match, along with every other property.
      return (this.id == that.id())
           && (this.comment_id == that.comment_id())
           && (this.content == null ? that.content() == null : this.content.equals(that.content()))
           && (this.from_uid == that.from_uid())
           && (this.to_uid == that.to_uid())
           && (this.from_user == null ? that.from_user() == null : this.from_user.equals(that.from_user()))
           && (this.to_user == null ? that.to_user() == null : this.to_user.equals(that.to_user()))
           && (this.created_at == null ? that.created_at() == null : this.created_at.equals(that.created_at()))
           && (this.sub_comments == null ? that.sub_comments() == null : this.sub_comments.equals(that.sub_comments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each long is folded to an int by XORing its high 32 bits onto its low 32; for example, 1L <<
    // 32 folds to 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (int) ((comment_id >>> 32) ^ comment_id);
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((from_uid >>> 32) ^ from_uid);
    h$ *= 1000003;
    h$ ^= (int) ((to_uid >>> 32) ^ to_uid);
    h$ *= 1000003;
    // A null user adds 0 to the hash, which agrees with equals treating two null users as equal.
    h$ ^= (from_user == null) ? 0 : from_user.hashCode();
    h$ *= 1000003;
    h$ ^= (to_user == null) ? 0 : to_user.hashCode();
    h$ *= 1000003;
    h$ ^= (created_at == null) ? 0 : created_at.hashCode();
    h$ *= 1000003;
    // Hashing the list hashes each nested comment in turn, so a deep chain of replies makes this
    // call recurse just as deeply.
    h$ ^= (sub_comments == null) ? 0 : sub_comments.hashCode();
    return h$;
  }

}
