/*
 * Holds a required message_id string, a red_envelope_id, a uid, an optional name, a long
 * coin_amount and an is_end flag as an immutable value. The constructor rejects a null message_id,
 * which lets equals and hashCode call message_id directly while treating name null-safely.
 * Equality compares all six values against any RedEnvelopeSnatchIMInfo through its accessors.
 */
package com.dalvebex.model.red_envelopes;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.UserInfoModel;

abstract class $AutoValue_RedEnvelopeSnatchIMInfo extends RedEnvelopeSnatchIMInfo {

  private final String message_id;

  private final long red_envelope_id;

  private final long uid;

  private final String name;

  private final long coin_amount;

  private final boolean is_end;

  $AutoValue_RedEnvelopeSnatchIMInfo(
      String message_id,
      long red_envelope_id,
      long uid,
      @Nullable String name,
      long coin_amount,
      boolean is_end) {
    // Fails fast with NullPointerException("Null message_id") before any field is set, so no
    // instance ever has a null message_id.
    if (message_id == null) {
      throw new NullPointerException("Null message_id");
    }
    this.message_id = message_id;
    this.red_envelope_id = red_envelope_id;
    this.uid = uid;
    this.name = name;
    this.coin_amount = coin_amount;
    this.is_end = is_end;
  }

  @Override
  public String message_id() {
    return message_id;
  }

  @Override
  public long red_envelope_id() {
    return red_envelope_id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Override
  public long coin_amount() {
    return coin_amount;
  }

  @Override
  public boolean is_end() {
    return is_end;
  }

  @Override
  public String toString() {
    return "RedEnvelopeSnatchIMInfo{"
        + "message_id=" + message_id + ", "
        + "red_envelope_id=" + red_envelope_id + ", "
        + "uid=" + uid + ", "
        + "name=" + name + ", "
        + "coin_amount=" + coin_amount + ", "
        + "is_end=" + is_end
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedEnvelopeSnatchIMInfo) {
      RedEnvelopeSnatchIMInfo that = (RedEnvelopeSnatchIMInfo) o;
      // message_id is compared first; another implementation whose message_id() returns null
      // compares unequal here, since String.equals(null) is false.
      return (this.message_id.equals(that.message_id()))
           && (this.red_envelope_id == that.red_envelope_id())
           && (this.uid == that.uid())
           && (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.coin_amount == that.coin_amount())
           && (this.is_end == that.is_end());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Called without a null check because the constructor guarantees a value.
    h ^= message_id.hashCode();
    h *= 1000003;
    h ^= (int) ((red_envelope_id >>> 32) ^ red_envelope_id);
    h *= 1000003;
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (int) ((coin_amount >>> 32) ^ coin_amount);
    h *= 1000003;
    // is_end adds 1231 when true and 1237 when false.
    h ^= is_end ? 1231 : 1237;
    return h;
  }

}
