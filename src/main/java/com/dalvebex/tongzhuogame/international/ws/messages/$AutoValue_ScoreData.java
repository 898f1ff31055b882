/*
 * Immutable value holding a non-null list of UserScore entries; equality, hashing and the string
 * form all come from that list alone.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import java.util.List;

abstract class $AutoValue_ScoreData extends ScoreData {
  private final List<UserScore> room_seat_user_gift_rank_score;

  $AutoValue_ScoreData(
    List<UserScore> room_seat_user_gift_rank_score) {
    // Failing fast here means the accessor, equals and hashCode below can dereference the list
    // without a null check.
    if (room_seat_user_gift_rank_score == null) {
      throw new NullPointerException("Null room_seat_user_gift_rank_score");
    }
    this.room_seat_user_gift_rank_score = room_seat_user_gift_rank_score;
  }

  @Override
  public List<UserScore> room_seat_user_gift_rank_score() {
    return room_seat_user_gift_rank_score;
  }

  @Override
  public String toString() {
    return "ScoreData{"
        + "room_seat_user_gift_rank_score=" + room_seat_user_gift_rank_score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScoreData) {
      ScoreData that = (ScoreData) o;
      // List equality is order-sensitive, so the same scores in a different order are not equal.
      return (this.room_seat_user_gift_rank_score.equals(that.room_seat_user_gift_rank_score()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= room_seat_user_gift_rank_score.hashCode();
    return h;
  }

}
