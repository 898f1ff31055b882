/*
 * Gives WeekPrizeRankData value semantics with no properties: every WeekPrizeRankData equals every
 * other, the hash is always 1, and toString prints empty braces.
 */
package com.dalvebex.model.knockout.types;

abstract class $AutoValue_WeekPrizeRankData extends WeekPrizeRankData {

  $AutoValue_WeekPrizeRankData() {
  }

  @Override
  public String toString() {
    return "WeekPrizeRankData{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeekPrizeRankData) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
