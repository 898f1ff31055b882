/*
 * Immutable value holding a user, a double score and a level string, with equality and hashing
 * over all three. user and level are required: the constructor throws NullPointerException when
 * either is null. That guarantee is why equals and hashCode call them without null checks.
 */
package com.dalvebex.model.game.types;

import com.dalvebex.model.user_info.types.BasicUser;

abstract class $AutoValue_CollaborationPersonalItemData extends CollaborationPersonalItemData {

  private final BasicUser user;
  private final double score;
  private final String level;

  $AutoValue_CollaborationPersonalItemData(
      BasicUser user,
      double score,
      String level) {
    // The checks run in field order, so when both user and level are null the message names user.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    this.score = score;
    if (level == null) {
      throw new NullPointerException("Null level");
    }
    this.level = level;
  }

  @Override
  public BasicUser user() {
    return user;
  }

  @Override
  public double score() {
    return score;
  }

  @Override
  public String level() {
    return level;
  }

  @Override
  public String toString() {
    return "CollaborationPersonalItemData{"
        + "user=" + user + ", "
        + "score=" + score + ", "
        + "level=" + level
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CollaborationPersonalItemData) {
      CollaborationPersonalItemData that = (CollaborationPersonalItemData) o;
      return (this.user.equals(that.user()))
           && (Double.doubleToLongBits(this.score) == Double.doubleToLongBits(that.score()))
           && (this.level.equals(that.level()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    // Folds the double's 64 bits into an int by XOR-ing the high 32 bits onto the low 32, the same
    // result Double.hashCode gives.
    h$ ^= (int) ((Double.doubleToLongBits(score) >>> 32) ^ Double.doubleToLongBits(score));
    h$ *= 1000003;
    h$ ^= level.hashCode();
    return h$;
  }

}
