/*
 * Immutable pair of a user id and its room_user_gift_rank_score, both primitive longs, so there is
 * nothing to null-check.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

abstract class $AutoValue_UserScore extends UserScore {
  private final long uid;
  private final long room_user_gift_rank_score;

  $AutoValue_UserScore(
    long uid,
    long room_user_gift_rank_score) {
    this.uid = uid;
    this.room_user_gift_rank_score = room_user_gift_rank_score;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public long room_user_gift_rank_score() {
    return room_user_gift_rank_score;
  }

  @Override
  public String toString() {
    return "UserScore{"
        + "uid=" + uid + ", "
        + "room_user_gift_rank_score=" + room_user_gift_rank_score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserScore) {
      UserScore that = (UserScore) o;
      // Both longs must match exactly; the comparison goes through the other object's accessors.
      return (this.uid == that.uid())
          && (this.room_user_gift_rank_score == that.room_user_gift_rank_score());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode does;
    // for uid 5 this gives 5, and 1000003 XOR 5 = 1000006 before the next multiply.
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    h ^= (int) ((room_user_gift_rank_score >>> 32) ^ room_user_gift_rank_score);
    return h;
  }

}
