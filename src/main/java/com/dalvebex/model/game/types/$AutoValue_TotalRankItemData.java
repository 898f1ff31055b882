/*
 * Immutable ranking entry holding a required user plus uid, start_at, end_at, win_point, score and
 * unit. Only user is null-checked; start_at, end_at and unit may be null. equals and hashCode
 * cover all seven values, handling the three optional strings null-safely and comparing the
 * primitives directly.
 */
package com.dalvebex.model.game.types;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.types.BasicUser;

abstract class $AutoValue_TotalRankItemData extends TotalRankItemData {

  private final BasicUser user;
  private final long uid;
  private final String start_at;
  private final String end_at;
  private final int win_point;
  private final float score;
  private final String unit;

  $AutoValue_TotalRankItemData(
      BasicUser user,
      long uid,
      @Nullable String start_at,
      @Nullable String end_at,
      int win_point,
      float score,
      @Nullable String unit) {
    // user is the only reference the constructor rejects when null, which lets equals and hashCode
    // call user.equals and user.hashCode without a guard.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    // uid is stored independently of user, and equality requires both to match.
    this.uid = uid;
    this.start_at = start_at;
    this.end_at = end_at;
    this.win_point = win_point;
    this.score = score;
    this.unit = unit;
  }

  @Override
  public BasicUser user() {
    return user;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Nullable
  @Override
  public String start_at() {
    return start_at;
  }

  @Nullable
  @Override
  public String end_at() {
    return end_at;
  }

  @Override
  public int win_point() {
    return win_point;
  }

  @Override
  public float score() {
    return score;
  }

  @Nullable
  @Override
  public String unit() {
    return unit;
  }

  @Override
  public String toString() {
    return "TotalRankItemData{"
        + "user=" + user + ", "
        + "uid=" + uid + ", "
        + "start_at=" + start_at + ", "
        + "end_at=" + end_at + ", "
        + "win_point=" + win_point + ", "
        + "score=" + score + ", "
        + "unit=" + unit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TotalRankItemData) {
      TotalRankItemData that = (TotalRankItemData) o;
      return (this.user.equals(that.user()))
           && (this.uid == that.uid())
           && (this.start_at == null ? that.start_at() == null : this.start_at.equals(that.start_at()))
           && (this.end_at == null ? that.end_at() == null : this.end_at.equals(that.end_at()))
           && (this.win_point == that.win_point())
           && (Float.floatToIntBits(this.score) == Float.floatToIntBits(that.score()))
           && (this.unit == null ? that.unit() == null : this.unit.equals(that.unit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit uid into an int by XOR-ing its high half onto its low half, so for example
    // uid 1 and uid 4294967296 both contribute 1.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= (start_at == null) ? 0 : start_at.hashCode();
    h$ *= 1000003;
    h$ ^= (end_at == null) ? 0 : end_at.hashCode();
    h$ *= 1000003;
    h$ ^= win_point;
    h$ *= 1000003;
    // The float score enters the hash as its raw bits, consistent with the bit-based equals.
    h$ ^= Float.floatToIntBits(score);
    h$ *= 1000003;
    h$ ^= (unit == null) ? 0 : unit.hashCode();
    return h$;
  }

}
