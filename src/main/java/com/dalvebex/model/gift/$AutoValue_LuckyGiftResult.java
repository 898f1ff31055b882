/*
 * Holds an immutable pair of an optional single lucky gift and an optional list of them, with
 * value-based equality, hashing and a readable string. Both fields may be null, and equals and
 * hashCode treat null as a value of its own.
 */
package com.dalvebex.model.gift;

import androidx.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_LuckyGiftResult extends LuckyGiftResult {

  private final LuckyGift lucky_gift;

  private final List<LuckyGift> multi_lucky_gift;

  $AutoValue_LuckyGiftResult(
      @Nullable LuckyGift lucky_gift,
      @Nullable List<LuckyGift> multi_lucky_gift) {
    this.lucky_gift = lucky_gift;
    this.multi_lucky_gift = multi_lucky_gift;
  }

  @Nullable
  @Override
  public LuckyGift lucky_gift() {
    return lucky_gift;
  }

  @Nullable
  @Override
  public List<LuckyGift> multi_lucky_gift() {
    return multi_lucky_gift;
  }

  @Override
  public String toString() {
    return "LuckyGiftResult{"
        + "lucky_gift=" + lucky_gift + ", "
        + "multi_lucky_gift=" + multi_lucky_gift
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any LuckyGiftResult, so another implementation with equal
    // fields counts as equal; the list is compared with List.equals, which is order-sensitive.
    if (o instanceof LuckyGiftResult) {
      LuckyGiftResult that = (LuckyGiftResult) o;
      return (this.lucky_gift == null ? that.lucky_gift() == null : this.lucky_gift.equals(that.lucky_gift()))
           && (this.multi_lucky_gift == null ? that.multi_lucky_gift() == null : this.multi_lucky_gift.equals(that.multi_lucky_gift()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (lucky_gift == null) ? 0 : lucky_gift.hashCode();
    h *= 1000003;
    h ^= (multi_lucky_gift == null) ? 0 : multi_lucky_gift.hashCode();
    return h;
  }

}
