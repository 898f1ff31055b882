/*
 * Gives KnockoutCompetitionsPatch value semantics with no properties: any instance equals any
 * other KnockoutCompetitionsPatch, the hash is always 1, and toString shows empty braces.
 */
package com.dalvebex.model.knockout;

abstract class $AutoValue_KnockoutCompetitionsPatch extends KnockoutCompetitionsPatch {

  $AutoValue_KnockoutCompetitionsPatch() {
  }

  @Override
  public String toString() {
    return "KnockoutCompetitionsPatch{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KnockoutCompetitionsPatch) {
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
