/*
 * Holds an immutable location record with a float id, a long uid, float lat and lon, and a
 * ZonedDateTime, and gives it value semantics. Two instances are equal when all five fields match,
 * and the hash code mixes the same five fields. The constructor rejects a null updated_at, so
 * equals and hashCode can call its methods without null checks.
 */
package com.dalvebex.model.user_info.types;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_ResultLocation extends ResultLocation {

  private final float id;
  private final long uid;
  private final float lat;
  private final float lon;
  private final ZonedDateTime updated_at;

  $AutoValue_ResultLocation(
      float id,
      long uid,
      float lat,
      float lon,
      ZonedDateTime updated_at) {
    this.id = id;
    this.uid = uid;
    this.lat = lat;
    this.lon = lon;
    if (updated_at == null) {
      throw new NullPointerException("Null updated_at");
    }
    this.updated_at = updated_at;
  }

  @Override
  public float id() {
    return id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public float lat() {
    return lat;
  }

  @Override
  public float lon() {
    return lon;
  }

  @Override
  public ZonedDateTime updated_at() {
    return updated_at;
  }

  @Override
  public String toString() {
    return "ResultLocation{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "lat=" + lat + ", "
        + "lon=" + lon + ", "
        + "updated_at=" + updated_at
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResultLocation) {
      ResultLocation that = (ResultLocation) o;
      // Floats are compared by bit pattern rather than with ==, so NaN equals NaN and 0.0f differs
      // from -0.0f, which keeps equals consistent with a hash built from the same bits.
      return (Float.floatToIntBits(this.id) == Float.floatToIntBits(that.id()))
           && (this.uid == that.uid())
           && (Float.floatToIntBits(this.lat) == Float.floatToIntBits(that.lat()))
           && (Float.floatToIntBits(this.lon) == Float.floatToIntBits(that.lon()))
           && (this.updated_at.equals(that.updated_at()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in one field, so the result depends on field
    // order as well as field values.
    h *= 1000003;
    h ^= Float.floatToIntBits(this.id);
    h *= 1000003;
    // Folds the long into the int hash by XORing its high 32 bits onto its low bits; the compound
    // assignment narrows the result to int.
    h ^= (uid >>> 32) ^ uid;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.lat);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.lon);
    h *= 1000003;
    h ^= this.updated_at.hashCode();
    return h;
  }

}
