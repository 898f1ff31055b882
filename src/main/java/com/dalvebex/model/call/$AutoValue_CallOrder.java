/*
 * Holds one call order's two user ids, coin and point amounts, status code, timestamps and ending
 * uid in final fields. created_at is required; start_at, end_at, end_uid and updated_at may be
 * null. toString, equals and hashCode cover all twelve fields, and equals accepts any CallOrder,
 * comparing through its accessors.
 */
package com.dalvebex.model.call;

import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_CallOrder extends CallOrder {

  private final int id;
  private final long initiator_uid;
  private final long acceptor_uid;
  private final int initiator_consume_coin;
  private final int acceptor_price;
  private final int acceptor_income_point;
  private final int status;
  private final ZonedDateTime start_at;
  private final ZonedDateTime end_at;
  /**
   * Boxed so it can be null, unlike the primitive uid fields above.
   */
  private final Long end_uid;
  private final ZonedDateTime created_at;
  private final ZonedDateTime updated_at;

  /**
   * Takes fields in declaration order; every one except created_at is stored without checks, so
   * negative amounts or any status code pass through.
   */
  $AutoValue_CallOrder(
      int id,
      long initiator_uid,
      long acceptor_uid,
      int initiator_consume_coin,
      int acceptor_price,
      int acceptor_income_point,
      int status,
      @Nullable ZonedDateTime start_at,
      @Nullable ZonedDateTime end_at,
      @Nullable Long end_uid,
      ZonedDateTime created_at,
      @Nullable ZonedDateTime updated_at) {
    this.id = id;
    this.initiator_uid = initiator_uid;
    this.acceptor_uid = acceptor_uid;
    this.initiator_consume_coin = initiator_consume_coin;
    this.acceptor_price = acceptor_price;
    this.acceptor_income_point = acceptor_income_point;
    this.status = status;
    this.start_at = start_at;
    this.end_at = end_at;
    this.end_uid = end_uid;
    // created_at is the only field that must be non-null; failing here lets equals and hashCode
    // call its methods directly.
    if (created_at == null) {
      throw new NullPointerException("Null created_at");
    }
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public long initiator_uid() {
    return initiator_uid;
  }

  @Override
  public long acceptor_uid() {
    return acceptor_uid;
  }

  @Override
  public int initiator_consume_coin() {
    return initiator_consume_coin;
  }

  @Override
  public int acceptor_price() {
    return acceptor_price;
  }

  @Override
  public int acceptor_income_point() {
    return acceptor_income_point;
  }

  @Override
  public int status() {
    return status;
  }

  @Nullable
  @Override
  public ZonedDateTime start_at() {
    return start_at;
  }

  @Nullable
  @Override
  public ZonedDateTime end_at() {
    return end_at;
  }

  @Nullable
  @Override
  public Long end_uid() {
    return end_uid;
  }

  @Override
  public ZonedDateTime created_at() {
    return created_at;
  }

  @Nullable
  @Override
  public ZonedDateTime updated_at() {
    return updated_at;
  }

  /**
   * Prints every field in declaration order, with null fields shown as the text null.
   */
  @Override
  public String toString() {
    return "CallOrder{"
        + "id=" + id + ", "
        + "initiator_uid=" + initiator_uid + ", "
        + "acceptor_uid=" + acceptor_uid + ", "
        + "initiator_consume_coin=" + initiator_consume_coin + ", "
        + "acceptor_price=" + acceptor_price + ", "
        + "acceptor_income_point=" + acceptor_income_point + ", "
        + "status=" + status + ", "
        + "start_at=" + start_at + ", "
        + "end_at=" + end_at + ", "
        + "end_uid=" + end_uid + ", "
        + "created_at=" + created_at + ", "
        + "updated_at=" + updated_at
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CallOrder) {
      CallOrder that = (CallOrder) o;
      // Primitive fields compare with ==, nullable references with a null-aware test, and
      // created_at with equals alone because the constructor already excluded null.
      return this.id == that.id()
          && this.initiator_uid == that.initiator_uid()
          && this.acceptor_uid == that.acceptor_uid()
          && this.initiator_consume_coin == that.initiator_consume_coin()
          && this.acceptor_price == that.acceptor_price()
          && this.acceptor_income_point == that.acceptor_income_point()
          && this.status == that.status()
          && (this.start_at == null ? that.start_at() == null : this.start_at.equals(that.start_at()))
          && (this.end_at == null ? that.end_at() == null : this.end_at.equals(that.end_at()))
          && (this.end_uid == null ? that.end_uid() == null : this.end_uid.equals(that.end_uid()))
          && this.created_at.equals(that.created_at())
          && (this.updated_at == null ? that.updated_at() == null : this.updated_at.equals(that.updated_at()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, so field order affects the hash;
    // starting from 1, id 5 gives 1000003 ^ 5 = 1000006 before the next multiply, which wraps on
    // int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    // Folds each 64-bit uid into 32 bits by XORing its high half onto its low half before the
    // narrowing to int.
    h$ ^= (initiator_uid >>> 32) ^ initiator_uid;
    h$ *= 1000003;
    h$ ^= (acceptor_uid >>> 32) ^ acceptor_uid;
    h$ *= 1000003;
    h$ ^= this.initiator_consume_coin;
    h$ *= 1000003;
    h$ ^= this.acceptor_price;
    h$ *= 1000003;
    h$ ^= this.acceptor_income_point;
    h$ *= 1000003;
    h$ ^= this.status;
    h$ *= 1000003;
    // Null optional fields contribute 0, matching the null-aware equals so equal orders hash
    // alike.
    h$ ^= (start_at == null) ? 0 : this.start_at.hashCode();
    h$ *= 1000003;
    h$ ^= (end_at == null) ? 0 : this.end_at.hashCode();
    h$ *= 1000003;
    h$ ^= (end_uid == null) ? 0 : this.end_uid.hashCode();
    h$ *= 1000003;
    // No null guard needed, since the constructor rejected a null created_at.
    h$ ^= this.created_at.hashCode();
    h$ *= 1000003;
    h$ ^= (updated_at == null) ? 0 : this.updated_at.hashCode();
    return h$;
  }

}
