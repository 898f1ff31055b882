/*
 * Stores the three item fields immutably and gives GroupMemberItem value semantics. Equality
 * compares user, active flag and type against any GroupMemberItem, and the hash mixes the same
 * three fields.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.member;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;

abstract class GroupMemberItemValue extends GroupMemberItem {
  private final UserInfoModel user;
  private final boolean active;
  private final int type;

  GroupMemberItemValue(@Nullable UserInfoModel user, boolean active, int type) {
    this.user = user;
    this.active = active;
    this.type = type;
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public int getType() {
    return type;
  }

  @Nullable
  @Override
  public UserInfoModel getUser() {
    return user;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupMemberItem) {
      GroupMemberItem that = (GroupMemberItem) o;
      // Users are compared with equals, and two null users count as equal, so rows match by
      // UserInfoModel's own equality.
      return ((this.user == null) ? (that.getUser() == null) : this.user.equals(that.getUser()))
          && (this.active == that.isActive())
          && (this.type == that.getType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each field is folded in after multiplying by 1000003, which keeps the hash consistent with
    // equals; a null user contributes 0.
    h ^= (user == null) ? 0 : user.hashCode();
    h *= 1000003;
    h ^= active ? 1231 : 1237;
    h *= 1000003;
    h ^= type;
    return h;
  }

  @Override
  public String toString() {
    return "GroupStatusMember{"
        + "user=" + user
        + ", active=" + active
        + ", type=" + type
        + "}";
  }
}
