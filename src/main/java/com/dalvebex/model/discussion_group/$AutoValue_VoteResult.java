/*
 * Represents a vote result with no fields: any two VoteResult instances are equal, hashCode is the
 * constant 1, and toString prints an empty body.
 */
package com.dalvebex.model.discussion_group;

abstract class $AutoValue_VoteResult extends VoteResult {

  $AutoValue_VoteResult() {
  }

  @Override
  public String toString() {
    return "VoteResult{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VoteResult) {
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
