/*
 * Holds a required BasicUser, an int win_point, a float score and an optional unit String, with
 * value-based equals, hashCode and toString.
 */
package com.dalvebex.model.game.types;

import com.dalvebex.model.user_info.types.BasicUser;

import javax.annotation.Nullable;

abstract class $AutoValue_RankItemData extends RankItemData {

  private final BasicUser user;

  private final int win_point;

  private final float score;

  @Nullable
  private final String unit;

  $AutoValue_RankItemData(
      BasicUser user,
      int win_point,
      float score,
      @Nullable String unit) {
    // Only user is null-checked, because win_point and score are primitives and unit is allowed to
    // stay null.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    this.win_point = win_point;
    this.score = score;
    this.unit = unit;
  }

  @Override
  public BasicUser user() {
    return user;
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
    return "RankItemData{"
        + "user=" + user + ", "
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
    if (o instanceof RankItemData) {
      RankItemData that = (RankItemData) o;
      return (this.user.equals(that.user()))
           && (this.win_point == that.win_point())
           && (Float.floatToIntBits(this.score) == Float.floatToIntBits(that.score()))
           && ((this.unit == null) ? (that.unit() == null) : this.unit.equals(that.unit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // BasicUser's own hashCode and equals decide how users compare, while win_point is XORed in as
    // its raw int.
    h ^= user.hashCode();
    h *= 1000003;
    h ^= win_point;
    h *= 1000003;
    h ^= Float.floatToIntBits(score);
    h *= 1000003;
    h ^= (unit == null) ? 0 : unit.hashCode();
    return h;
  }

}
