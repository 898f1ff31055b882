/*
 * Holds an immutable GameRecord with a single long id, with toString, equals and hashCode based on
 * that value.
 */
package com.dalvebex.model.statistic.types;

abstract class $AutoValue_GameRecord extends GameRecord {

  private final long id;

  $AutoValue_GameRecord(
      long id) {
    this.id = id;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String toString() {
    return "GameRecord{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameRecord) {
      GameRecord that = (GameRecord) o;
      // Compares through the accessor, so any GameRecord implementation with the same id counts as
      // equal.
      return (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long by XORing its two 32-bit halves, as Long.hashCode does; id 5 turns 1000003
    // into 1000006.
    h ^= (int) ((id >>> 32) ^ id);
    return h;
  }

}
