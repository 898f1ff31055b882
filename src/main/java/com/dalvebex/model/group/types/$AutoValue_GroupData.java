/*
 * Immutable value holder behind GroupData: the constructor stores all thirteen fields, rejecting
 * only a null im_group_id, and the accessors return them unchanged. equals and hashCode cover
 * every field, so two instances with the same values are interchangeable as map keys or set
 * members, and toString prints every field.
 */
package com.dalvebex.model.group.types;

import androidx.annotation.Nullable;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_GroupData extends GroupData {

  private final long id;
  private final long group_id;
  private final String im_group_id;
  private final String name;
  private final String icon_url;
  private final Long owner_uid;
  private final Long creator_uid;
  private final Long upper_limit;
  private final String notice;
  private final String describe;
  private final ZonedDateTime updated_at;
  private final int member_count;
  private final List<String> members;

  $AutoValue_GroupData(
      long id,
      long group_id,
      String im_group_id,
      @Nullable String name,
      @Nullable String icon_url,
      @Nullable Long owner_uid,
      @Nullable Long creator_uid,
      @Nullable Long upper_limit,
      @Nullable String notice,
      @Nullable String describe,
      @Nullable ZonedDateTime updated_at,
      int member_count,
      @Nullable List<String> members) {
    this.id = id;
    this.group_id = group_id;
    // The check is needed because equals and hashCode call methods on im_group_id without guarding
    // for null; every other reference field may be null.
    if (im_group_id == null) {
      throw new NullPointerException("Null im_group_id");
    }
    this.im_group_id = im_group_id;
    this.name = name;
    this.icon_url = icon_url;
    this.owner_uid = owner_uid;
    this.creator_uid = creator_uid;
    this.upper_limit = upper_limit;
    this.notice = notice;
    this.describe = describe;
    this.updated_at = updated_at;
    this.member_count = member_count;
    // The list is kept as passed, not copied, so changing it afterwards also changes what members,
    // equals and hashCode see.
    this.members = members;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long group_id() {
    return group_id;
  }

  @Override
  public String im_group_id() {
    return im_group_id;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String icon_url() {
    return icon_url;
  }

  @Nullable
  @Override
  public Long owner_uid() {
    return owner_uid;
  }

  @Nullable
  @Override
  public Long creator_uid() {
    return creator_uid;
  }

  @Nullable
  @Override
  public Long upper_limit() {
    return upper_limit;
  }

  @Nullable
  @Override
  public String notice() {
    return notice;
  }

  @Nullable
  @Override
  public String describe() {
    return describe;
  }

  @Nullable
  @Override
  public ZonedDateTime updated_at() {
    return updated_at;
  }

  @Override
  public int member_count() {
    return member_count;
  }

  @Nullable
  @Override
  public List<String> members() {
    return members;
  }

  @Override
  public String toString() {
    return "GroupData{"
        + "id=" + id + ", "
        + "group_id=" + group_id + ", "
        + "im_group_id=" + im_group_id + ", "
        + "name=" + name + ", "
        + "icon_url=" + icon_url + ", "
        + "owner_uid=" + owner_uid + ", "
        + "creator_uid=" + creator_uid + ", "
        + "upper_limit=" + upper_limit + ", "
        + "notice=" + notice + ", "
        + "describe=" + describe + ", "
        + "updated_at=" + updated_at + ", "
        + "member_count=" + member_count + ", "
        + "members=" + members
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GroupData, not only this class, and reads the other side through its accessors.
    if (o instanceof GroupData) {
      GroupData that = (GroupData) o;
      // Primitive fields compare with ==, nullable ones count two nulls as equal, and im_group_id,
      // never null here, uses equals directly.
      return (this.id == that.id())
           && (this.group_id == that.group_id())
           && (this.im_group_id.equals(that.im_group_id()))
           && (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()))
           && (this.owner_uid == null ? that.owner_uid() == null : this.owner_uid.equals(that.owner_uid()))
           && (this.creator_uid == null ? that.creator_uid() == null : this.creator_uid.equals(that.creator_uid()))
           && (this.upper_limit == null ? that.upper_limit() == null : this.upper_limit.equals(that.upper_limit()))
           && (this.notice == null ? that.notice() == null : this.notice.equals(that.notice()))
           && (this.describe == null ? that.describe() == null : this.describe.equals(that.describe()))
           && (this.updated_at == null ? that.updated_at() == null : this.updated_at.equals(that.updated_at()))
           && (this.member_count == that.member_count())
           && (this.members == null ? that.members() == null : this.members.equals(that.members()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing the
    // field's hash, so the result depends on field order as well as on values.
    h$ *= 1000003;
    // A long is reduced to an int by XOR-ing its high and low 32 bits, the same value
    // Long.hashCode gives; for id 0x100000002 the halves 1 and 2 give 3.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (int) ((group_id >>> 32) ^ group_id);
    h$ *= 1000003;
    h$ ^= im_group_id.hashCode();
    h$ *= 1000003;
    // A null field adds 0, consistent with equals treating two nulls as equal.
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (icon_url == null) ? 0 : icon_url.hashCode();
    h$ *= 1000003;
    h$ ^= (owner_uid == null) ? 0 : owner_uid.hashCode();
    h$ *= 1000003;
    h$ ^= (creator_uid == null) ? 0 : creator_uid.hashCode();
    h$ *= 1000003;
    h$ ^= (upper_limit == null) ? 0 : upper_limit.hashCode();
    h$ *= 1000003;
    h$ ^= (notice == null) ? 0 : notice.hashCode();
    h$ *= 1000003;
    h$ ^= (describe == null) ? 0 : describe.hashCode();
    h$ *= 1000003;
    h$ ^= (updated_at == null) ? 0 : updated_at.hashCode();
    h$ *= 1000003;
    // member_count is already an int and is XOR-ed in as is.
    h$ ^= member_count;
    h$ *= 1000003;
    h$ ^= (members == null) ? 0 : members.hashCode();
    return h$;
  }

}
