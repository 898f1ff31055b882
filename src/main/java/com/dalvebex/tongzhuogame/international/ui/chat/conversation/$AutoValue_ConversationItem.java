package com.dalvebex.tongzhuogame.international.ui.chat.conversation;

import androidx.annotation.Nullable;

import com.dalvebex.model.group.GroupInfoModel;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.ResultLocation;

abstract class $AutoValue_ConversationItem extends ConversationItem {
  private final ConversationSummary summary;
  private final UserInfoModel user;
  private final ResultLocation location;
  private final GroupInfoModel group;
  private final boolean noPush;

  $AutoValue_ConversationItem(
    @Nullable ConversationSummary summary,
    @Nullable UserInfoModel user,
    @Nullable ResultLocation location,
    @Nullable GroupInfoModel group,
    boolean noPush) {
    this.summary = summary;
    this.user = user;
    this.location = location;
    this.group = group;
    this.noPush = noPush;
  }

  @Nullable
  @Override
  public ConversationSummary summary() {
    return summary;
  }

  @Nullable
  @Override
  public UserInfoModel user() {
    return user;
  }

  @Nullable
  @Override
  public ResultLocation location() {
    return location;
  }

  @Nullable
  @Override
  public GroupInfoModel group() {
    return group;
  }

  @Override
  public boolean noPush() {
    return noPush;
  }

  @Override
  public String toString() {
    return "ConversationItem{"
        + "summary=" + summary + ", "
        + "user=" + user + ", "
        + "location=" + location + ", "
        + "group=" + group + ", "
        + "noPush=" + noPush
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationItem) {
      ConversationItem that = (ConversationItem) o;
      return ((this.summary == null) ? (that.summary() == null) : this.summary.equals(that.summary()))
          && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
          && ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
          && ((this.group == null) ? (that.group() == null) : this.group.equals(that.group()))
          && (this.noPush == that.noPush());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (summary == null) ? 0 : summary.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : user.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : location.hashCode();
    h *= 1000003;
    h ^= (group == null) ? 0 : group.hashCode();
    h *= 1000003;
    h ^= noPush ? 1231 : 1237;
    return h;
  }

}
