/*
 * Immutable holder for a fight record's seven fields, with equals, hashCode and toString based on
 * their values. equals reads the other object through its accessors, so any FightInfo with equal
 * field values compares equal, whatever its concrete class. The four string fields may be null and
 * are compared and hashed with null checks.
 */
package com.dalvebex.model.fights;

import androidx.annotation.Nullable;

abstract class $AutoValue_FightInfo extends FightInfo {

  private final long id;
  private final String type;
  private final long uid;
  private final long with_uid;
  private final String game_id;
  private final String room_id;
  private final String server_url;

  $AutoValue_FightInfo(
      long id,
      @Nullable String type,
      long uid,
      long with_uid,
      @Nullable String game_id,
      @Nullable String room_id,
      @Nullable String server_url) {
    this.id = id;
    this.type = type;
    this.uid = uid;
    this.with_uid = with_uid;
    this.game_id = game_id;
    this.room_id = room_id;
    this.server_url = server_url;
  }

  @Override
  public long id() {
    return id;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public long with_uid() {
    return with_uid;
  }

  @Nullable
  @Override
  public String game_id() {
    return game_id;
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

  @Override
  public String toString() {
    return "FightInfo{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "uid=" + uid + ", "
        + "with_uid=" + with_uid + ", "
        + "game_id=" + game_id + ", "
        + "room_id=" + room_id + ", "
        + "server_url=" + server_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FightInfo, not only this class. A null argument fails the instanceof check and
    // falls through to false.
    if (o instanceof FightInfo) {
      FightInfo that = (FightInfo) o;
      return (this.id == that.id())
           && (this.type == null ? that.type() == null : this.type.equals(that.type()))
           && (this.uid == that.uid())
           && (this.with_uid == that.with_uid())
           && (this.game_id == null ? that.game_id() == null : this.game_id.equals(that.game_id()))
           && (this.room_id == null ? that.room_id() == null : this.room_id.equals(that.room_id()))
           && (this.server_url == null ? that.server_url() == null : this.server_url.equals(that.server_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order: multiply by 1000003, then XOR in the field's hash. A
    // long is folded to an int by XORing its high and low halves; for example, id 5 contributes 5.
    // A null string contributes 0. Equal objects therefore get equal hashes, which equals relies
    // on.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= (int) ((with_uid >>> 32) ^ with_uid);
    h$ *= 1000003;
    h$ ^= (game_id == null) ? 0 : game_id.hashCode();
    h$ *= 1000003;
    h$ ^= (room_id == null) ? 0 : room_id.hashCode();
    h$ *= 1000003;
    h$ ^= (server_url == null) ? 0 : server_url.hashCode();
    return h$;
  }

}
