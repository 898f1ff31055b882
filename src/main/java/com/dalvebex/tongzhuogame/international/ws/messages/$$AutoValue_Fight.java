/*
 * Immutable value with a long id, required game_id and room_id, and an optional server_url; a null
 * game_id or room_id throws NullPointerException with the field name. equals accepts any Fight and
 * compares all four fields through its accessors, treating two null server_url values as equal.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Fight extends Fight {

  private final long id;
  private final String game_id;
  private final String room_id;
  private final String server_url;

  $$AutoValue_Fight(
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
    return "Fight{"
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
    if (o instanceof Fight) {
      Fight that = (Fight) o;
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
    // Folds the long id to an int by xoring its upper and lower 32 bits. Id 5 gives 5, while
    // 4294967301 (2^32 + 5) gives 4.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= game_id.hashCode();
    h$ *= 1000003;
    h$ ^= room_id.hashCode();
    h$ *= 1000003;
    // A null server_url contributes 0, consistent with equals, which treats two nulls as equal.
    h$ ^= (server_url == null) ? 0 : server_url.hashCode();
    return h$;
  }

}
