/*
 * Immutable result of a float score and an optional level. Level may be null, and equals and
 * hashCode treat two null levels as equal.
 */
package com.dalvebex.model.collaboration;

import androidx.annotation.Nullable;

abstract class $AutoValue_CollaborationResult extends CollaborationResult {

  private final float score;
  private final String level;

  $AutoValue_CollaborationResult(
      float score,
      @Nullable String level) {
    this.score = score;
    this.level = level;
  }

  @Override
  public float score() {
    return score;
  }

  @Nullable
  @Override
  public String level() {
    return level;
  }

  @Override
  public String toString() {
    return "CollaborationResult{"
        + "score=" + score + ", "
        + "level=" + level
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CollaborationResult) {
      CollaborationResult that = (CollaborationResult) o;
      // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f are unequal,
      // which keeps equals consistent with hashCode.
      return (Float.floatToIntBits(this.score) == Float.floatToIntBits(that.score()))
           && (this.level == null ? that.level() == null : this.level.equals(that.level()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(score);
    h$ *= 1000003;
    // A null level contributes 0 to the hash.
    h$ ^= (level == null) ? 0 : level.hashCode();
    return h$;
  }

}
