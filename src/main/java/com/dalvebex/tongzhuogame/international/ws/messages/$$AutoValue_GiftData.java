/*
 * Immutable gift value with a required gift_id and description, an int combo, and seven nullable
 * fields, including a SenderInfo, a single LuckyGift, a LuckyGift list and a Long score. The
 * constructor rejects only a null gift_id or description, throwing NullPointerException with the
 * field name. Every other reference is stored as passed. equals and hashCode cover all ten fields,
 * and each nullable one matches only null against null.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.dalvebex.model.gift.LuckyGift;

import java.util.List;

abstract class $$AutoValue_GiftData extends GiftData {

  private final String gift_id;
  private final String gift_name;
  private final String icon_url;
  private final String description;
  private final int combo;
  private final SenderInfo to_user;
  private final String webp_url;
  private final LuckyGift lucky_gift;
  private final List<LuckyGift> multi_lucky_gift;
  private final Long room_gift_rank_score;

  $$AutoValue_GiftData(
      String gift_id,
      @Nullable String gift_name,
      @Nullable String icon_url,
      String description,
      int combo,
      @Nullable SenderInfo to_user,
      @Nullable String webp_url,
      @Nullable LuckyGift lucky_gift,
      @Nullable List<LuckyGift> multi_lucky_gift,
      @Nullable Long room_gift_rank_score) {
    if (gift_id == null) {
      throw new NullPointerException("Null gift_id");
    }
    this.gift_id = gift_id;
    this.gift_name = gift_name;
    this.icon_url = icon_url;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    // combo is a primitive int, so it has no null case. It is stored with no range check, and zero
    // or negative values are accepted.
    this.combo = combo;
    this.to_user = to_user;
    this.webp_url = webp_url;
    this.lucky_gift = lucky_gift;
    // The list reference is kept without copying, so later changes to it alter multi_lucky_gift(),
    // equals and hashCode. It may also be null.
    this.multi_lucky_gift = multi_lucky_gift;
    this.room_gift_rank_score = room_gift_rank_score;
  }

  @Override
  public String gift_id() {
    return gift_id;
  }

  @Override
  @Nullable
  public String gift_name() {
    return gift_name;
  }

  @Override
  @Nullable
  public String icon_url() {
    return icon_url;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public int combo() {
    return combo;
  }

  @Override
  @Nullable
  public SenderInfo to_user() {
    return to_user;
  }

  @Override
  @Nullable
  public String webp_url() {
    return webp_url;
  }

  @Override
  @Nullable
  public LuckyGift lucky_gift() {
    return lucky_gift;
  }

  @Override
  @Nullable
  public List<LuckyGift> multi_lucky_gift() {
    return multi_lucky_gift;
  }

  @Override
  @Nullable
  public Long room_gift_rank_score() {
    return room_gift_rank_score;
  }

  @Override
  public String toString() {
    return "GiftData{"
        + "gift_id=" + gift_id
        + ", gift_name=" + gift_name
        + ", icon_url=" + icon_url
        + ", description=" + description
        + ", combo=" + combo
        + ", to_user=" + to_user
        + ", webp_url=" + webp_url
        + ", lucky_gift=" + lucky_gift
        + ", multi_lucky_gift=" + multi_lucky_gift
        + ", room_gift_rank_score=" + room_gift_rank_score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GiftData) {
      GiftData that = (GiftData) o;
      // Fields are compared in declaration order, and && stops at the first mismatch. gift_id and
      // description are compared directly because the constructor guarantees they are non-null.
      return (this.gift_id.equals(that.gift_id()))
          && ((this.gift_name == null) ? (that.gift_name() == null) : this.gift_name.equals(that.gift_name()))
          && ((this.icon_url == null) ? (that.icon_url() == null) : this.icon_url.equals(that.icon_url()))
          && (this.description.equals(that.description()))
          && (this.combo == that.combo())
          && ((this.to_user == null) ? (that.to_user() == null) : this.to_user.equals(that.to_user()))
          && ((this.webp_url == null) ? (that.webp_url() == null) : this.webp_url.equals(that.webp_url()))
          && ((this.lucky_gift == null) ? (that.lucky_gift() == null) : this.lucky_gift.equals(that.lucky_gift()))
          && ((this.multi_lucky_gift == null) ? (that.multi_lucky_gift() == null) : this.multi_lucky_gift.equals(that.multi_lucky_gift()))
          && ((this.room_gift_rank_score == null) ? (that.room_gift_rank_score() == null) : this.room_gift_rank_score.equals(that.room_gift_rank_score()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= gift_id.hashCode();
    h$ *= 1000003;
    h$ ^= (gift_name == null) ? 0 : gift_name.hashCode();
    h$ *= 1000003;
    h$ ^= (icon_url == null) ? 0 : icon_url.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    // The int combo is xored in as is. For example, combo 3 flips only the two lowest bits of the
    // running value at this step.
    h$ ^= combo;
    h$ *= 1000003;
    h$ ^= (to_user == null) ? 0 : to_user.hashCode();
    h$ *= 1000003;
    h$ ^= (webp_url == null) ? 0 : webp_url.hashCode();
    h$ *= 1000003;
    h$ ^= (lucky_gift == null) ? 0 : lucky_gift.hashCode();
    h$ *= 1000003;
    h$ ^= (multi_lucky_gift == null) ? 0 : multi_lucky_gift.hashCode();
    h$ *= 1000003;
    // A null score contributes 0. A non-null Long is folded by xoring its upper and lower 32 bits,
    // so 7L contributes 7.
    h$ ^= (room_gift_rank_score == null) ? 0 : room_gift_rank_score.hashCode();
    return h$;
  }

}
