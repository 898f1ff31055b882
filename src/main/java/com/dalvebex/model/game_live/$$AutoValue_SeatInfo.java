/*
 * Holds one seat record of six fields, compared and hashed by value. Five fields are nullable
 * references and the constructor checks none of them; room_user_gift_rank_score is the only
 * primitive. equals and hashCode visit the same six fields in the same order and are null-safe for
 * every reference field, so equal instances always hash alike.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.types.BasicUser;

abstract class $$AutoValue_SeatInfo extends SeatInfo {

  private final String seat_id;
  private final BasicUser user;
  /**
   * status, uid and voice_status are boxed so that absence stays null rather than 0; callers who
   * unbox must check for null first.
   */
  private final Integer status;
  private final Long uid;
  private final Integer voice_status;
  /**
   * Always has a value, 0 when the caller passes 0.
   */
  private final long room_user_gift_rank_score;

  /**
   * Stores each argument as given, so every reference field may be null and any long is accepted
   * for the score.
   */
  $$AutoValue_SeatInfo(
      @Nullable String seat_id,
      @Nullable BasicUser user,
      @Nullable Integer status,
      @Nullable Long uid,
      @Nullable Integer voice_status,
      long room_user_gift_rank_score) {
    this.seat_id = seat_id;
    this.user = user;
    this.status = status;
    this.uid = uid;
    this.voice_status = voice_status;
    this.room_user_gift_rank_score = room_user_gift_rank_score;
  }

  @Nullable
  @Override
  public String seat_id() {
    return seat_id;
  }

  @Nullable
  @Override
  public BasicUser user() {
    return user;
  }

  @Nullable
  @Override
  public Integer status() {
    return status;
  }

  @Nullable
  @Override
  public Long uid() {
    return uid;
  }

  @Nullable
  @Override
  public Integer voice_status() {
    return voice_status;
  }

  @Override
  public long room_user_gift_rank_score() {
    return room_user_gift_rank_score;
  }

  @Override
  public String toString() {
    return "SeatInfo{"
        + "seat_id=" + seat_id + ", "
        + "user=" + user + ", "
        + "status=" + status + ", "
        + "uid=" + uid + ", "
        + "voice_status=" + voice_status + ", "
        + "room_user_gift_rank_score=" + room_user_gift_rank_score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Works with any SeatInfo, comparing through its accessors.
    if (o instanceof SeatInfo) {
      SeatInfo that = (SeatInfo) o;
      // Each nullable field matches when both are null or equals says so. Integer and Long equals
      // compare values, so two separately boxed 5s match, but an Integer never equals a Long.
      return (this.seat_id == null ? that.seat_id() == null : this.seat_id.equals(that.seat_id()))
           && (this.user == null ? that.user() == null : this.user.equals(that.user()))
           && (this.status == null ? that.status() == null : this.status.equals(that.status()))
           && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
           && (this.voice_status == null ? that.voice_status() == null : this.voice_status.equals(that.voice_status()))
           && (this.room_user_gift_rank_score == that.room_user_gift_rank_score());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 then XORs its hash, with 0 for a null
    // field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (seat_id == null) ? 0 : seat_id.hashCode();
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : uid.hashCode();
    h$ *= 1000003;
    h$ ^= (voice_status == null) ? 0 : voice_status.hashCode();
    h$ *= 1000003;
    // Folds the long's high half into its low half: a score of 1L << 32 hashes to 1, the same as a
    // score of 1.
    h$ ^= (int) ((room_user_gift_rank_score >>> 32) ^ room_user_gift_rank_score);
    return h$;
  }

}
