/*
 * Holds one immutable group-join request together with nested group and user details, and gives it
 * value semantics. The constructor requires every reference field (im_group_id, introduce,
 * created_at, group, user) to be non-null, while group_id, uid and is_agree are stored unchecked.
 * Equality, hashing and the string form all cover the same eight fields. They delegate to
 * GroupApplyInnerGroupInfo and GroupApplyInnerUserInfo for the group and user parts, so those
 * types' own equals and hashCode decide whether two requests match.
 */
package com.dalvebex.model.group;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_GroupApplyInfo extends GroupApplyInfo {
  private final long group_id;
  private final String im_group_id;
  private final long uid;
  private final String introduce;
  private final int is_agree;
  private final ZonedDateTime created_at;
  private final GroupApplyInnerGroupInfo group;
  private final GroupApplyInnerUserInfo user;

  /**
   * Null checks run in parameter order, so when several references are null the exception names
   * only the first. For example, a null im_group_id together with a null user reports im_group_id.
   */
  $AutoValue_GroupApplyInfo(
      long group_id,
      String im_group_id,
      long uid,
      String introduce,
      int is_agree,
      ZonedDateTime created_at,
      GroupApplyInnerGroupInfo group,
      GroupApplyInnerUserInfo user) {
    this.group_id = group_id;
    if (im_group_id == null) {
      throw new NullPointerException("Null im_group_id");
    }
    this.im_group_id = im_group_id;
    this.uid = uid;
    if (introduce == null) {
      throw new NullPointerException("Null introduce");
    }
    this.introduce = introduce;
    this.is_agree = is_agree;
    if (created_at == null) {
      throw new NullPointerException("Null created_at");
    }
    this.created_at = created_at;
    if (group == null) {
      throw new NullPointerException("Null group");
    }
    this.group = group;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @Override
  public long group_id() {
    return group_id;
  }

  @Override
  public String im_group_id() {
    return im_group_id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public String introduce() {
    return introduce;
  }

  @Override
  public int is_agree() {
    return is_agree;
  }

  @Override
  public ZonedDateTime created_at() {
    return created_at;
  }

  @Override
  public GroupApplyInnerGroupInfo group() {
    return group;
  }

  @Override
  public GroupApplyInnerUserInfo user() {
    return user;
  }

  @Override
  public String toString() {
    // The nested group and user are rendered through their own toString, so the length of this
    // string grows with their content.
    return "GroupApplyInfo{"
        + "group_id=" + group_id + ", "
        + "im_group_id=" + im_group_id + ", "
        + "uid=" + uid + ", "
        + "introduce=" + introduce + ", "
        + "is_agree=" + is_agree + ", "
        + "created_at=" + created_at + ", "
        + "group=" + group + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupApplyInfo) {
      GroupApplyInfo that = (GroupApplyInfo) o;
      // Compares fields in declaration order, and && stops at the first mismatch. The nested group
      // and user are therefore compared only when all earlier fields already match.
      return (this.group_id == that.group_id())
           && (this.im_group_id.equals(that.im_group_id()))
           && (this.uid == that.uid())
           && (this.introduce.equals(that.introduce()))
           && (this.is_agree == that.is_agree())
           && (this.created_at.equals(that.created_at()))
           && (this.group.equals(that.group()))
           && (this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold, in the same field order as equals. The
    // nested group and user hashes feed in last, so this agrees with equals only while those
    // nested types keep their own equals and hashCode consistent.
    int h = 1;
    h *= 1000003;
    h ^= (this.group_id >>> 32) ^ this.group_id;
    h *= 1000003;
    h ^= this.im_group_id.hashCode();
    h *= 1000003;
    h ^= (this.uid >>> 32) ^ this.uid;
    h *= 1000003;
    h ^= this.introduce.hashCode();
    h *= 1000003;
    h ^= this.is_agree;
    h *= 1000003;
    h ^= this.created_at.hashCode();
    h *= 1000003;
    h ^= this.group.hashCode();
    h *= 1000003;
    h ^= this.user.hashCode();
    return h;
  }

}
