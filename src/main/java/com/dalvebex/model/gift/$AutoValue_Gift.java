/*
 * Holds one gift's catalogue data as an immutable value of seventeen fields: identifiers, display
 * strings, price and counters, flags, an expiry time and an optional list of MultiSend entries.
 * Only id and name are required; the other reference fields may be null. Primitive fields always
 * carry a value. equals and hashCode cover every field, comparing nullable ones with null guards.
 * Any Gift whose accessors return matching values is therefore equal to this instance, whatever
 * its concrete class.
 */
package com.dalvebex.model.gift;

import android.text.TextUtils;
import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.List;

abstract class $AutoValue_Gift extends Gift {

  private final String id;

  private final int gift_id;

  private final String name;

  private final String type;

  private final String currency;

  private final int coin_amount;

  private final String icon_url;

  private final String webp_url;

  private final String description;

  private final String contents;

  private final Boolean for_vip;

  private final int remainder;

  private final long expired_at;

  private final int rank_score;

  private final int points;

  private final boolean activity_period;

  private final List<MultiSend> multi_send;

  /**
   * The parameter order is the field order used by toString, equals and hashCode. Callers must
   * pass the two ints gift_id and coin_amount, and the other primitives, in their exact positions
   * because same-typed arguments are not distinguishable by the compiler.
   */
  $AutoValue_Gift(
      String id,
      int gift_id,
      String name,
      @Nullable String type,
      @Nullable String currency,
      int coin_amount,
      @Nullable String icon_url,
      @Nullable String webp_url,
      @Nullable String description,
      @Nullable String contents,
      @Nullable Boolean for_vip,
      int remainder,
      long expired_at,
      int rank_score,
      int points,
      boolean activity_period,
      @Nullable List<MultiSend> multi_send) {
    // id is validated before assignment, so a null id throws NullPointerException and no instance
    // is created.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.gift_id = gift_id;
    // name gets the same treatment; the checks run in field order, so when both are null the
    // message names id.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.type = type;
    this.currency = currency;
    this.coin_amount = coin_amount;
    this.icon_url = icon_url;
    this.webp_url = webp_url;
    this.description = description;
    this.contents = contents;
    // for_vip is a Boolean rather than a boolean, so it can hold three states: true, false or null
    // for not given.
    this.for_vip = for_vip;
    this.remainder = remainder;
    this.expired_at = expired_at;
    this.rank_score = rank_score;
    this.points = points;
    this.activity_period = activity_period;
    // The list reference is stored as passed, so this value's contents follow whatever list the
    // caller supplied.
    this.multi_send = multi_send;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public int gift_id() {
    return gift_id;
  }

  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String currency() {
    return currency;
  }

  @Override
  public int coin_amount() {
    return coin_amount;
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

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Nullable
  @Override
  public String contents() {
    return contents;
  }

  @Nullable
  @Override
  public Boolean for_vip() {
    return for_vip;
  }

  @Override
  public int remainder() {
    return remainder;
  }

  @Override
  public long expired_at() {
    return expired_at;
  }

  @Override
  public int rank_score() {
    return rank_score;
  }

  @Override
  public int points() {
    return points;
  }

  @Override
  public boolean activity_period() {
    return activity_period;
  }

  @Nullable
  @Override
  public List<MultiSend> multi_send() {
    return multi_send;
  }

  @Override
  public String toString() {
    return "Gift{"
        + "id=" + id + ", "
        + "gift_id=" + gift_id + ", "
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "currency=" + currency + ", "
        + "coin_amount=" + coin_amount + ", "
        + "icon_url=" + icon_url + ", "
        + "webp_url=" + webp_url + ", "
        + "description=" + description + ", "
        + "contents=" + contents + ", "
        + "for_vip=" + for_vip + ", "
        + "remainder=" + remainder + ", "
        + "expired_at=" + expired_at + ", "
        + "rank_score=" + rank_score + ", "
        + "points=" + points + ", "
        + "activity_period=" + activity_period + ", "
        + "multi_send=" + multi_send
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Gift) {
      Gift that = (Gift) o;
      // id and name are compared directly because the constructor forbids null for them. The
      // nullable fields, including the Boolean and the list, match when both are null or when
      // equals holds. The comparison stops at the first differing field.
      return (this.id.equals(that.id()))
           && (this.gift_id == that.gift_id())
           && (this.name.equals(that.name()))
           && (this.type == null ? that.type() == null : this.type.equals(that.type()))
           && (this.currency == null ? that.currency() == null : this.currency.equals(that.currency()))
           && (this.coin_amount == that.coin_amount())
           && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()))
           && (this.webp_url == null ? that.webp_url() == null : this.webp_url.equals(that.webp_url()))
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.contents == null ? that.contents() == null : this.contents.equals(that.contents()))
           && (this.for_vip == null ? that.for_vip() == null : this.for_vip.equals(that.for_vip()))
           && (this.remainder == that.remainder())
           && (this.expired_at == that.expired_at())
           && (this.rank_score == that.rank_score())
           && (this.points == that.points())
           && (this.activity_period == that.activity_period())
           && (this.multi_send == null ? that.multi_send() == null : this.multi_send.equals(that.multi_send()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each step multiplies by 1000003 and then XORs in one field's hash, in declaration order. Two
    // gifts differing only in which of two int fields holds a value still hash differently.
    h ^= id.hashCode();
    h *= 1000003;
    h ^= gift_id;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (currency == null) ? 0 : currency.hashCode();
    h *= 1000003;
    h ^= coin_amount;
    h *= 1000003;
    h ^= (icon_url == null) ? 0 : icon_url.hashCode();
    h *= 1000003;
    h ^= (webp_url == null) ? 0 : webp_url.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (contents == null) ? 0 : contents.hashCode();
    h *= 1000003;
    // A null for_vip adds 0, while true or false add their Boolean.hashCode values 1231 or 1237.
    h ^= (for_vip == null) ? 0 : for_vip.hashCode();
    h *= 1000003;
    h ^= remainder;
    h *= 1000003;
    // The long expiry is folded to an int from its two 32-bit halves, matching Long.hashCode; for
    // example, 5 folds to 5.
    h ^= (int) ((expired_at >>> 32) ^ expired_at);
    h *= 1000003;
    h ^= rank_score;
    h *= 1000003;
    h ^= points;
    h *= 1000003;
    // The primitive flag uses the same 1231 and 1237 constants as Boolean.hashCode for true and
    // false.
    h ^= activity_period ? 1231 : 1237;
    h *= 1000003;
    // The list's own hashCode is used, so for standard List implementations two lists with equal
    // elements in the same order contribute the same value.
    h ^= (multi_send == null) ? 0 : multi_send.hashCode();
    return h;
  }

}
