/*
 * Immutable holder for a prop record. The constructor rejects null for the five required strings
 * and stores the other three fields as given, and each accessor returns its stored value. equals
 * and hashCode cover all nine fields, so two records with the same contents compare equal and hash
 * alike. toString lists the fields in declaration order.
 */
package com.dalvebex.model.prop;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_PropInfo extends PropInfo {

  private final String id;
  private final String name;
  private final String type;
  private final String icon_png_url;
  private final String icon_url;
  private final int duration;
  private final List<String> icon_rank;
  private final String result_url;
  private final String seat_id;

  $AutoValue_PropInfo(
      String id,
      String name,
      String type,
      String icon_png_url,
      String icon_url,
      int duration,
      @Nullable List<String> icon_rank,
      @Nullable String result_url,
      @Nullable String seat_id) {
    // Required fields are checked in declaration order, so when several are null the message names
    // the first one: a null id and a null name together report "Null id".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (icon_png_url == null) {
      throw new NullPointerException("Null icon_png_url");
    }
    this.icon_png_url = icon_png_url;
    if (icon_url == null) {
      throw new NullPointerException("Null icon_url");
    }
    this.icon_url = icon_url;
    // duration is a primitive and accepts any int, including zero and negatives; icon_rank,
    // result_url and seat_id are kept even when null.
    this.duration = duration;
    this.icon_rank = icon_rank;
    this.result_url = result_url;
    this.seat_id = seat_id;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String icon_png_url() {
    return icon_png_url;
  }

  @Override
  public String icon_url() {
    return icon_url;
  }

  @Override
  public int duration() {
    return duration;
  }

  @Nullable
  @Override
  public List<String> icon_rank() {
    return icon_rank;
  }

  @Nullable
  @Override
  public String result_url() {
    return result_url;
  }

  @Nullable
  @Override
  public String seat_id() {
    return seat_id;
  }

  @Override
  public String toString() {
    return "PropInfo{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "icon_png_url=" + icon_png_url + ", "
        + "icon_url=" + icon_url + ", "
        + "duration=" + duration + ", "
        + "icon_rank=" + icon_rank + ", "
        + "result_url=" + result_url + ", "
        + "seat_id=" + seat_id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PropInfo passes this test, not only this class, and the other side is read through its
    // accessors, so a different subclass holding equal values counts as equal.
    if (o instanceof PropInfo) {
      PropInfo that = (PropInfo) o;
      // Required fields are compared with equals directly because the constructor guarantees they
      // are non-null. The nullable ones treat two nulls as equal and a null against a non-null as
      // unequal.
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.type.equals(that.type()))
           && (this.icon_png_url.equals(that.icon_png_url()))
           && (this.icon_url.equals(that.icon_url()))
           && (this.duration == that.duration())
           && ((this.icon_rank == null) ? (that.icon_rank() == null) : this.icon_rank.equals(that.icon_rank()))
           && ((this.result_url == null) ? (that.result_url() == null) : this.result_url.equals(that.result_url()))
           && ((this.seat_id == null) ? (that.seat_id() == null) : this.seat_id.equals(that.seat_id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
    // field's hash, with a null contributing 0; int overflow simply wraps. The first step gives
    // 1000003 before id's hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= icon_png_url.hashCode();
    h *= 1000003;
    h ^= icon_url.hashCode();
    h *= 1000003;
    h ^= duration;
    h *= 1000003;
    h ^= (icon_rank == null) ? 0 : icon_rank.hashCode();
    h *= 1000003;
    h ^= (result_url == null) ? 0 : result_url.hashCode();
    h *= 1000003;
    h ^= (seat_id == null) ? 0 : seat_id.hashCode();
    return h;
  }

}
