/*
 * Holds an immutable record of a room's details and gives it value semantics: several optional
 * strings, a numeric id, and an optional list of IMDoudizhuUser entries. The constructor stores
 * each argument as passed, with no null checks. equals, hashCode and toString all walk the same
 * eight fields in the same order, and each of them handles any field being null.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_IMDoudizhuInfo extends IMDoudizhuInfo {

  private final String group_fight_msg_id;
  private final String game_room_id;
  private final long doudizhu_id;
  private final String game_status;
  private final String game_id;
  private final String game_name;
  private final String game_icon_url;
  private final List<IMDoudizhuUser> room_users_info;

  $$AutoValue_IMDoudizhuInfo(
      @Nullable String group_fight_msg_id,
      @Nullable String game_room_id,
      long doudizhu_id,
      @Nullable String game_status,
      @Nullable String game_id,
      @Nullable String game_name,
      @Nullable String game_icon_url,
      @Nullable List<IMDoudizhuUser> room_users_info) {
    this.group_fight_msg_id = group_fight_msg_id;
    this.game_room_id = game_room_id;
    this.doudizhu_id = doudizhu_id;
    this.game_status = game_status;
    this.game_id = game_id;
    this.game_name = game_name;
    this.game_icon_url = game_icon_url;
    // The list reference is kept as given, with no copy made here. Later changes the caller makes
    // to that list therefore also change what equals, hashCode and toString see.
    this.room_users_info = room_users_info;
  }

  @Override
  public long doudizhu_id() {
    return doudizhu_id;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IMDoudizhuInfo) {
      IMDoudizhuInfo that = (IMDoudizhuInfo) o;
      // A nullable field matches when both sides are null or when equals agrees. The list compares
      // element by element, in order, per the List contract. The other side is read through its
      // accessors, so any IMDoudizhuInfo with the same values is equal.
      return (this.group_fight_msg_id == null ? that.group_fight_msg_id() == null : this.group_fight_msg_id.equals(that.group_fight_msg_id()))
           && (this.game_room_id == null ? that.game_room_id() == null : this.game_room_id.equals(that.game_room_id()))
           && (this.doudizhu_id == that.doudizhu_id())
           && (this.game_status == null ? that.game_status() == null : this.game_status.equals(that.game_status()))
           && (this.game_id == null ? that.game_id() == null : this.game_id.equals(that.game_id()))
           && (this.game_name == null ? that.game_name() == null : this.game_name.equals(that.game_name()))
           && (this.game_icon_url == null ? that.game_icon_url() == null : this.game_icon_url.equals(that.game_icon_url()))
           && (this.room_users_info == null ? that.room_users_info() == null : this.room_users_info.equals(that.room_users_info()));
    }
    return false;
  }

  @Nullable
  @Override
  public String game_icon_url() {
    return game_icon_url;
  }

  @Nullable
  @Override
  public String game_id() {
    return game_id;
  }

  @Nullable
  @Override
  public String game_name() {
    return game_name;
  }

  @Nullable
  @Override
  public String game_room_id() {
    return game_room_id;
  }

  @Nullable
  @Override
  public String game_status() {
    return game_status;
  }

  @Nullable
  @Override
  public String group_fight_msg_id() {
    return group_fight_msg_id;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies the running value by 1000003, letting int overflow wrap, then XORs in
    // one field's hash with null counting as 0. Because of this, field order affects the result.
    h *= 1000003;
    h ^= (group_fight_msg_id == null) ? 0 : group_fight_msg_id.hashCode();
    h *= 1000003;
    h ^= (game_room_id == null) ? 0 : game_room_id.hashCode();
    h *= 1000003;
    // Folds the 64-bit id into 32 bits the same way Long.hashCode does. For 5, the high half is 0
    // and the result is 5. For 1L << 32, the halves are 1 and 0, giving 1.
    h ^= (int) ((doudizhu_id >>> 32) ^ doudizhu_id);
    h *= 1000003;
    h ^= (game_status == null) ? 0 : game_status.hashCode();
    h *= 1000003;
    h ^= (game_id == null) ? 0 : game_id.hashCode();
    h *= 1000003;
    h ^= (game_name == null) ? 0 : game_name.hashCode();
    h *= 1000003;
    h ^= (game_icon_url == null) ? 0 : game_icon_url.hashCode();
    h *= 1000003;
    h ^= (room_users_info == null) ? 0 : room_users_info.hashCode();
    return h;
  }

  @Nullable
  @Override
  public List<IMDoudizhuUser> room_users_info() {
    return room_users_info;
  }

  @Override
  public String toString() {
    // A null field prints as the text null.
    return "IMDoudizhuInfo{"
         + "group_fight_msg_id=" + group_fight_msg_id + ", "
         + "game_room_id=" + game_room_id + ", "
         + "doudizhu_id=" + doudizhu_id + ", "
         + "game_status=" + game_status + ", "
         + "game_id=" + game_id + ", "
         + "game_name=" + game_name + ", "
         + "game_icon_url=" + game_icon_url + ", "
         + "room_users_info=" + room_users_info
        + "}";
  }

}
