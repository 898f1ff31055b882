/*
 * Gives UserWeekPrize value semantics with no properties: every UserWeekPrize equals every other,
 * each hashes to 1, and each prints as empty braces.
 */
package com.dalvebex.model.knockout.types;

abstract class $AutoValue_UserWeekPrize extends UserWeekPrize {

  $AutoValue_UserWeekPrize() {
  }

  @Override
  public String toString() {
    return "UserWeekPrize{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserWeekPrize) {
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
