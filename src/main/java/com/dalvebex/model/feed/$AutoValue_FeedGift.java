/*
 * Immutable gift record with four long fields and no null checks, since every field is primitive.
 * equals, hashCode and toString cover all four, and equals accepts any FeedGift implementation
 * with matching values.
 */
package com.dalvebex.model.feed;

abstract class $AutoValue_FeedGift extends FeedGift {

  private final long gift_id;

  private final long quantity;

  private final long uid;

  private final long created_time;

  $AutoValue_FeedGift(
      long gift_id,
      long quantity,
      long uid,
      long created_time) {
    this.gift_id = gift_id;
    this.quantity = quantity;
    this.uid = uid;
    this.created_time = created_time;
  }

  @Override
  public long gift_id() {
    return gift_id;
  }

  @Override
  public long quantity() {
    return quantity;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public long created_time() {
    return created_time;
  }

  @Override
  public String toString() {
    return "FeedGift{"
         + "gift_id=" + gift_id + ", "
         + "quantity=" + quantity + ", "
         + "uid=" + uid + ", "
         + "created_time=" + created_time
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedGift) {
      FeedGift that = (FeedGift) o;
      return (this.gift_id == that.gift_id())
           && (this.quantity == that.quantity())
           && (this.uid == that.uid())
           && (this.created_time == that.created_time());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The compound ^= narrows the long result to an int by dropping its upper 32 bits, matching
    // the explicit (int) cast form: gift_id 0x500000007 contributes 5 ^ 7 = 2.
    h ^= (gift_id >>> 32) ^ gift_id;
    h *= 1000003;
    h ^= (quantity >>> 32) ^ quantity;
    h *= 1000003;
    h ^= (uid >>> 32) ^ uid;
    h *= 1000003;
    h ^= (created_time >>> 32) ^ created_time;
    return h;
  }
}
