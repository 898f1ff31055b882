/*
 * Stores a room summary of an optional string id, a long uid and two int values as an immutable
 * value. It compares and hashes by all four fields. The id may be null, so equals and hashCode
 * treat a null id as a value of its own.
 */
package com.dalvebex.model.game_live.types;

import androidx.annotation.Nullable;

abstract class $$AutoValue_RoomSummary extends RoomSummary {

  private final String id;
  private final long uid;
  private final int recommend;
  private final int position;

  $$AutoValue_RoomSummary(
      @Nullable String id,
      long uid,
      int recommend,
      int position) {
    // No null check is made here; a null id is stored as is and returned by id().
    this.id = id;
    this.uid = uid;
    this.recommend = recommend;
    this.position = position;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public int recommend() {
    return recommend;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public String toString() {
    return "RoomSummary{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "recommend=" + recommend + ", "
        + "position=" + position
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomSummary) {
      RoomSummary that = (RoomSummary) o;
      // Two summaries with null ids count as equal on that field. A null id never equals a
      // non-null one.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.uid == that.uid())
           && (this.recommend == that.recommend())
           && (this.position == that.position());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null id contributes 0, the same as Objects.hashCode would give.
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    // The long is folded to an int by XORing its high and low 32 bits, the same result as
    // Long.hashCode. For example, uid 1L << 32 folds to 1.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= recommend;
    h$ *= 1000003;
    h$ ^= position;
    return h$;
  }

}
