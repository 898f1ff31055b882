/*
 * Holds the 22 properties of a DiscussionInfo in final fields and gives them value semantics. The
 * constructor stores each argument as given and the accessors return the stored references.
 * toString, equals and hashCode walk the same properties in the same order. equals accepts any
 * DiscussionInfo and reads the other side through its accessors, so any other implementation with
 * equal values counts as equal. Lists and user objects are kept by reference, so changing a
 * mutable list after construction changes both equals and hashCode for this value.
 */
package com.dalvebex.model.discussion_group;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

abstract class $$AutoValue_DiscussionInfo extends DiscussionInfo {

  private final long id;
  private final String type;
  private final String title;
  private final String content;
  private final List<PostPicInfo> pic_urls;
  /**
   * has_vote and has_reward are ints rather than booleans, so equals and hashCode compare their
   * exact numbers, not just whether they are nonzero.
   */
  private final int has_vote;
  private final int vote_total_count;
  private final List<VoteInfo> vote_items;
  private final int same_voter_count;
  /**
   * same_voter holds strings while relation_users holds FeedBusinessUser objects; the two lists
   * are compared and hashed independently.
   */
  private final List<String> same_voter;
  private final long uid;
  private final FeedBusinessUser user;
  private final int comment_count;
  private final boolean is_hot;
  private final ZonedDateTime created_at;
  private final ZonedDateTime updated_at;
  private final int has_reward;
  private final int reward_user_count;
  private final String cover_url;
  private final int status;
  private final List<FeedBusinessUser> relation_users;
  private final int view_count;

  $$AutoValue_DiscussionInfo(
      long id,
      @Nullable String type,
      @Nullable String title,
      @Nullable String content,
      @Nullable List<PostPicInfo> pic_urls,
      int has_vote,
      int vote_total_count,
      @Nullable List<VoteInfo> vote_items,
      int same_voter_count,
      @Nullable List<String> same_voter,
      long uid,
      @Nullable FeedBusinessUser user,
      int comment_count,
      boolean is_hot,
      @Nullable ZonedDateTime created_at,
      @Nullable ZonedDateTime updated_at,
      int has_reward,
      int reward_user_count,
      @Nullable String cover_url,
      int status,
      @Nullable List<FeedBusinessUser> relation_users,
      int view_count) {
    this.id = id;
    this.type = type;
    this.title = title;
    this.content = content;
    this.pic_urls = pic_urls;
    this.has_vote = has_vote;
    this.vote_total_count = vote_total_count;
    this.vote_items = vote_items;
    this.same_voter_count = same_voter_count;
    this.same_voter = same_voter;
    this.uid = uid;
    this.user = user;
    this.comment_count = comment_count;
    this.is_hot = is_hot;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.has_reward = has_reward;
    this.reward_user_count = reward_user_count;
    this.cover_url = cover_url;
    this.status = status;
    this.relation_users = relation_users;
    this.view_count = view_count;
  }

  @Override
  public long id() {
    return id;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String content() {
    return content;
  }

  @Nullable
  @Override
  public List<PostPicInfo> pic_urls() {
    // Returns the stored list itself, so a change made through it shows up in this value's equals,
    // hashCode and toString.
    return pic_urls;
  }

  @Override
  public int has_vote() {
    return has_vote;
  }

  @Override
  public int vote_total_count() {
    return vote_total_count;
  }

  @Nullable
  @Override
  public List<VoteInfo> vote_items() {
    return vote_items;
  }

  @Override
  public int same_voter_count() {
    return same_voter_count;
  }

  @Nullable
  @Override
  public List<String> same_voter() {
    return same_voter;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Nullable
  @Override
  public FeedBusinessUser user() {
    return user;
  }

  @Override
  public int comment_count() {
    return comment_count;
  }

  @Override
  public boolean is_hot() {
    return is_hot;
  }

  @Nullable
  @Override
  public ZonedDateTime created_at() {
    return created_at;
  }

  @Nullable
  @Override
  public ZonedDateTime updated_at() {
    return updated_at;
  }

  @Override
  public int has_reward() {
    return has_reward;
  }

  @Override
  public int reward_user_count() {
    return reward_user_count;
  }

  @Nullable
  @Override
  public String cover_url() {
    return cover_url;
  }

  @Override
  public int status() {
    return status;
  }

  @Nullable
  @Override
  public List<FeedBusinessUser> relation_users() {
    return relation_users;
  }

  @Override
  public int view_count() {
    return view_count;
  }

  /**
   * Every property is printed in declaration order, with null shown as the text null; lists and
   * users print through their own toString.
   */
  @Override
  public String toString() {
    return "DiscussionInfo{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "pic_urls=" + pic_urls + ", "
        + "has_vote=" + has_vote + ", "
        + "vote_total_count=" + vote_total_count + ", "
        + "vote_items=" + vote_items + ", "
        + "same_voter_count=" + same_voter_count + ", "
        + "same_voter=" + same_voter + ", "
        + "uid=" + uid + ", "
        + "user=" + user + ", "
        + "comment_count=" + comment_count + ", "
        + "is_hot=" + is_hot + ", "
        + "created_at=" + created_at + ", "
        + "updated_at=" + updated_at + ", "
        + "has_reward=" + has_reward + ", "
        + "reward_user_count=" + reward_user_count + ", "
        + "cover_url=" + cover_url + ", "
        + "status=" + status + ", "
        + "relation_users=" + relation_users + ", "
        + "view_count=" + view_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also accepts subclasses and other DiscussionInfo implementations, which is why
    // the other side is read through accessors rather than fields.
    if (o instanceof DiscussionInfo) {
      DiscussionInfo that = (DiscussionInfo) o;
      // Reference properties are compared null-safely: two nulls are equal, one null is not, and
      // lists match only with equal elements in the same order.
      return (this.id == that.id())
           && (this.type == null ? that.type() == null : this.type.equals(that.type()))
           && (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.content == null ? that.content() == null : this.content.equals(that.content()))
           && (this.pic_urls == null ? that.pic_urls() == null : this.pic_urls.equals(that.pic_urls()))
           && (this.has_vote == that.has_vote())
           && (this.vote_total_count == that.vote_total_count())
           && (this.vote_items == null ? that.vote_items() == null : this.vote_items.equals(that.vote_items()))
           && (this.same_voter_count == that.same_voter_count())
           && (this.same_voter == null ? that.same_voter() == null : this.same_voter.equals(that.same_voter()))
           && (this.uid == that.uid())
           && (this.user == null ? that.user() == null : this.user.equals(that.user()))
           && (this.comment_count == that.comment_count())
           && (this.is_hot == that.is_hot())
           && (this.created_at == null ? that.created_at() == null : this.created_at.equals(that.created_at()))
           && (this.updated_at == null ? that.updated_at() == null : this.updated_at.equals(that.updated_at()))
           && (this.has_reward == that.has_reward())
           && (this.reward_user_count == that.reward_user_count())
           && (this.cover_url == null ? that.cover_url() == null : this.cover_url.equals(that.cover_url()))
           && (this.status == that.status())
           && (this.relation_users == null ? that.relation_users() == null : this.relation_users.equals(that.relation_users()))
           && (this.view_count == that.view_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies the running value by 1000003 and XORs in the next property's hash, so
    // property order matters; int overflow simply wraps, as is usual for a hash.
    h$ *= 1000003;
    // Folds the long into an int by XORing its high 32 bits onto its low 32, the same as
    // Long.hashCode; id 5 gives 5, and id 1L << 32 gives 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    // A null property adds 0, which agrees with equals treating two nulls as equal.
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    h$ *= 1000003;
    h$ ^= (pic_urls == null) ? 0 : pic_urls.hashCode();
    h$ *= 1000003;
    h$ ^= has_vote;
    h$ *= 1000003;
    h$ ^= vote_total_count;
    h$ *= 1000003;
    h$ ^= (vote_items == null) ? 0 : vote_items.hashCode();
    h$ *= 1000003;
    h$ ^= same_voter_count;
    h$ *= 1000003;
    h$ ^= (same_voter == null) ? 0 : same_voter.hashCode();
    h$ *= 1000003;
    // uid is folded the same way as id, so two infos that differ only in uid still tend to hash
    // apart.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    h$ ^= comment_count;
    h$ *= 1000003;
    // true adds 1231 and false adds 1237, the same values Boolean.hashCode uses.
    h$ ^= is_hot ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (created_at == null) ? 0 : created_at.hashCode();
    h$ *= 1000003;
    h$ ^= (updated_at == null) ? 0 : updated_at.hashCode();
    h$ *= 1000003;
    h$ ^= has_reward;
    h$ *= 1000003;
    h$ ^= reward_user_count;
    h$ *= 1000003;
    h$ ^= (cover_url == null) ? 0 : cover_url.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (relation_users == null) ? 0 : relation_users.hashCode();
    h$ *= 1000003;
    h$ ^= view_count;
    return h$;
  }

}
