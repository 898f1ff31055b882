/*
 * Holds a required call_time string and four nullable call figures (a duration, coin and point
 * amounts and an ending uid) in final fields. toString, equals and hashCode cover all five fields,
 * and equals accepts any CallTimeInfo through its accessors.
 */
package com.dalvebex.model.call;

import androidx.annotation.Nullable;

abstract class $AutoValue_CallTimeInfo extends CallTimeInfo {

  private final String call_time;
  /**
   * Boxed, so null is kept apart from 0.
   */
  private final Integer call_duration;
  private final Integer call_initiator_consume_coin;
  private final Integer call_acceptor_income_point;
  private final Long end_uid;

  /**
   * Only call_time is checked; the four boxed arguments may each be null independently.
   */
  $AutoValue_CallTimeInfo(
      String call_time,
      @Nullable Integer call_duration,
      @Nullable Integer call_initiator_consume_coin,
      @Nullable Integer call_acceptor_income_point,
      @Nullable Long end_uid) {
    // A null call_time fails at construction, which is why equals and hashCode call its methods
    // with no null guard.
    if (call_time == null) {
      throw new NullPointerException("Null call_time");
    }
    this.call_time = call_time;
    this.call_duration = call_duration;
    this.call_initiator_consume_coin = call_initiator_consume_coin;
    this.call_acceptor_income_point = call_acceptor_income_point;
    this.end_uid = end_uid;
  }

  @Override
  public String call_time() {
    return call_time;
  }

  @Nullable
  @Override
  public Integer call_duration() {
    return call_duration;
  }

  @Nullable
  @Override
  public Integer call_initiator_consume_coin() {
    return call_initiator_consume_coin;
  }

  @Nullable
  @Override
  public Integer call_acceptor_income_point() {
    return call_acceptor_income_point;
  }

  @Nullable
  @Override
  public Long end_uid() {
    return end_uid;
  }

  /**
   * Null optional fields print as the text null.
   */
  @Override
  public String toString() {
    return "CallTimeInfo{"
        + "call_time=" + call_time + ", "
        + "call_duration=" + call_duration + ", "
        + "call_initiator_consume_coin=" + call_initiator_consume_coin + ", "
        + "call_acceptor_income_point=" + call_acceptor_income_point + ", "
        + "end_uid=" + end_uid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CallTimeInfo) {
      CallTimeInfo that = (CallTimeInfo) o;
      // call_time is compared with String.equals, so the match is exact and case-sensitive; the
      // boxed fields use a null-aware test where two nulls match.
      return this.call_time.equals(that.call_time())
          && (this.call_duration == null ? that.call_duration() == null : this.call_duration.equals(that.call_duration()))
          && (this.call_initiator_consume_coin == null ? that.call_initiator_consume_coin() == null : this.call_initiator_consume_coin.equals(that.call_initiator_consume_coin()))
          && (this.call_acceptor_income_point == null ? that.call_acceptor_income_point() == null : this.call_acceptor_income_point.equals(that.call_acceptor_income_point()))
          && (this.end_uid == null ? that.end_uid() == null : this.end_uid.equals(that.end_uid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The string hash of call_time is mixed in first, so two infos differing only in call_time
    // usually hash apart.
    h$ ^= this.call_time.hashCode();
    h$ *= 1000003;
    // Null optional fields contribute 0 to the hash.
    h$ ^= (call_duration == null) ? 0 : this.call_duration.hashCode();
    h$ *= 1000003;
    h$ ^= (call_initiator_consume_coin == null) ? 0 : this.call_initiator_consume_coin.hashCode();
    h$ *= 1000003;
    h$ ^= (call_acceptor_income_point == null) ? 0 : this.call_acceptor_income_point.hashCode();
    h$ *= 1000003;
    h$ ^= (end_uid == null) ? 0 : this.end_uid.hashCode();
    return h$;
  }

}
