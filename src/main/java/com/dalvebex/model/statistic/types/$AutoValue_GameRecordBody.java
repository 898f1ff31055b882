/*
 * Holds an immutable GameRecordBody of three nullable strings, exit_from, score and result, with
 * toString, equals and hashCode built on those values.
 */
package com.dalvebex.model.statistic.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_GameRecordBody extends GameRecordBody {

  private final String exit_from;

  private final String score;

  private final String result;

  $AutoValue_GameRecordBody(
      @Nullable String exit_from,
      @Nullable String score,
      @Nullable String result) {
    // Stores each string as given; null is allowed for all three.
    this.exit_from = exit_from;
    this.score = score;
    this.result = result;
  }

  @Nullable
  @Override
  public String exit_from() {
    return exit_from;
  }

  @Nullable
  @Override
  public String score() {
    return score;
  }

  @Nullable
  @Override
  public String result() {
    return result;
  }

  @Override
  public String toString() {
    return "GameRecordBody{"
        + "exit_from=" + exit_from + ", "
        + "score=" + score + ", "
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameRecordBody) {
      GameRecordBody that = (GameRecordBody) o;
      // Each value matches only when both sides are null or equals() holds, read through the other
      // object's accessors, so any GameRecordBody with the same three strings counts as equal.
      return (this.exit_from == null ? that.exit_from() == null : this.exit_from.equals(that.exit_from()))
           && (this.score == null ? that.score() == null : this.score.equals(that.score()))
           && (this.result == null ? that.result() == null : this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each string's hash in field order, with 0 for null; all
    // three null gives 1000003³, wrapping in int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (exit_from == null) ? 0 : exit_from.hashCode();
    h *= 1000003;
    h ^= (score == null) ? 0 : score.hashCode();
    h *= 1000003;
    h ^= (result == null) ? 0 : result.hashCode();
    return h;
  }

}
