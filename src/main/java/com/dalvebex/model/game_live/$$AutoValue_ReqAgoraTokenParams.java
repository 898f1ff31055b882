/*
 * Holds the room id and uid of a token request for ReqAgoraTokenParams; both are primitives, so
 * equality is plain == on each.
 */
package com.dalvebex.model.game_live;

abstract class $$AutoValue_ReqAgoraTokenParams extends ReqAgoraTokenParams {

  private final long room_id;

  private final long uid;

  $$AutoValue_ReqAgoraTokenParams(
      long room_id,
      long uid) {
    this.room_id = room_id;
    this.uid = uid;
  }

  @Override
  public long room_id() {
    return room_id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public String toString() {
    return "ReqAgoraTokenParams{"
        + "room_id=" + room_id
        + ", uid=" + uid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReqAgoraTokenParams) {
      ReqAgoraTokenParams that = (ReqAgoraTokenParams) o;
      return (this.room_id == that.room_id())
           && (this.uid == that.uid());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long is folded as (x >>> 32) ^ x and narrowed to int; for example, room_id 1 makes h =
    // 1000003 ^ 1 = 1000002 before uid is mixed in.
    h ^= (room_id >>> 32) ^ room_id;
    h *= 1000003;
    h ^= (uid >>> 32) ^ uid;
    return h;
  }

}
