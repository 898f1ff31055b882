/*
 * Gives CompetitionResult value semantics with no properties: every CompetitionResult equals every
 * other, each hashes to 1, and each prints as empty braces.
 */
package com.dalvebex.model.knockout.types;

abstract class $AutoValue_CompetitionResult extends CompetitionResult {

  $AutoValue_CompetitionResult() {
  }

  @Override
  public String toString() {
    return "CompetitionResult{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CompetitionResult) {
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
