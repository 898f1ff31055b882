/*
 * Holds a single int status as an immutable value under GameChallengePatch, and any
 * GameChallengePatch whose status() returns the same int is equal to it.
 */
package com.dalvebex.model.game;

abstract class $AutoValue_GameChallengePatch extends GameChallengePatch {

  private final int status;

  $AutoValue_GameChallengePatch(
      int status) {
    this.status = status;
  }

  @Override
  public int status() {
    return status;
  }

  @Override
  public String toString() {
    return "GameChallengePatch{"
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameChallengePatch) {
      GameChallengePatch that = (GameChallengePatch) o;
      return (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is 1000003 XOR status, so status 0 hashes to 1000003 and status 1 hashes to
    // 1000002.
    h$ ^= status;
    return h$;
  }

}
