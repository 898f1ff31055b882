/*
 * Holds three required String values, level, score and unit, with equals, hashCode and toString
 * over them.
 */
package com.dalvebex.model.game.types;

abstract class $AutoValue_LevelResult extends LevelResult {

  private final String level;

  private final String score;

  private final String unit;

  /**
   * Checks level, score and unit in that order and throws NullPointerException naming the first
   * null one, so with both score and unit null the message names score.
   */
  $AutoValue_LevelResult(
      String level,
      String score,
      String unit) {
    if (level == null) {
      throw new NullPointerException("Null level");
    }
    this.level = level;
    if (score == null) {
      throw new NullPointerException("Null score");
    }
    this.score = score;
    if (unit == null) {
      throw new NullPointerException("Null unit");
    }
    this.unit = unit;
  }

  @Override
  public String level() {
    return level;
  }

  @Override
  public String score() {
    return score;
  }

  @Override
  public String unit() {
    return unit;
  }

  @Override
  public String toString() {
    return "LevelResult{"
        + "level=" + level + ", "
        + "score=" + score + ", "
        + "unit=" + unit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LevelResult) {
      LevelResult that = (LevelResult) o;
      // The constructor guarantees all three fields are non-null, so equals and hashCode call them
      // directly without null guards.
      return (this.level.equals(that.level()))
           && (this.score.equals(that.score()))
           && (this.unit.equals(that.unit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= level.hashCode();
    h *= 1000003;
    h ^= score.hashCode();
    h *= 1000003;
    h ^= unit.hashCode();
    return h;
  }

}
