/*
 * Immutable pair of a float score and an int rank, with equality, hashing and toString over both.
 * Neither property can be null.
 */
package com.dalvebex.model.game.types;

abstract class $AutoValue_SelfScoreData extends SelfScoreData {

  private final float score;
  private final int rank;

  $AutoValue_SelfScoreData(
      float score,
      int rank) {
    this.score = score;
    this.rank = rank;
  }

  @Override
  public float score() {
    return score;
  }

  @Override
  public int rank() {
    return rank;
  }

  @Override
  public String toString() {
    return "SelfScoreData{"
        + "score=" + score + ", "
        + "rank=" + rank
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelfScoreData) {
      SelfScoreData that = (SelfScoreData) o;
      // Compares floats by bit pattern, as Float.equals does, so NaN equals NaN while 0.0f and
      // -0.0f differ.
      return (Float.floatToIntBits(this.score) == Float.floatToIntBits(that.score()))
           && (this.rank == that.rank());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Uses the float's raw bits as its hash contribution, which stays consistent with the
    // bit-based equals.
    h$ ^= Float.floatToIntBits(score);
    h$ *= 1000003;
    h$ ^= rank;
    return h$;
  }

}
