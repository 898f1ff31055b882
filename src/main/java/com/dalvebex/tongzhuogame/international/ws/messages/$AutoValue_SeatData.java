/*
 * Holds an immutable SeatData value with three optional fields, action, seat_id and the voice_seat
 * SeatInfo, any of which may be null. Its text, equality and hashing cover all three, with null
 * treated as a value in its own right.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.dalvebex.model.game_live.SeatInfo;

abstract class $AutoValue_SeatData extends SeatData {

  private final String action;
  private final String seat_id;
  private final SeatInfo voice_seat;

  /**
   * No null checks are done, so a seat message may carry any subset of the three fields.
   */
  $AutoValue_SeatData(
      @Nullable String action,
      @Nullable String seat_id,
      @Nullable SeatInfo voice_seat) {
    this.action = action;
    this.seat_id = seat_id;
    this.voice_seat = voice_seat;
  }

  @Nullable
  @Override
  public String action() {
    return action;
  }

  @Nullable
  @Override
  public String seat_id() {
    return seat_id;
  }

  @Nullable
  @Override
  public SeatInfo voice_seat() {
    return voice_seat;
  }

  @Override
  public String toString() {
    return "SeatData{"
        + "action=" + action + ", "
        + "seat_id=" + seat_id + ", "
        + "voice_seat=" + voice_seat
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeatData) {
      SeatData that = (SeatData) o;
      // Fields are compared one by one, with null equal only to null; voice_seat relies on
      // SeatInfo's own equals, and the other side is read through its accessors.
      return ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
           && ((this.seat_id == null) ? (that.seat_id() == null) : this.seat_id.equals(that.seat_id()))
           && ((this.voice_seat == null) ? (that.voice_seat() == null) : this.voice_seat.equals(that.voice_seat()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as multiply by 1000003 then XOR, with null contributing 0, so the
    // result depends on which field holds which value and stays consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (action == null) ? 0 : this.action.hashCode();
    h *= 1000003;
    h ^= (seat_id == null) ? 0 : this.seat_id.hashCode();
    h *= 1000003;
    h ^= (voice_seat == null) ? 0 : this.voice_seat.hashCode();
    return h;
  }

}
