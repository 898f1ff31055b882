/*
 * Holds two required integer lists, group_coins and room_coins, as one value. The constructor
 * throws NullPointerException if either is null. equals and hashCode delegate to List.equals and
 * List.hashCode.
 */
package com.dalvebex.model.red_envelopes;

import java.util.List;

abstract class $AutoValue_RedEnvelopesConfig extends RedEnvelopesConfig {

  private final List<Integer> group_coins;

  private final List<Integer> room_coins;

  $AutoValue_RedEnvelopesConfig(
      List<Integer> group_coins,
      List<Integer> room_coins) {
    if (group_coins == null) {
      throw new NullPointerException("Null group_coins");
    }
    this.group_coins = group_coins;
    if (room_coins == null) {
      throw new NullPointerException("Null room_coins");
    }
    this.room_coins = room_coins;
  }

  @Override
  public List<Integer> group_coins() {
    return group_coins;
  }

  @Override
  public List<Integer> room_coins() {
    return room_coins;
  }

  @Override
  public String toString() {
    return "RedEnvelopesConfig{"
        + "group_coins=" + group_coins + ", "
        + "room_coins=" + room_coins
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedEnvelopesConfig) {
      RedEnvelopesConfig that = (RedEnvelopesConfig) o;
      // List.equals is order-sensitive, so [1, 5] and [5, 1] make two configs unequal; an empty
      // list only matches another empty list.
      return (this.group_coins.equals(that.group_coins()))
           && (this.room_coins.equals(that.room_coins()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // group_coins is hashed before room_coins, so swapping the two lists generally changes the
    // hash.
    h ^= group_coins.hashCode();
    h *= 1000003;
    h ^= room_coins.hashCode();
    return h;
  }

}
