/*
 * Value implementation of UserAchievement that wraps one nullable list of AchievementInfo, with
 * toString, equals and hashCode built from that list.
 */
package com.dalvebex.model.achievement.types;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_UserAchievement extends UserAchievement {

  private final List<AchievementInfo> achievements;

  $AutoValue_UserAchievement(
      @Nullable List<AchievementInfo> achievements) {
    this.achievements = achievements;
  }

  @Nullable
  @Override
  public List<AchievementInfo> achievements() {
    return achievements;
  }

  @Override
  public String toString() {
    return "UserAchievement{"
        + "achievements=" + achievements
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAchievement) {
      UserAchievement that = (UserAchievement) o;
      // Two wrappers around null lists are equal; otherwise equality is List.equals, which
      // compares the elements in order.
      return (this.achievements == null) ? (that
          .achievements() == null) : this.achievements.equals(that.achievements());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list contributes 0, so a wrapper around null hashes to 1000003.
    h ^= (achievements == null) ? 0 : achievements.hashCode();
    return h;
  }

}
