/*
 * Holds two long room ids as an immutable value under GameRoomInfo. Equality and hashing compare
 * both ids through the accessors, so any GameRoomInfo whose live_room_id() and voice_room_id()
 * return the same numbers is equal to this one.
 */
package com.dalvebex.model.game;

abstract class $$AutoValue_GameRoomInfo extends GameRoomInfo {

  private final long live_room_id;
  private final long voice_room_id;

  $$AutoValue_GameRoomInfo(
      long live_room_id,
      long voice_room_id) {
    this.live_room_id = live_room_id;
    this.voice_room_id = voice_room_id;
  }

  @Override
  public long live_room_id() {
    return live_room_id;
  }

  @Override
  public long voice_room_id() {
    return voice_room_id;
  }

  @Override
  public String toString() {
    return "GameRoomInfo{"
        + "live_room_id=" + live_room_id + ", "
        + "voice_room_id=" + voice_room_id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameRoomInfo) {
      GameRoomInfo that = (GameRoomInfo) o;
      return (this.live_room_id == that.live_room_id())
           && (this.voice_room_id == that.voice_room_id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into an int by XORing its high and low halves, so ids that differ only
    // in their upper 32 bits still change the hash.
    h$ ^= (int) ((live_room_id >>> 32) ^ live_room_id);
    h$ *= 1000003;
    h$ ^= (int) ((voice_room_id >>> 32) ^ voice_room_id);
    return h$;
  }

}
