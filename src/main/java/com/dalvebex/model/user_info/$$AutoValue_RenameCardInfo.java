/*
 * Stores the four fields of a RenameCardInfo and implements value equality, hashing and toString
 * over them. The three strings are required: the constructor checks card_id, desc and price_info
 * in turn and throws NullPointerException naming the first null one. price is a plain int.
 */
package com.dalvebex.model.user_info;

abstract class $$AutoValue_RenameCardInfo extends RenameCardInfo {

  private final String card_id;
  private final String desc;
  private final int price;
  private final String price_info;

  $$AutoValue_RenameCardInfo(
      String card_id,
      String desc,
      int price,
      String price_info) {
    if (card_id == null) {
      throw new NullPointerException("Null card_id");
    }
    this.card_id = card_id;
    if (desc == null) {
      throw new NullPointerException("Null desc");
    }
    this.desc = desc;
    // price needs no null check, since an int cannot be null.
    this.price = price;
    if (price_info == null) {
      throw new NullPointerException("Null price_info");
    }
    this.price_info = price_info;
  }

  @Override
  public String card_id() {
    return card_id;
  }

  @Override
  public String desc() {
    return desc;
  }

  @Override
  public int price() {
    return price;
  }

  @Override
  public String price_info() {
    return price_info;
  }

  @Override
  public String toString() {
    return "RenameCardInfo{"
        + "card_id=" + card_id + ", "
        + "desc=" + desc + ", "
        + "price=" + price + ", "
        + "price_info=" + price_info
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RenameCardInfo) {
      RenameCardInfo that = (RenameCardInfo) o;
      // Two instances are equal only when all four fields match; strings compare by content and
      // price by value.
      return (this.card_id.equals(that.card_id()))
           && (this.desc.equals(that.desc()))
           && (this.price == that.price())
           && (this.price_info.equals(that.price_info()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR weights every field's contribution by its position in
    // the sequence.
    h$ *= 1000003;
    h$ ^= card_id.hashCode();
    h$ *= 1000003;
    h$ ^= desc.hashCode();
    h$ *= 1000003;
    // price is XORed in directly, serving as its own hash.
    h$ ^= price;
    h$ *= 1000003;
    h$ ^= price_info.hashCode();
    return h$;
  }

}
