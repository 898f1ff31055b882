/*
 * Value base for VipOrdersInfo holding order_no, uid, month and status, with equality, hashing and
 * toString built from all four. order_no is the only field that can be null, and the constructor
 * rejects it, so the other methods never test it.
 */
package com.dalvebex.model.top_up;

@SuppressWarnings("all")
abstract class $AutoValue_VipOrdersInfo extends VipOrdersInfo {

  private final String order_no;

  private final long uid;

  private final int month;

  private final int status;

  $AutoValue_VipOrdersInfo(
      String order_no,
      long uid,
      int month,
      int status) {
    if (order_no == null) {
      throw new NullPointerException("Null order_no");
    }
    this.order_no = order_no;
    this.uid = uid;
    this.month = month;
    this.status = status;
  }

  @SuppressWarnings("ArrayToString")
  @Override public String toString() {
    return "VipOrdersInfo{"
        + "order_no=" + order_no + ", "
        + "uid=" + uid + ", "
        + "month=" + month + ", "
        + "status=" + status
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VipOrdersInfo) {
      VipOrdersInfo that = (VipOrdersInfo) o;
      // Matches any VipOrdersInfo through its accessors; the numeric fields are compared with ==.
      return (this.order_no.equals(that.order_no()))
           && (this.uid == that.uid())
           && (this.month == that.month())
           && (this.status == that.status());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.order_no.hashCode();
    h *= 1000003;
    // Folds the 64-bit uid into the int hash: the compound assignment keeps the low 32 bits of
    // high-word XOR low-word, so uid 0x100000005 contributes 5 ^ 1 = 4.
    h ^= (uid >>> 32) ^ uid;
    h *= 1000003;
    h ^= month;
    h *= 1000003;
    h ^= status;
    return h;
  }

  @Override public String order_no() {
    return order_no;
  }

  @Override public long uid() {
    return uid;
  }

  @Override public int month() {
    return month;
  }

  @Override public int status() {
    return status;
  }

}
