/*
 * Immutable value with a long id, required game_id and room_id, and an optional server_url. The
 * constructor rejects a null game_id or room_id with a NullPointerException naming the field,
 * while server_url may be null. equals and hashCode use all four fields, and a null server_url
 * matches only null.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Collaboration extends Collaboration {

  private final long id;
  private final String game_id;
  private final String room_id;
  private final String server_url;

  $$AutoValue_Collaboration(
      long id,
      String game_id,
      String room_id,
      @Nullable String server_url) {
    this.id = id;
    if (game_id == null) {
      throw new NullPointerException("Null game_id");
    }
    this.game_id = game_id;
    if (room_id == null) {
      throw new NullPointerException("Null room_id");
    }
    this.room_id = room_id;
    this.server_url = server_url;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String game_id() {
    return game_id;
  }

  @Override
  public String room_id() {
    return room_id;
  }

  @Override
  @Nullable
  public String server_url() {
    return server_url;
  }

  @Override
  public String toString() {
    return "Collaboration{"
        + "id=" + id
        + ", game_id=" + game_id
        + ", room_id=" + room_id
        + ", server_url=" + server_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the Collaboration type and reads the other side through its accessors,
    // so any Collaboration subclass holding the same values compares equal.
    if (o instanceof Collaboration) {
      Collaboration that = (Collaboration) o;
      return (this.id == that.id())
          && (this.game_id.equals(that.game_id()))
          && (this.room_id.equals(that.room_id()))
          && ((this.server_url == null) ? (that.server_url() == null) : this.server_url.equals(that.server_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long id is folded to 32 bits by xoring its halves. For example, 4294967297 (2^32 + 1)
    // folds to 0, the same as id 0.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= game_id.hashCode();
    h$ *= 1000003;
    h$ ^= room_id.hashCode();
    h$ *= 1000003;
    h$ ^= (server_url == null) ? 0 : server_url.hashCode();
    return h$;
  }

}
