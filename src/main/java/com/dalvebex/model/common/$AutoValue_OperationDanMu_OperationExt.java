/*
 * Immutable value for OperationDanMu's nested OperationExt: a long id, two required URL strings,
 * and a required start time and end time. The constructor rejects a null in any reference field,
 * so equals and hashCode use all four references without guards.
 */
package com.dalvebex.model.common;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_OperationDanMu_OperationExt extends OperationDanMu.OperationExt {

  private final long id;

  private final String avatar_url;

  private final String to_url;

  /**
   * ZonedDateTime equality also compares the zone, so the same instant given in two zones makes
   * two unequal values.
   */
  private final ZonedDateTime start_at;

  private final ZonedDateTime end_at;

  $AutoValue_OperationDanMu_OperationExt(
      long id,
      String avatar_url,
      String to_url,
      ZonedDateTime start_at,
      ZonedDateTime end_at) {
    this.id = id;
    if (avatar_url == null) {
      throw new NullPointerException("Null avatar_url");
    }
    this.avatar_url = avatar_url;
    if (to_url == null) {
      throw new NullPointerException("Null to_url");
    }
    this.to_url = to_url;
    if (start_at == null) {
      throw new NullPointerException("Null start_at");
    }
    this.start_at = start_at;
    if (end_at == null) {
      throw new NullPointerException("Null end_at");
    }
    this.end_at = end_at;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Override
  public String to_url() {
    return to_url;
  }

  @Override
  public ZonedDateTime start_at() {
    return start_at;
  }

  @Override
  public ZonedDateTime end_at() {
    return end_at;
  }

  @Override
  public String toString() {
    return "OperationExt{"
        + "id=" + id + ", "
        + "avatar_url=" + avatar_url + ", "
        + "to_url=" + to_url + ", "
        + "start_at=" + start_at + ", "
        + "end_at=" + end_at
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OperationDanMu.OperationExt) {
      OperationDanMu.OperationExt that = (OperationDanMu.OperationExt) o;
      // The id compares by ==, and the strings and times by equals; any
      // OperationDanMu.OperationExt can match through its accessors.
      return (this.id == that.id())
           && (this.avatar_url.equals(that.avatar_url()))
           && (this.to_url.equals(that.to_url()))
           && (this.start_at.equals(that.start_at()))
           && (this.end_at.equals(that.end_at()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high half into its low half, as Long.hashCode
    // does. For id = 5 the high half is 0 and the result is 5; for id = 1L << 32 the result is 1.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= avatar_url.hashCode();
    h *= 1000003;
    h ^= to_url.hashCode();
    h *= 1000003;
    h ^= start_at.hashCode();
    h *= 1000003;
    h ^= end_at.hashCode();
    return h;
  }

}
