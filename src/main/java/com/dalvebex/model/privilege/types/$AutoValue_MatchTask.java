/*
 * A value with no properties: every MatchTask equals every other, and all of them share hash 1 and
 * the text "MatchTask{}".
 */
package com.dalvebex.model.privilege.types;

abstract class $AutoValue_MatchTask extends MatchTask {

  $AutoValue_MatchTask() {
  }

  @Override
  public String toString() {
    return "MatchTask{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchTask) {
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
