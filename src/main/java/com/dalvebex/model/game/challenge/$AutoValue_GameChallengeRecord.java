/*
 * Base of GameChallengeRecord, which has no properties. toString prints only the type name and
 * empty braces, every GameChallengeRecord equals every other, and hashCode is the constant 1 to
 * match.
 */
package com.dalvebex.model.game.challenge;

abstract class $AutoValue_GameChallengeRecord extends GameChallengeRecord {

  $AutoValue_GameChallengeRecord() {
  }

  @Override
  public String toString() {
    return "GameChallengeRecord{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameChallengeRecord) {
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
