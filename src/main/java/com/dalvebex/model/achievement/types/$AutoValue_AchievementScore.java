/*
 * Immutable score record of two counts and a level name. Equals and hashCode compare all three
 * fields, and toString prints them in declaration order.
 */
package com.dalvebex.model.achievement.types;

abstract class $AutoValue_AchievementScore extends AchievementScore {

  private final int win_count;
  private final int king_count;
  private final String level;

  $AutoValue_AchievementScore(
      int win_count,
      int king_count,
      String level) {
    this.win_count = win_count;
    this.king_count = king_count;
    // Only level is null-checked because the two counts are primitive ints and cannot be null. A
    // null level fails here with a NullPointerException naming the field.
    if (level == null) {
      throw new NullPointerException("Null level");
    }
    this.level = level;
  }

  @Override
  public int win_count() {
    return win_count;
  }

  @Override
  public int king_count() {
    return king_count;
  }

  @Override
  public String level() {
    return level;
  }

  @Override
  public String toString() {
    return "AchievementScore{"
        + "win_count=" + win_count + ", "
        + "king_count=" + king_count + ", "
        + "level=" + level
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AchievementScore) {
      AchievementScore that = (AchievementScore) o;
      return (this.win_count == that.win_count())
           && (this.king_count == that.king_count())
           && (this.level.equals(that.level()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the order win_count, king_count, level, multiplying by 1000003 before
    // each XOR, so swapping the two counts usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= win_count;
    h$ *= 1000003;
    h$ ^= king_count;
    h$ *= 1000003;
    h$ ^= level.hashCode();
    return h$;
  }

}
