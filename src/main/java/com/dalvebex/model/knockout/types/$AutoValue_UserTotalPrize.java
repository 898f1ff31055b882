/*
 * Gives UserTotalPrize value semantics with no properties: every UserTotalPrize equals every
 * other, all hash to 1, and toString shows empty braces.
 */
package com.dalvebex.model.knockout.types;

abstract class $AutoValue_UserTotalPrize extends UserTotalPrize {

  $AutoValue_UserTotalPrize() {
  }

  @Override
  public String toString() {
    return "UserTotalPrize{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserTotalPrize) {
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
