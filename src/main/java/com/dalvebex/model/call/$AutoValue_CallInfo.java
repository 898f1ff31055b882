/*
 * Holds a nullable order_id and a nullable match_auto_call and defines toString, equals and
 * hashCode over both, treating two nulls as equal.
 */
package com.dalvebex.model.call;

import androidx.annotation.Nullable;

abstract class $AutoValue_CallInfo extends CallInfo {

  private final Integer order_id;
  private final Boolean match_auto_call;

  /**
   * Neither argument is checked, so either or both may be null.
   */
  $AutoValue_CallInfo(
      @Nullable Integer order_id,
      @Nullable Boolean match_auto_call) {
    this.order_id = order_id;
    this.match_auto_call = match_auto_call;
  }

  @Nullable
  @Override
  public Integer order_id() {
    return order_id;
  }

  @Nullable
  @Override
  public Boolean match_auto_call() {
    return match_auto_call;
  }

  @Override
  public String toString() {
    return "CallInfo{"
        + "order_id=" + order_id + ", "
        + "match_auto_call=" + match_auto_call
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CallInfo) {
      CallInfo that = (CallInfo) o;
      // A null field matches only a null on the other side, and non-null fields compare with
      // equals, so Integer 5 equals Integer 5 but not null.
      return (this.order_id == null ? that.order_id() == null : this.order_id.equals(that.order_id()))
           && (this.match_auto_call == null ? that.match_auto_call() == null : this.match_auto_call.equals(that.match_auto_call()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0 to the hash.
    h$ ^= (order_id == null) ? 0 : this.order_id.hashCode();
    h$ *= 1000003;
    h$ ^= (match_auto_call == null) ? 0 : this.match_auto_call.hashCode();
    return h$;
  }

}
