/*
 * An immutable RedenvelopTipInfo value with a long room_id and two nullable strings. equals
 * compares room_id by value and the strings null-safely. hashCode folds the long into 32 bits
 * before mixing it.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

abstract class $AutoValue_RedenvelopTipInfo extends RedenvelopTipInfo {

  private final long room_id;
  private final String avatar_url;
  private final String coin;

  $AutoValue_RedenvelopTipInfo(
      long room_id,
      @Nullable String avatar_url,
      @Nullable String coin) {
    this.room_id = room_id;
    this.avatar_url = avatar_url;
    this.coin = coin;
  }

  @Override
  public long room_id() {
    return room_id;
  }

  @Nullable
  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Nullable
  @Override
  public String coin() {
    return coin;
  }

  @Override
  public String toString() {
    return "RedenvelopTipInfo{"
        + "room_id=" + room_id + ", "
        + "avatar_url=" + avatar_url + ", "
        + "coin=" + coin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedenvelopTipInfo) {
      RedenvelopTipInfo that = (RedenvelopTipInfo) o;
      return (this.room_id == that.room_id())
           && ((this.avatar_url == null) ? (that.avatar_url() == null) : this.avatar_url.equals(that.avatar_url()))
           && ((this.coin == null) ? (that.coin() == null) : this.coin.equals(that.coin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long's upper 32 bits are XORed onto its lower 32, and the compound ^= keeps only the low
    // 32 bits as an int. For room_id 5 this adds 5. For 4294967297, 1 ^ 4294967297 = 4294967296,
    // whose low 32 bits are 0.
    h$ ^= (room_id >>> 32) ^ room_id;
    h$ *= 1000003;
    h$ ^= (avatar_url == null) ? 0 : this.avatar_url.hashCode();
    h$ *= 1000003;
    h$ ^= (coin == null) ? 0 : this.coin.hashCode();
    return h$;
  }

}
