/*
 * Holds an immutable pair of ints, a count and a coin amount, with equality and hashing over both
 * values.
 */
package com.dalvebex.model.gift;

abstract class $AutoValue_MultiSend extends MultiSend {

  private final int times;

  private final int coin_amount;

  $AutoValue_MultiSend(
      int times,
      int coin_amount) {
    this.times = times;
    this.coin_amount = coin_amount;
  }

  @Override
  public int times() {
    return times;
  }

  @Override
  public int coin_amount() {
    return coin_amount;
  }

  @Override
  public String toString() {
    return "MultiSend{"
        + "times=" + times + ", "
        + "coin_amount=" + coin_amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MultiSend) {
      MultiSend that = (MultiSend) o;
      return (this.times == that.times())
           && (this.coin_amount == that.coin_amount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor mixing keeps field order significant: for times=2, coin_amount=5, h
    // becomes 1000003, xor 2 gives 1000001, and the next multiply wraps in int arithmetic before 5
    // is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= times;
    h *= 1000003;
    h ^= coin_amount;
    return h;
  }

}
