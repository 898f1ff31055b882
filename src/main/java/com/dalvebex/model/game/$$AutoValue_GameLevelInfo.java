/*
 * Immutable storage behind GameLevelInfo: six primitive values, five ints and one boolean, stored
 * as given and compared, hashed and printed field by field. No field is boxed, so nothing can be
 * null and the constructor performs no checks. It also enforces no relation among the level and
 * point values; for example, experience_point is not checked against either line value.
 */
package com.dalvebex.model.game;

abstract class $$AutoValue_GameLevelInfo extends GameLevelInfo {

  private final int level;
  private final int experience_point;
  private final int level_experience_point_line;
  private final int prev_level_experience_point_line;
  private final int incr_experience_point;
  private final boolean can_incr_game_experience_point;

  $$AutoValue_GameLevelInfo(
      int level,
      int experience_point,
      int level_experience_point_line,
      int prev_level_experience_point_line,
      int incr_experience_point,
      boolean can_incr_game_experience_point) {
    this.level = level;
    this.experience_point = experience_point;
    this.level_experience_point_line = level_experience_point_line;
    this.prev_level_experience_point_line = prev_level_experience_point_line;
    this.incr_experience_point = incr_experience_point;
    this.can_incr_game_experience_point = can_incr_game_experience_point;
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
  public int prev_level_experience_point_line() {
    return prev_level_experience_point_line;
  }

  @Override
  public int incr_experience_point() {
    return incr_experience_point;
  }

  @Override
  public boolean can_incr_game_experience_point() {
    return can_incr_game_experience_point;
  }

  @Override
  public String toString() {
    return "GameLevelInfo{"
        + "level=" + level + ", "
        + "experience_point=" + experience_point + ", "
        + "level_experience_point_line=" + level_experience_point_line + ", "
        + "prev_level_experience_point_line=" + prev_level_experience_point_line + ", "
        + "incr_experience_point=" + incr_experience_point + ", "
        + "can_incr_game_experience_point=" + can_incr_game_experience_point
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameLevelInfo) {
      GameLevelInfo that = (GameLevelInfo) o;
      // Each primitive is compared with plain ==, and equality holds against any GameLevelInfo
      // implementation whose six accessors return the same values.
      return (this.level == that.level())
           && (this.experience_point == that.experience_point())
           && (this.level_experience_point_line == that.level_experience_point_line())
           && (this.prev_level_experience_point_line == that.prev_level_experience_point_line())
           && (this.incr_experience_point == that.incr_experience_point())
           && (this.can_incr_game_experience_point == that.can_incr_game_experience_point());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // ints are mixed in by their raw value; a level of 2 XORs the bit pattern 10 into the running
    // hash after it is multiplied.
    h$ ^= level;
    h$ *= 1000003;
    h$ ^= experience_point;
    h$ *= 1000003;
    h$ ^= level_experience_point_line;
    h$ *= 1000003;
    h$ ^= prev_level_experience_point_line;
    h$ *= 1000003;
    h$ ^= incr_experience_point;
    h$ *= 1000003;
    // 1231 and 1237 are what Boolean.hashCode returns for true and false, so this matches hashing
    // the boxed value.
    h$ ^= can_incr_game_experience_point ? 1231 : 1237;
    return h$;
  }

}
