/*
 * Base of GameChallengeSingleRecord, which declares no properties. toString yields the type name
 * with empty braces, equals holds for any pair of GameChallengeSingleRecord objects, and hashCode
 * always returns 1, consistent with that equality.
 */
package com.dalvebex.model.game.challenge;

abstract class $AutoValue_GameChallengeSingleRecord extends GameChallengeSingleRecord {

  $AutoValue_GameChallengeSingleRecord() {
  }

  @Override
  public String toString() {
    return "GameChallengeSingleRecord{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameChallengeSingleRecord) {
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
