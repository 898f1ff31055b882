/*
 * Stores a last_id cursor and a users list in final fields and defines toString, equals and
 * hashCode over both; equals accepts any Blacklist and compares through its accessors.
 */
package com.dalvebex.model.blacklists;

import java.util.List;

abstract class $AutoValue_Blacklist extends Blacklist {

  private final long last_id;
  private final List<BlockUserResult> users;

  $AutoValue_Blacklist(
      long last_id,
      List<BlockUserResult> users) {
    this.last_id = last_id;
    // A null users list fails here, so equals and hashCode need no null checks on it.
    if (users == null) {
      throw new NullPointerException("Null users");
    }
    this.users = users;
  }

  @Override
  public long last_id() {
    return last_id;
  }

  @Override
  public List<BlockUserResult> users() {
    return users;
  }

  @Override
  public String toString() {
    return "Blacklist{"
        + "last_id=" + last_id + ", "
        + "users=" + users
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Blacklist) {
      Blacklist that = (Blacklist) o;
      return this.last_id == that.last_id()
          && this.users.equals(that.users());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long's high half onto its low half before the int XOR; last_id 2^32 contributes 1.
    h$ ^= (last_id >>> 32) ^ last_id;
    h$ *= 1000003;
    h$ ^= users.hashCode();
    return h$;
  }

}
