/*
 * Stores an envelope id and a coin amount in final fields and gives them value semantics: equals
 * and hashCode both use exactly these two fields.
 */
package com.dalvebex.model.red_envelopes;

abstract class $AutoValue_SnatchInfo extends SnatchInfo {

  private final long red_envelope_id;

  private final long coin_amount;

  $AutoValue_SnatchInfo(
      long red_envelope_id,
      long coin_amount) {
    this.red_envelope_id = red_envelope_id;
    this.coin_amount = coin_amount;
  }

  @Override
  public long red_envelope_id() {
    return red_envelope_id;
  }

  @Override
  public long coin_amount() {
    return coin_amount;
  }

  @Override
  public String toString() {
    return "SnatchInfo{"
        + "red_envelope_id=" + red_envelope_id + ", "
        + "coin_amount=" + coin_amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // An object of any SnatchInfo type can be equal to this one; its values are compared through
    // its accessors.
    if (o instanceof SnatchInfo) {
      SnatchInfo that = (SnatchInfo) o;
      return (this.red_envelope_id == that.red_envelope_id())
           && (this.coin_amount == that.coin_amount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long's high and low 32 bits into an int; 1L << 32 gives 1 ^ (1L << 32), which
    // casts to 1.
    h ^= (int) ((red_envelope_id >>> 32) ^ red_envelope_id);
    h *= 1000003;
    h ^= (int) ((coin_amount >>> 32) ^ coin_amount);
    return h;
  }

}
