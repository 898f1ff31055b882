/*
 * Holds a uid and room_id pair of longs with value-based equality and hashing. There is no
 * validation, so 0 or negative ids are stored as given.
 */
package com.dalvebex.model.game_live;

abstract class $AutoValue_LiveCheckResult extends LiveCheckResult {

  private final long uid;
  private final long room_id;

  $AutoValue_LiveCheckResult(
      long uid,
      long room_id) {
    this.uid = uid;
    this.room_id = room_id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public long room_id() {
    return room_id;
  }

  @Override
  public String toString() {
    return "LiveCheckResult{"
        + "uid=" + uid + ", "
        + "room_id=" + room_id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LiveCheckResult, read through its accessors.
    if (o instanceof LiveCheckResult) {
      LiveCheckResult that = (LiveCheckResult) o;
      return (this.uid == that.uid())
           && (this.room_id == that.room_id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each long is folded to int by XORing its high and low halves, for example 1L << 32 becomes
    // 1, and is then mixed in with a multiply by 1000003 and an XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= (int) ((room_id >>> 32) ^ room_id);
    return h$;
  }

}
