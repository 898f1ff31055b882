/*
 * Base of ChallengeScore, which has no properties. toString prints empty braces, any two
 * ChallengeScore instances are equal, and every hash is 1, which keeps equals and hashCode
 * consistent.
 */
package com.dalvebex.model.game.challenge;

abstract class $AutoValue_ChallengeScore extends ChallengeScore {

  $AutoValue_ChallengeScore() {
  }

  @Override
  public String toString() {
    return "ChallengeScore{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChallengeScore) {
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
