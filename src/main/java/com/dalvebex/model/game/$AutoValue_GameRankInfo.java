/*
 * Holds one ranking entry as an immutable value under GameRankInfo: a float score, an optional
 * unit string and a required ApiUser. equals and hashCode use all three fields.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.types.ApiUser;

abstract class $AutoValue_GameRankInfo extends GameRankInfo {

  private final float score;
  private final String unit;
  private final ApiUser user;

  $AutoValue_GameRankInfo(
      float score,
      @Nullable String unit,
      ApiUser user) {
    this.score = score;
    this.unit = unit;
    // A null user is refused with a NullPointerException that names the field, so user() and the
    // equality code can rely on it being present.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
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
  public ApiUser user() {
    return user;
  }

  @Override
  public String toString() {
    return "GameRankInfo{"
        + "score=" + score + ", "
        + "unit=" + unit + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameRankInfo) {
      GameRankInfo that = (GameRankInfo) o;
      // Scores are compared by their bit patterns rather than with ==. As a result NaN equals NaN
      // while 0.0f and -0.0f are unequal, and hashCode uses the same bits so the two stay
      // consistent.
      return (Float.floatToIntBits(this.score) == Float.floatToIntBits(that.score()))
           && (this.unit == null ? that.unit() == null : this.unit.equals(that.unit()))
           && (this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(score);
    h$ *= 1000003;
    h$ ^= (unit == null) ? 0 : unit.hashCode();
    h$ *= 1000003;
    h$ ^= user.hashCode();
    return h$;
  }

}
