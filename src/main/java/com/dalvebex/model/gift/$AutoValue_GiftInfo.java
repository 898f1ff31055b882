/*
 * Holds a gift event as an immutable value: a required gift_id string, optional display fields, a
 * combo count, an optional target uid and vip flag, an optional nested LuckyGift and a played
 * flag. Every field takes part in equals and hashCode. Nullable fields are compared and hashed
 * with null guards, and the nested LuckyGift is compared through its own equals and hashCode.
 */
package com.dalvebex.model.gift;

import androidx.annotation.Nullable;

abstract class $AutoValue_GiftInfo extends GiftInfo {

  private final String gift_id;

  private final String gift_name;

  private final String gift_icon_url;

  private final String gift_description;

  private final String webp_url;

  private final int combo;

  private final Long to_uid;

  private final Boolean is_vip;

  private final LuckyGift lucky_gift;

  private final boolean played;

  $AutoValue_GiftInfo(
      String gift_id,
      @Nullable String gift_name,
      @Nullable String gift_icon_url,
      @Nullable String gift_description,
      @Nullable String webp_url,
      int combo,
      @Nullable Long to_uid,
      @Nullable Boolean is_vip,
      @Nullable LuckyGift lucky_gift,
      boolean played) {
    // gift_id is the only required field; a null gift_id throws NullPointerException before any
    // field is assigned.
    if (gift_id == null) {
      throw new NullPointerException("Null gift_id");
    }
    this.gift_id = gift_id;
    this.gift_name = gift_name;
    this.gift_icon_url = gift_icon_url;
    this.gift_description = gift_description;
    this.webp_url = webp_url;
    this.combo = combo;
    // to_uid and is_vip are boxed types so that a missing value can be represented as null,
    // separate from 0 or false.
    this.to_uid = to_uid;
    this.is_vip = is_vip;
    // The nested LuckyGift reference is stored as given, and equality with another GiftInfo then
    // depends on LuckyGift's own equals.
    this.lucky_gift = lucky_gift;
    this.played = played;
  }

  @Override
  public String gift_id() {
    return gift_id;
  }

  @Nullable
  @Override
  public String gift_name() {
    return gift_name;
  }

  @Nullable
  @Override
  public String gift_icon_url() {
    return gift_icon_url;
  }

  @Nullable
  @Override
  public String gift_description() {
    return gift_description;
  }

  @Nullable
  @Override
  public String webp_url() {
    return webp_url;
  }

  @Override
  public int combo() {
    return combo;
  }

  @Nullable
  @Override
  public Long to_uid() {
    return to_uid;
  }

  @Nullable
  @Override
  public Boolean is_vip() {
    return is_vip;
  }

  @Nullable
  @Override
  public LuckyGift lucky_gift() {
    return lucky_gift;
  }

  @Override
  public boolean played() {
    return played;
  }

  @Override
  public String toString() {
    return "GiftInfo{"
        + "gift_id=" + gift_id + ", "
        + "gift_name=" + gift_name + ", "
        + "gift_icon_url=" + gift_icon_url + ", "
        + "gift_description=" + gift_description + ", "
        + "webp_url=" + webp_url + ", "
        + "combo=" + combo + ", "
        + "to_uid=" + to_uid + ", "
        + "is_vip=" + is_vip + ", "
        + "lucky_gift=" + lucky_gift + ", "
        + "played=" + played
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GiftInfo) {
      GiftInfo that = (GiftInfo) o;
      // Every field must match. Nullable fields match when both are null or when equals holds, and
      // combo and played compare as primitives. Two GiftInfo values that differ only in played are
      // not equal.
      return (this.gift_id.equals(that.gift_id()))
           && (this.gift_name == null ? that.gift_name() == null : this.gift_name.equals(that.gift_name()))
           && (this.gift_icon_url == null ? that.gift_icon_url() == null : this.gift_icon_url.equals(that.gift_icon_url()))
           && (this.gift_description == null ? that.gift_description() == null : this.gift_description.equals(that.gift_description()))
           && (this.webp_url == null ? that.webp_url() == null : this.webp_url.equals(that.webp_url()))
           && (this.combo == that.combo())
           && (this.to_uid == null ? that.to_uid() == null : this.to_uid.equals(that.to_uid()))
           && (this.is_vip == null ? that.is_vip() == null : this.is_vip.equals(that.is_vip()))
           && (this.lucky_gift == null ? that.lucky_gift() == null : this.lucky_gift.equals(that.lucky_gift()))
           && (this.played == that.played());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order, multiplying by 1000003 before each XOR. Values equal
    // under equals therefore hash the same, including when nested lucky_gift values are equal.
    int h = 1;
    h *= 1000003;
    h ^= gift_id.hashCode();
    h *= 1000003;
    h ^= (gift_name == null) ? 0 : gift_name.hashCode();
    h *= 1000003;
    h ^= (gift_icon_url == null) ? 0 : gift_icon_url.hashCode();
    h *= 1000003;
    h ^= (gift_description == null) ? 0 : gift_description.hashCode();
    h *= 1000003;
    h ^= (webp_url == null) ? 0 : webp_url.hashCode();
    h *= 1000003;
    h ^= combo;
    h *= 1000003;
    // A null to_uid contributes 0; otherwise Long.hashCode folds its two 32-bit halves.
    h ^= (to_uid == null) ? 0 : to_uid.hashCode();
    h *= 1000003;
    h ^= (is_vip == null) ? 0 : is_vip.hashCode();
    h *= 1000003;
    h ^= (lucky_gift == null) ? 0 : lucky_gift.hashCode();
    h *= 1000003;
    // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false.
    h ^= played ? 1231 : 1237;
    return h;
  }

}
