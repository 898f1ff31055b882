/*
 * Holds an immutable record of six values (a score, a unit, a new-record flag, an optional level,
 * a next-level score and a rank) and gives it value semantics. equals, hashCode and toString all
 * read the same six fields, so records with equal fields compare equal and hash alike.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

abstract class $$AutoValue_GameResultInfo extends GameResultInfo {

  private final float score;
  private final String unit;
  private final boolean new_record;
  private final String level;
  private final float next_level_score;
  private final int rank;

  $$AutoValue_GameResultInfo(
      float score,
      String unit,
      boolean new_record,
      @Nullable String level,
      float next_level_score,
      int rank) {
    this.score = score;
    // unit is the only reference field that must be present, and a null fails construction at
    // once; level may stay null.
    if (unit == null) {
      throw new NullPointerException("Null unit");
    }
    this.unit = unit;
    this.new_record = new_record;
    this.level = level;
    this.next_level_score = next_level_score;
    this.rank = rank;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameResultInfo) {
      GameResultInfo that = (GameResultInfo) o;
      // Floats are compared by bit pattern, so NaN equals NaN but 0.0f and -0.0f differ. The other
      // side is read through its accessors, so any GameResultInfo with matching values counts as
      // equal.
      return (Float.floatToIntBits(this.score) == Float.floatToIntBits(that.score()))
           && (this.unit.equals(that.unit()))
           && (this.new_record == that.new_record())
           && (this.level == null ? that.level() == null : this.level.equals(that.level()))
           && (Float.floatToIntBits(this.next_level_score) == Float.floatToIntBits(that.next_level_score()))
           && (this.rank == that.rank());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(score);
    h *= 1000003;
    h ^= unit.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= new_record ? 1231 : 1237;
    h *= 1000003;
    h ^= (level == null) ? 0 : level.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(next_level_score);
    h *= 1000003;
    h ^= rank;
    return h;
  }

  @Nullable
  @Override
  public String level() {
    return level;
  }

  @Override
  public boolean new_record() {
    return new_record;
  }

  @Override
  public float next_level_score() {
    return next_level_score;
  }

  @Override
  public int rank() {
    return rank;
  }

  @Override
  public float score() {
    return score;
  }

  @Override
  public String toString() {
    return "GameResultInfo{"
         + "score=" + score + ", "
         + "unit=" + unit + ", "
         + "new_record=" + new_record + ", "
         + "level=" + level + ", "
         + "next_level_score=" + next_level_score + ", "
         + "rank=" + rank
        + "}";
  }

  @Override
  public String unit() {
    return unit;
  }

}
