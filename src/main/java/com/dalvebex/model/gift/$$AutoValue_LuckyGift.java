/*
 * Holds a lucky gift's name, amount, level and two optional image URLs as an immutable value with
 * content-based equality and hashing. The name is required. The two URL fields may be null and are
 * compared and hashed with null checks.
 */
package com.dalvebex.model.gift;

import androidx.annotation.Nullable;

abstract class $$AutoValue_LuckyGift extends LuckyGift {

  private final String gift_name;

  private final int amount;

  private final int level;

  private final String icon_url;

  private final String webp_url;

  $$AutoValue_LuckyGift(
      String gift_name,
      int amount,
      int level,
      @Nullable String icon_url,
      @Nullable String webp_url) {
    // A null gift_name fails immediately with NullPointerException, so later methods can call it
    // directly. The URL fields are accepted as null.
    if (gift_name == null) {
      throw new NullPointerException("Null gift_name");
    }
    this.gift_name = gift_name;
    this.amount = amount;
    this.level = level;
    this.icon_url = icon_url;
    this.webp_url = webp_url;
  }

  @Override
  public String gift_name() {
    return gift_name;
  }

  @Override
  public int amount() {
    return amount;
  }

  @Override
  public int level() {
    return level;
  }

  @Nullable
  @Override
  public String icon_url() {
    return icon_url;
  }

  @Nullable
  @Override
  public String webp_url() {
    return webp_url;
  }

  @Override
  public String toString() {
    return "LuckyGift{"
        + "gift_name=" + gift_name + ", "
        + "amount=" + amount + ", "
        + "level=" + level + ", "
        + "icon_url=" + icon_url + ", "
        + "webp_url=" + webp_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LuckyGift) {
      LuckyGift that = (LuckyGift) o;
      // Two URLs that are both null compare equal; if only one side is null the comparison fails.
      // The name is compared with equals, and the two ints numerically.
      return (this.gift_name.equals(that.gift_name()))
           && (this.amount == that.amount())
           && (this.level == that.level())
           && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()))
           && (this.webp_url == null ? that.webp_url() == null : this.webp_url.equals(that.webp_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order, each preceded by a multiplication by 1000003. A null
    // URL adds 0 at its step, so a null and an empty-hash URL can coincide without breaking the
    // equals contract.
    int h = 1;
    h *= 1000003;
    h ^= gift_name.hashCode();
    h *= 1000003;
    h ^= amount;
    h *= 1000003;
    h ^= level;
    h *= 1000003;
    h ^= (icon_url == null) ? 0 : icon_url.hashCode();
    h *= 1000003;
    h ^= (webp_url == null) ? 0 : webp_url.hashCode();
    return h;
  }

}
