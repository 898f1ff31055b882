/*
 * Immutable pairing of a required list of member uids with an online user count. A null list is
 * rejected with NullPointerException. The list is stored as passed, and equals and hashCode go
 * through List, so the uid order matters and later changes to that list change this value.
 */
package com.dalvebex.model.group;

import java.util.List;

abstract class $AutoValue_GroupMembersInfo extends GroupMembersInfo {

  private final List<GroupMemberUid> uids;
  private final int online_user_count;

  $AutoValue_GroupMembersInfo(
      List<GroupMemberUid> uids,
      int online_user_count) {
    if (uids == null) {
      throw new NullPointerException("Null uids");
    }
    this.uids = uids;
    this.online_user_count = online_user_count;
  }

  @Override
  public List<GroupMemberUid> uids() {
    return uids;
  }

  @Override
  public int online_user_count() {
    return online_user_count;
  }

  @Override
  public String toString() {
    return "GroupMembersInfo{"
        + "uids=" + uids + ", "
        + "online_user_count=" + online_user_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupMembersInfo) {
      GroupMembersInfo that = (GroupMembersInfo) o;
      return (this.uids.equals(that.uids()))
           && (this.online_user_count == that.online_user_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uids.hashCode();
    h$ *= 1000003;
    // The int count is XORed in as its own value.
    h$ ^= online_user_count;
    return h$;
  }

}
