/*
 * Gives PrizeRankData value semantics with no properties: every PrizeRankData equals every other,
 * each hashes to 1, and toString prints empty braces.
 */
package com.dalvebex.model.knockout.types;

abstract class $AutoValue_PrizeRankData extends PrizeRankData {

  $AutoValue_PrizeRankData() {
  }

  @Override
  public String toString() {
    return "PrizeRankData{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrizeRankData) {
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
