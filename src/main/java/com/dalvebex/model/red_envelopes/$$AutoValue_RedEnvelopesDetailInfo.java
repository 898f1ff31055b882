/*
 * Stores the fourteen properties of RedEnvelopesDetailInfo in final fields and implements value
 * equality, hashing and toString over all of them. Nullable properties (user, content, snatch_at,
 * is_secret, room_id, group_id, snatch_record) are accepted as null and handled null-safely in
 * equals and hashCode. Primitives are compared with ==. Equality is checked against any
 * RedEnvelopesDetailInfo through its accessors.
 */
package com.dalvebex.model.red_envelopes;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.types.BasicUser;
import org.threeten.bp.ZonedDateTime;

abstract class $$AutoValue_RedEnvelopesDetailInfo extends RedEnvelopesDetailInfo {

  private final long id;

  private final long uid;

  private final BasicUser user;

  private final String content;

  private final int status;

  private final int coin_amount;

  private final ZonedDateTime snatch_at;

  private final int is_following;

  private final int is_custom;

  /**
   * is_secret, room_id and group_id are boxed and may be null, unlike the int and long properties.
   */
  private final Integer is_secret;

  private final boolean can_be_snatched;

  private final Long room_id;

  private final Long group_id;

  private final RedEnvelopesSnatchResult snatch_record;

  /**
   * No argument is checked here; null is legal for every reference parameter, and the values are
   * kept as given.
   */
  $$AutoValue_RedEnvelopesDetailInfo(
      long id,
      long uid,
      @Nullable BasicUser user,
      @Nullable String content,
      int status,
      int coin_amount,
      @Nullable ZonedDateTime snatch_at,
      int is_following,
      int is_custom,
      @Nullable Integer is_secret,
      boolean can_be_snatched,
      @Nullable Long room_id,
      @Nullable Long group_id,
      @Nullable RedEnvelopesSnatchResult snatch_record) {
    this.id = id;
    this.uid = uid;
    this.user = user;
    this.content = content;
    this.status = status;
    this.coin_amount = coin_amount;
    this.snatch_at = snatch_at;
    this.is_following = is_following;
    this.is_custom = is_custom;
    this.is_secret = is_secret;
    this.can_be_snatched = can_be_snatched;
    this.room_id = room_id;
    this.group_id = group_id;
    this.snatch_record = snatch_record;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Nullable
  @Override
  public BasicUser user() {
    return user;
  }

  @Nullable
  @Override
  public String content() {
    return content;
  }

  @Override
  public int status() {
    return status;
  }

  @Override
  public int coin_amount() {
    return coin_amount;
  }

  @Nullable
  @Override
  public ZonedDateTime snatch_at() {
    return snatch_at;
  }

  @Override
  public int is_following() {
    return is_following;
  }

  @Override
  public int is_custom() {
    return is_custom;
  }

  @Nullable
  @Override
  public Integer is_secret() {
    return is_secret;
  }

  @Override
  public boolean can_be_snatched() {
    return can_be_snatched;
  }

  @Nullable
  @Override
  public Long room_id() {
    return room_id;
  }

  @Nullable
  @Override
  public Long group_id() {
    return group_id;
  }

  @Nullable
  @Override
  public RedEnvelopesSnatchResult snatch_record() {
    return snatch_record;
  }

  @Override
  public String toString() {
    // Null properties print as the text null, e.g. content=null.
    return "RedEnvelopesDetailInfo{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "user=" + user + ", "
        + "content=" + content + ", "
        + "status=" + status + ", "
        + "coin_amount=" + coin_amount + ", "
        + "snatch_at=" + snatch_at + ", "
        + "is_following=" + is_following + ", "
        + "is_custom=" + is_custom + ", "
        + "is_secret=" + is_secret + ", "
        + "can_be_snatched=" + can_be_snatched + ", "
        + "room_id=" + room_id + ", "
        + "group_id=" + group_id + ", "
        + "snatch_record=" + snatch_record
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedEnvelopesDetailInfo) {
      RedEnvelopesDetailInfo that = (RedEnvelopesDetailInfo) o;
      // Reference properties get a null check before equals, so two nulls match and a null never
      // equals a non-null. Long room_id values are compared by equals, not identity, so two
      // separately boxed 5L values match.
      return (this.id == that.id())
           && (this.uid == that.uid())
           && (this.user == null ? that.user() == null : this.user.equals(that.user()))
           && (this.content == null ? that.content() == null : this.content.equals(that.content()))
           && (this.status == that.status())
           && (this.coin_amount == that.coin_amount())
           && (this.snatch_at == null ? that.snatch_at() == null : this.snatch_at.equals(that.snatch_at()))
           && (this.is_following == that.is_following())
           && (this.is_custom == that.is_custom())
           && (this.is_secret == null ? that.is_secret() == null : this.is_secret.equals(that.is_secret()))
           && (this.can_be_snatched == that.can_be_snatched())
           && (this.room_id == null ? that.room_id() == null : this.room_id.equals(that.room_id()))
           && (this.group_id == null ? that.group_id() == null : this.group_id.equals(that.group_id()))
           && (this.snatch_record == null ? that.snatch_record() == null : this.snatch_record.equals(that.snatch_record()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is folded in declaration order by multiplying by 1000003 and then XOR-ing its
    // hash. Equal objects give equal results because the same properties as equals are used.
    int h = 1;
    h *= 1000003;
    // A long is reduced to 32 bits by XOR-ing its high half into its low half: id 5 contributes 5,
    // and id 4294967297 (high half 1, low half 1) contributes 0.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    // A null reference property contributes 0.
    h ^= (user == null) ? 0 : user.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : content.hashCode();
    h *= 1000003;
    // Int properties contribute their own value unchanged.
    h ^= status;
    h *= 1000003;
    h ^= coin_amount;
    h *= 1000003;
    h ^= (snatch_at == null) ? 0 : snatch_at.hashCode();
    h *= 1000003;
    h ^= is_following;
    h *= 1000003;
    h ^= is_custom;
    h *= 1000003;
    h ^= (is_secret == null) ? 0 : is_secret.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values as Boolean.hashCode.
    h ^= can_be_snatched ? 1231 : 1237;
    h *= 1000003;
    h ^= (room_id == null) ? 0 : room_id.hashCode();
    h *= 1000003;
    h ^= (group_id == null) ? 0 : group_id.hashCode();
    h *= 1000003;
    h ^= (snatch_record == null) ? 0 : snatch_record.hashCode();
    return h;
  }

}
