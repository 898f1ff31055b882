/*
 * Base of GameChallengeSingleNext, which declares no properties. Its toString shows empty braces,
 * any two GameChallengeSingleNext objects compare equal, and all of them hash to 1, so equal
 * objects share a hash.
 */
package com.dalvebex.model.game.challenge;

abstract class $AutoValue_GameChallengeSingleNext extends GameChallengeSingleNext {

  $AutoValue_GameChallengeSingleNext() {
  }

  @Override
  public String toString() {
    return "GameChallengeSingleNext{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameChallengeSingleNext) {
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
