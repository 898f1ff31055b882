/*
 * Holds an immutable coin amount and a has_cash_record flag, with value semantics. Two instances
 * are equal when both fields match, and the hash mixes both fields.
 */
package com.dalvebex.model.user_info.types;

abstract class $AutoValue_UserCoin extends UserCoin {

  private final int amount;
  private final boolean has_cash_record;

  $AutoValue_UserCoin(
      int amount,
      boolean has_cash_record) {
    this.amount = amount;
    this.has_cash_record = has_cash_record;
  }

  @Override
  public int amount() {
    return amount;
  }

  @Override
  public boolean has_cash_record() {
    return has_cash_record;
  }

  @Override
  public String toString() {
    return "UserCoin{"
        + "amount=" + amount + ", "
        + "has_cash_record=" + has_cash_record
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserCoin) {
      UserCoin that = (UserCoin) o;
      return (this.amount == that.amount())
           && (this.has_cash_record == that.has_cash_record());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // XORs the int directly, since an int is its own hash.
    h ^= this.amount;
    h *= 1000003;
    // 1231 and 1237 are the same values Boolean.hashCode uses for true and false.
    h ^= this.has_cash_record ? 1231 : 1237;
    return h;
  }

}
