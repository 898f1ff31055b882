/*
 * Holds one collaboration entry as an immutable value under IMCollaborationInfo: a long
 * collaboration_id plus nine nullable fields, eight strings and a Boolean is_random.
 * collaboration_id is the only primitive; every other field may be null and is handled null-safely
 * in equals and hashCode. Two instances are equal only when all ten fields match, with null
 * matching only null, and any IMCollaborationInfo whose accessors return the same values is equal
 * to this one.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

abstract class $AutoValue_IMCollaborationInfo extends IMCollaborationInfo {

  private final String collaboration_msg_id;
  private final long collaboration_id;
  private final String game_id;
  private final String game_name;
  private final String game_icon_url;
  private final String room_id;
  private final String server_url;
  /**
   * is_random is a boxed Boolean and may be null. equals treats null, true and false as three
   * distinct values, and hashCode gives null 0 while Boolean.hashCode gives 1231 for true and 1237
   * for false.
   */
  private final Boolean is_random;
  private final String status;
  private final String level;

  /**
   * No argument is checked. The nullable values are stored as given, and collaboration_id may be
   * any long, including 0.
   */
  $AutoValue_IMCollaborationInfo(
      @Nullable String collaboration_msg_id,
      long collaboration_id,
      @Nullable String game_id,
      @Nullable String game_name,
      @Nullable String game_icon_url,
      @Nullable String room_id,
      @Nullable String server_url,
      @Nullable Boolean is_random,
      @Nullable String status,
      @Nullable String level) {
    this.collaboration_msg_id = collaboration_msg_id;
    this.collaboration_id = collaboration_id;
    this.game_id = game_id;
    this.game_name = game_name;
    this.game_icon_url = game_icon_url;
    this.room_id = room_id;
    this.server_url = server_url;
    this.is_random = is_random;
    this.status = status;
    this.level = level;
  }

  @Nullable
  @Override
  public String collaboration_msg_id() {
    return collaboration_msg_id;
  }

  @Override
  public long collaboration_id() {
    return collaboration_id;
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
  public String game_icon_url() {
    return game_icon_url;
  }

  @Nullable
  @Override
  public String room_id() {
    return room_id;
  }

  @Nullable
  @Override
  public String server_url() {
    return server_url;
  }

  @Nullable
  @Override
  public Boolean is_random() {
    return is_random;
  }

  @Nullable
  @Override
  public String status() {
    return status;
  }

  @Nullable
  @Override
  public String level() {
    return level;
  }

  @Override
  public String toString() {
    return "IMCollaborationInfo{"
        + "collaboration_msg_id=" + collaboration_msg_id + ", "
        + "collaboration_id=" + collaboration_id + ", "
        + "game_id=" + game_id + ", "
        + "game_name=" + game_name + ", "
        + "game_icon_url=" + game_icon_url + ", "
        + "room_id=" + room_id + ", "
        + "server_url=" + server_url + ", "
        + "is_random=" + is_random + ", "
        + "status=" + status + ", "
        + "level=" + level
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IMCollaborationInfo) {
      IMCollaborationInfo that = (IMCollaborationInfo) o;
      // Fields are compared in declaration order, and the && chain stops at the first mismatch.
      // For each nullable field, equals is called only when this side is non-null.
      return (this.collaboration_msg_id == null ? that.collaboration_msg_id() == null : this.collaboration_msg_id.equals(that.collaboration_msg_id()))
           && (this.collaboration_id == that.collaboration_id())
           && (this.game_id == null ? that.game_id() == null : this.game_id.equals(that.game_id()))
           && (this.game_name == null ? that.game_name() == null : this.game_name.equals(that.game_name()))
           && (this.game_icon_url == null ? that.game_icon_url() == null : this.game_icon_url.equals(that.game_icon_url()))
           && (this.room_id == null ? that.room_id() == null : this.room_id.equals(that.room_id()))
           && (this.server_url == null ? that.server_url() == null : this.server_url.equals(that.server_url()))
           && (this.is_random == null ? that.is_random() == null : this.is_random.equals(that.is_random()))
           && (this.status == null ? that.status() == null : this.status.equals(that.status()))
           && (this.level == null ? that.level() == null : this.level.equals(that.level()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying the running hash by 1000003 and then XORing in the
    // field's hash, so field order affects the result; a null field adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (collaboration_msg_id == null) ? 0 : collaboration_msg_id.hashCode();
    h$ *= 1000003;
    // collaboration_id is folded from 64 to 32 bits by XORing its two halves.
    h$ ^= (int) ((collaboration_id >>> 32) ^ collaboration_id);
    h$ *= 1000003;
    h$ ^= (game_id == null) ? 0 : game_id.hashCode();
    h$ *= 1000003;
    h$ ^= (game_name == null) ? 0 : game_name.hashCode();
    h$ *= 1000003;
    h$ ^= (game_icon_url == null) ? 0 : game_icon_url.hashCode();
    h$ *= 1000003;
    h$ ^= (room_id == null) ? 0 : room_id.hashCode();
    h$ *= 1000003;
    h$ ^= (server_url == null) ? 0 : server_url.hashCode();
    h$ *= 1000003;
    h$ ^= (is_random == null) ? 0 : is_random.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (level == null) ? 0 : level.hashCode();
    return h$;
  }

}
