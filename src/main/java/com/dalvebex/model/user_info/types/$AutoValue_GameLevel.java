/*
 * Stores a level together with two experience-point ints, with field-wise equality and a hash
 * built from all three in declaration order. The constructor accepts any int values without range
 * checks.
 */
package com.dalvebex.model.user_info.types;

abstract class $AutoValue_GameLevel extends GameLevel {

  private final int level;
  private final int experience_point;
  private final int level_experience_point_line;

  $AutoValue_GameLevel(
      int level,
      int experience_point,
      int level_experience_point_line) {
    this.level = level;
    this.experience_point = experience_point;
    this.level_experience_point_line = level_experience_point_line;
  }

  @Override
  public int level() {
    return level;
  }

  @Override
  public int experience_point() {
    return experience_point;
  }

  @Override
  public int level_experience_point_line() {
    return level_experience_point_line;
  }

  @Override
  public String toString() {
    return "GameLevel{"
        + "level=" + level + ", "
        + "experience_point=" + experience_point + ", "
        + "level_experience_point_line=" + level_experience_point_line
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameLevel) {
      GameLevel that = (GameLevel) o;
      return (this.level == that.level())
           && (this.experience_point == that.experience_point())
           && (this.level_experience_point_line == that.level_experience_point_line());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the same multiply-by-1000003-then-XOR step for each field. Swapping experience_point
    // and level_experience_point_line therefore usually changes the hash, because position
    // matters.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= level;
    h$ *= 1000003;
    h$ ^= experience_point;
    h$ *= 1000003;
    h$ ^= level_experience_point_line;
    return h$;
  }

}
