/*
 * Immutable value wrapping a single non-null MatchUser; equality, hash and string form delegate to
 * that user's own methods.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

abstract class $AutoValue_MatchSuccessData extends MatchSuccessData {
  private final MatchUser user;

  $AutoValue_MatchSuccessData(
    MatchUser user) {
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @Override
  public MatchUser user() {
    return user;
  }

  @Override
  public String toString() {
    return "MatchSuccessData{"
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchSuccessData) {
      MatchSuccessData that = (MatchSuccessData) o;
      return (this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starting from 1 times 1000003 and XOR-ing in the user's hash gives equal users equal hashes,
    // which keeps hashCode consistent with equals.
    h *= 1000003;
    h ^= user.hashCode();
    return h;
  }

}
