/*
 * Immutable value bundling a required MatchUser and Fight with an optional user_type string and an
 * optional Integer ai_grade. A null user or fight throws NullPointerException naming the field,
 * while the optional fields are stored as given. equals compares all four fields through the
 * FightData accessors, and hashCode mixes them in declaration order.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

abstract class $$AutoValue_FightData extends FightData {

  private final String user_type;
  private final MatchUser user;
  private final Fight fight;
  private final Integer ai_grade;

  $$AutoValue_FightData(
      @Nullable String user_type,
      MatchUser user,
      Fight fight,
      @Nullable Integer ai_grade) {
    this.user_type = user_type;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (fight == null) {
      throw new NullPointerException("Null fight");
    }
    this.fight = fight;
    this.ai_grade = ai_grade;
  }

  @Override
  @Nullable
  public String user_type() {
    return user_type;
  }

  @Override
  public MatchUser user() {
    return user;
  }

  @Override
  public Fight fight() {
    return fight;
  }

  @Override
  @Nullable
  public Integer ai_grade() {
    return ai_grade;
  }

  @Override
  public String toString() {
    return "FightData{"
        + "user_type=" + user_type
        + ", user=" + user
        + ", fight=" + fight
        + ", ai_grade=" + ai_grade
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FightData) {
      FightData that = (FightData) o;
      // Each optional field matches only when both sides are null or both are equal. ai_grade
      // compares Integer values, not references, so two separately boxed 300s are equal.
      return ((this.user_type == null) ? (that.user_type() == null) : this.user_type.equals(that.user_type()))
          && (this.user.equals(that.user()))
          && (this.fight.equals(that.fight()))
          && ((this.ai_grade == null) ? (that.ai_grade() == null) : this.ai_grade.equals(that.ai_grade()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (user_type == null) ? 0 : user_type.hashCode();
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= fight.hashCode();
    h$ *= 1000003;
    // A null ai_grade contributes 0, and a non-null one contributes its own int value. So ai_grade
    // 0 and null give the same step here, while equals still tells them apart.
    h$ ^= (ai_grade == null) ? 0 : ai_grade.hashCode();
    return h$;
  }

}
