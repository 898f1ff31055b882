/*
 * Gives KnockoutSyncData value semantics with no properties: every KnockoutSyncData equals every
 * other, each hashes to the constant 1, and toString shows empty braces.
 */
package com.dalvebex.model.knockout.types;

abstract class $AutoValue_KnockoutSyncData extends KnockoutSyncData {

  $AutoValue_KnockoutSyncData() {
  }

  @Override
  public String toString() {
    return "KnockoutSyncData{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KnockoutSyncData) {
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
