/*
 * Immutable wrapper around a required, non-null list of FeedGift values, whose equality and hash
 * delegate entirely to that list.
 */
package com.dalvebex.model.feed;

import java.util.List;

abstract class $AutoValue_FeedGiftList extends FeedGiftList {

  private final List<FeedGift> gifts;

  $AutoValue_FeedGiftList(
      List<FeedGift> gifts) {
    if (gifts == null) {
      throw new NullPointerException("Null gifts");
    }
    this.gifts = gifts;
  }

  @Override
  public List<FeedGift> gifts() {
    return gifts;
  }

  @Override
  public String toString() {
    return "FeedGiftList{"
         + "gifts=" + gifts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedGiftList) {
      FeedGiftList that = (FeedGiftList) o;
      // List equality is order-sensitive, so the same gifts in a different order are unequal.
      return (this.gifts.equals(that.gifts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An empty list has hash 1, which gives 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= gifts.hashCode();
    return h;
  }

}
