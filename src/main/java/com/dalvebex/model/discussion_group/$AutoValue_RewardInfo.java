/*
 * Holds an optional amount and post id as an immutable value; either or both may be null.
 */
package com.dalvebex.model.discussion_group;

import androidx.annotation.Nullable;

abstract class $AutoValue_RewardInfo extends RewardInfo {

  private final Integer amount;
  private final Long post_id;

  $AutoValue_RewardInfo(
      @Nullable Integer amount,
      @Nullable Long post_id) {
    this.amount = amount;
    this.post_id = post_id;
  }

  @Nullable
  @Override
  public Integer amount() {
    return amount;
  }

  @Nullable
  @Override
  public Long post_id() {
    return post_id;
  }

  @Override
  public String toString() {
    return "RewardInfo{"
         + "amount=" + amount + ", "
         + "post_id=" + post_id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RewardInfo) {
      RewardInfo that = (RewardInfo) o;
      // Two nulls in the same field count as equal, and a null never equals a non-null value.
      return ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()))
           && ((this.post_id == null) ? (that.post_id() == null) : this.post_id.equals(that.post_id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0 to the XOR, so it hashes the same as a value whose own hashCode is 0,
    // such as Integer 0 or Long 0.
    h ^= (amount == null) ? 0 : this.amount.hashCode();
    h *= 1000003;
    h ^= (post_id == null) ? 0 : this.post_id.hashCode();
    return h;
  }

}
