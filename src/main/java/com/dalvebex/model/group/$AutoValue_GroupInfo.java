/*
 * Holds an immutable snapshot of a group's profile with value semantics, plus a Builder for
 * assembling one. Only im_group_id is rejected when null by the constructor. Name, icon, owner,
 * creator, limit, notice, description and updated_at may be null, and equals and hashCode guard
 * each of them. The Builder keeps every property in a nullable field so build can tell which
 * required ones were never set, then passes all twelve to the AutoValue_GroupInfo constructor. An
 * existing instance can be copied into a Builder through Builder(GroupInfo) and then altered.
 */
package com.dalvebex.model.group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_GroupInfo extends GroupInfo {
  private final long id;
  private final long group_id;
  private final String im_group_id;
  private final String name;
  private final String icon_url;
  /**
   * owner_uid, creator_uid and upper_limit are boxed Long, so they can hold null, which the
   * constructor accepts; id and group_id are primitives and always hold a number.
   */
  private final Long owner_uid;
  private final Long creator_uid;
  private final Long upper_limit;
  private final String notice;
  private final String describe;
  private final ZonedDateTime updated_at;
  private final int user_count;

  /**
   * Only im_group_id is checked here. A null name or updated_at is stored as is, and a user_count
   * of 0 or below is accepted unchanged.
   */
  $AutoValue_GroupInfo(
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
      int user_count) {
    this.id = id;
    this.group_id = group_id;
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
    this.user_count = user_count;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long group_id() {
    return group_id;
  }

  @NonNull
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
  public int user_count() {
    return user_count;
  }

  @Override
  public String toString() {
    return "GroupInfo{"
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
        + "user_count=" + user_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupInfo) {
      GroupInfo that = (GroupInfo) o;
      // Compares fields in declaration order. Each nullable field treats two nulls as equal and
      // null versus non-null as different. Boxed Long fields compare with Long.equals, so 5L
      // matches 5L even when the boxes are different objects.
      return (this.id == that.id())
           && (this.group_id == that.group_id())
           && (this.im_group_id.equals(that.im_group_id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.icon_url == null) ? (that.icon_url() == null) : this.icon_url.equals(that.icon_url()))
           && ((this.owner_uid == null) ? (that.owner_uid() == null) : this.owner_uid.equals(that.owner_uid()))
           && ((this.creator_uid == null) ? (that.creator_uid() == null) : this.creator_uid.equals(that.creator_uid()))
           && ((this.upper_limit == null) ? (that.upper_limit() == null) : this.upper_limit.equals(that.upper_limit()))
           && ((this.notice == null) ? (that.notice() == null) : this.notice.equals(that.notice()))
           && ((this.describe == null) ? (that.describe() == null) : this.describe.equals(that.describe()))
           && ((this.updated_at == null) ? (that.updated_at() == null) : this.updated_at.equals(that.updated_at()))
           && (this.user_count == that.user_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Long.hashCode folds the high and low halves just as id and group_id are folded inline here,
    // so boxed and primitive ids mix the same way. Null fields contribute 0.
    int h = 1;
    h *= 1000003;
    h ^= (this.id >>> 32) ^ this.id;
    h *= 1000003;
    h ^= (this.group_id >>> 32) ^ this.group_id;
    h *= 1000003;
    h ^= this.im_group_id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (icon_url == null) ? 0 : this.icon_url.hashCode();
    h *= 1000003;
    h ^= (owner_uid == null) ? 0 : this.owner_uid.hashCode();
    h *= 1000003;
    h ^= (creator_uid == null) ? 0 : this.creator_uid.hashCode();
    h *= 1000003;
    h ^= (upper_limit == null) ? 0 : this.upper_limit.hashCode();
    h *= 1000003;
    h ^= (notice == null) ? 0 : this.notice.hashCode();
    h *= 1000003;
    h ^= (describe == null) ? 0 : this.describe.hashCode();
    h *= 1000003;
    h ^= (updated_at == null) ? 0 : this.updated_at.hashCode();
    h *= 1000003;
    h ^= this.user_count;
    return h;
  }


  /**
   * Mutable accumulator whose fields all start null. Setters return this for chaining and may be
   * called any number of times, with the last value winning. id, group_id and user_count are boxed
   * here, unlike in the value, so null can mark a property that was never set.
   */
  static final class Builder extends GroupInfo.Builder {
    private Long id;
    private Long group_id;
    private String im_group_id;
    private String name;
    private String icon_url;
    private Long owner_uid;
    private Long creator_uid;
    private Long upper_limit;
    private String notice;
    private String describe;
    private ZonedDateTime updated_at;
    private Integer user_count;
    Builder() {
    }
    /**
     * Reads every accessor of source. Afterwards id, group_id and user_count always count as set,
     * and an untouched copy with a non-null im_group_id builds a value equal to source.
     */
    Builder(GroupInfo source) {
      this.id = source.id();
      this.group_id = source.group_id();
      this.im_group_id = source.im_group_id();
      this.name = source.name();
      this.icon_url = source.icon_url();
      this.owner_uid = source.owner_uid();
      this.creator_uid = source.creator_uid();
      this.upper_limit = source.upper_limit();
      this.notice = source.notice();
      this.describe = source.describe();
      this.updated_at = source.updated_at();
      this.user_count = source.user_count();
    }
    @Override
    public GroupInfo.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public GroupInfo.Builder group_id(long group_id) {
      this.group_id = group_id;
      return this;
    }
    @Override
    public GroupInfo.Builder im_group_id(String im_group_id) {
      // No null check here; a null im_group_id is caught only later, by build().
      this.im_group_id = im_group_id;
      return this;
    }
    @Override
    public GroupInfo.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public GroupInfo.Builder icon_url(@Nullable String icon_url) {
      this.icon_url = icon_url;
      return this;
    }
    @Override
    public GroupInfo.Builder owner_uid(@Nullable Long owner_uid) {
      this.owner_uid = owner_uid;
      return this;
    }
    @Override
    public GroupInfo.Builder creator_uid(@Nullable Long creator_uid) {
      this.creator_uid = creator_uid;
      return this;
    }
    @Override
    public GroupInfo.Builder upper_limit(@Nullable Long upper_limit) {
      this.upper_limit = upper_limit;
      return this;
    }
    @Override
    public GroupInfo.Builder notice(@Nullable String notice) {
      this.notice = notice;
      return this;
    }
    @Override
    public GroupInfo.Builder describe(@Nullable String describe) {
      this.describe = describe;
      return this;
    }
    @Override
    public GroupInfo.Builder updated_at(@Nullable ZonedDateTime updated_at) {
      this.updated_at = updated_at;
      return this;
    }
    @Override
    public GroupInfo.Builder user_count(int user_count) {
      this.user_count = user_count;
      return this;
    }
    @Override
    public GroupInfo build() {
      // Collects every unset required property before failing, so one exception lists them all.
      // For example, a fresh Builder with only name set throws "Missing required properties: id
      // group_id im_group_id user_count". Optional properties never cause a failure.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.group_id == null) {
        missing += " group_id";
      }
      if (this.im_group_id == null) {
        missing += " im_group_id";
      }
      if (this.user_count == null) {
        missing += " user_count";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing id, group_id and user_count cannot meet null here, because the checks above have
      // already thrown for any unset one.
      return new AutoValue_GroupInfo(
          this.id,
          this.group_id,
          this.im_group_id,
          this.name,
          this.icon_url,
          this.owner_uid,
          this.creator_uid,
          this.upper_limit,
          this.notice,
          this.describe,
          this.updated_at,
          this.user_count);
    }
  }

}
