/*
 * Immutable value pairing two required users, user and with_user, with a double score. Accessors
 * return the stored fields, and equals, hashCode and toString all use the three values. The
 * constructor rejects a null user or with_user with NullPointerException, so the later methods
 * dereference them without checks.
 */
package com.dalvebex.model.game.types;

import com.dalvebex.model.user_info.types.BasicUser;

abstract class $AutoValue_CollaborationTotalItemData extends CollaborationTotalItemData {

  private final BasicUser user;
  private final BasicUser with_user;
  private final double score;

  $AutoValue_CollaborationTotalItemData(
      BasicUser user,
      BasicUser with_user,
      double score) {
    // user is checked before with_user, so when both are null the message names user.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (with_user == null) {
      throw new NullPointerException("Null with_user");
    }
    this.with_user = with_user;
    this.score = score;
  }

  @Override
  public BasicUser user() {
    return user;
  }

  @Override
  public BasicUser with_user() {
    return with_user;
  }

  @Override
  public double score() {
    return score;
  }

  @Override
  public String toString() {
    return "CollaborationTotalItemData{"
        + "user=" + user + ", "
        + "with_user=" + with_user + ", "
        + "score=" + score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CollaborationTotalItemData) {
      CollaborationTotalItemData that = (CollaborationTotalItemData) o;
      // The pair is ordered: swapping user and with_user gives an unequal value, unless the two
      // users are themselves equal.
      return (this.user.equals(that.user()))
           && (this.with_user.equals(that.with_user()))
           && (Double.doubleToLongBits(this.score) == Double.doubleToLongBits(that.score()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= with_user.hashCode();
    h$ *= 1000003;
    // XORs the two 32-bit halves of the score's bit pattern to fit it into the int hash.
    h$ ^= (int) ((Double.doubleToLongBits(score) >>> 32) ^ Double.doubleToLongBits(score));
    return h$;
  }

}
