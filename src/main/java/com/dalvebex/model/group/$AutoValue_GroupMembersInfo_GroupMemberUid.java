/*
 * Holds a group member's uid with an active flag as an immutable value whose equals, hashCode and
 * toString cover both fields. Any GroupMembersInfo.GroupMemberUid with the same uid and flag
 * compares equal.
 */
package com.dalvebex.model.group;

abstract class $AutoValue_GroupMembersInfo_GroupMemberUid extends GroupMembersInfo.GroupMemberUid {
  private final long uid;
  private final boolean active;

  $AutoValue_GroupMembersInfo_GroupMemberUid(
      long uid,
      boolean active) {
    this.uid = uid;
    this.active = active;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public boolean active() {
    return active;
  }

  @Override
  public String toString() {
    return "GroupMemberUid{"
        + "uid=" + uid + ", "
        + "active=" + active
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupMembersInfo.GroupMemberUid) {
      GroupMembersInfo.GroupMemberUid that = (GroupMembersInfo.GroupMemberUid) o;
      return (this.uid == that.uid())
           && (this.active == that.active());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.uid >>> 32) ^ this.uid;
    h *= 1000003;
    // Maps true to 1231 and false to 1237, the same values Boolean.hashCode uses.
    h ^= this.active ? 1231 : 1237;
    return h;
  }

}
