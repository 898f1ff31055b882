/*
 * Gives CompetitionInfo value semantics with no properties: every CompetitionInfo equals every
 * other, the hash is a constant 1, and toString prints empty braces.
 */
package com.dalvebex.model.knockout.types;

abstract class $AutoValue_CompetitionInfo extends CompetitionInfo {

  $AutoValue_CompetitionInfo() {
  }

  @Override
  public String toString() {
    return "CompetitionInfo{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CompetitionInfo) {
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
