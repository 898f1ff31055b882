/*
 * Pairs a required string id with a long update_timestamp as an immutable value under
 * GameUpdateTimestamp, with equality and hashing over both fields.
 */
package com.dalvebex.model.game;

abstract class $AutoValue_GameUpdateTimestamp extends GameUpdateTimestamp {

  private final String id;
  private final long update_timestamp;

  $AutoValue_GameUpdateTimestamp(
      String id,
      long update_timestamp) {
    // A null id throws a NullPointerException here, which lets equals and hashCode call id.equals
    // and id.hashCode without null checks.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.update_timestamp = update_timestamp;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public long update_timestamp() {
    return update_timestamp;
  }

  @Override
  public String toString() {
    return "GameUpdateTimestamp{"
        + "id=" + id + ", "
        + "update_timestamp=" + update_timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameUpdateTimestamp) {
      GameUpdateTimestamp that = (GameUpdateTimestamp) o;
      return (this.id.equals(that.id()))
           && (this.update_timestamp == that.update_timestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // Folds the timestamp to an int by XORing its upper and lower 32 bits. For example, 1L<<32 and
    // 1L both fold to 1.
    h$ ^= (int) ((update_timestamp >>> 32) ^ update_timestamp);
    return h$;
  }

}
