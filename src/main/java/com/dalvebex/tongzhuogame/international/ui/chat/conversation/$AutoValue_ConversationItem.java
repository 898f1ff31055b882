/*
 * Immutable holder of one chat-list entry: a summary, the user or group it belongs to, a location
 * and a noPush flag, each returned unchanged by its getter.
 */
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

  /**
   * Performs no null checks, so any of the four references may be null. OpponentGridAdapter reads
   * group() for group items and user() otherwise.
   */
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

  /**
   * Only toString is defined here; equals and hashCode are not overridden in this class.
   */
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

}
