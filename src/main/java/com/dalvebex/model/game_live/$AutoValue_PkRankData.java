/*
 * Pairs a BasicUser with an int score as an immutable value that compares by both fields. The
 * constructor rejects a null user, so equals and hashCode use user directly.
 */
package com.dalvebex.model.game_live;

import com.dalvebex.model.user_info.types.BasicUser;

abstract class $AutoValue_PkRankData extends PkRankData {

  private final BasicUser user;
  private final int score;

  $AutoValue_PkRankData(
      BasicUser user,
      int score) {
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    this.score = score;
  }

  @Override
  public BasicUser user() {
    return user;
  }

  @Override
  public int score() {
    return score;
  }

  @Override
  public String toString() {
    return "PkRankData{"
        + "user=" + user + ", "
        + "score=" + score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PkRankData) {
      PkRankData that = (PkRankData) o;
      // The user is compared through its own equals, and the score is compared numerically. Both
      // must match.
      return (this.user.equals(that.user()))
           && (this.score == that.score());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds in the user's hash first, then the score. Each field is preceded by a
    // multiplication by 1000003, so swapping values between fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= score;
    return h$;
  }

}
