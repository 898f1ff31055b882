/*
 * Gives CharmInfo value semantics with no fields. Every CharmInfo equals every other, prints as
 * "CharmInfo{}" and hashes to 1.
 */
package com.dalvebex.model.user_info;

abstract class $AutoValue_CharmInfo extends CharmInfo {

  $AutoValue_CharmInfo() {
  }

  @Override
  public String toString() {
    return "CharmInfo{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CharmInfo) {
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
