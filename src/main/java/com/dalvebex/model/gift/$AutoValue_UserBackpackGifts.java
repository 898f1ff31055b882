/*
 * Holds an immutable user id with its non-null list of gifts, and defines equality and hashing
 * over both.
 */
package com.dalvebex.model.gift;

import java.util.List;

abstract class $AutoValue_UserBackpackGifts extends UserBackpackGifts {

  private final long uid;

  private final List<Gift> gifts;

  $AutoValue_UserBackpackGifts(
      long uid,
      List<Gift> gifts) {
    this.uid = uid;
    // Rejects a null list at construction, so gifts() never returns null and equals and hashCode
    // can call the list directly.
    if (gifts == null) {
      throw new NullPointerException("Null gifts");
    }
    this.gifts = gifts;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public List<Gift> gifts() {
    return gifts;
  }

  @Override
  public String toString() {
    return "UserBackpackGifts{"
        + "uid=" + uid + ", "
        + "gifts=" + gifts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserBackpackGifts) {
      UserBackpackGifts that = (UserBackpackGifts) o;
      return (this.uid == that.uid())
           && (this.gifts.equals(that.gifts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long into an int by xoring its high and low halves: uid 5 gives 5, while uid
    // 2^32+1 gives 1 xor (2^32+1), which casts to 0.
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    h ^= gifts.hashCode();
    return h;
  }

}
