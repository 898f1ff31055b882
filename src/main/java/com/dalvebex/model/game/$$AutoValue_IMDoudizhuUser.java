/*
 * Holds a user's long uid and an optional username and avatar_url as an immutable value under
 * IMDoudizhuUser. Equality and hashing cover all three fields, and two nulls count as equal.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

abstract class $$AutoValue_IMDoudizhuUser extends IMDoudizhuUser {

  private final long uid;
  private final String username;
  private final String avatar_url;

  $$AutoValue_IMDoudizhuUser(
      long uid,
      @Nullable String username,
      @Nullable String avatar_url) {
    this.uid = uid;
    this.username = username;
    this.avatar_url = avatar_url;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Nullable
  @Override
  public String username() {
    return username;
  }

  @Nullable
  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Override
  public String toString() {
    return "IMDoudizhuUser{"
        + "uid=" + uid + ", "
        + "username=" + username + ", "
        + "avatar_url=" + avatar_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IMDoudizhuUser) {
      IMDoudizhuUser that = (IMDoudizhuUser) o;
      // Each nullable string is null-checked first, and equals is called only on a non-null field,
      // so a missing name or avatar never throws here.
      return (this.uid == that.uid())
           && (this.username == null ? that.username() == null : this.username.equals(that.username()))
           && (this.avatar_url == null ? that.avatar_url() == null : this.avatar_url.equals(that.avatar_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    // A null field adds 0 to the hash, which matches equals treating two nulls as equal.
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
    return h$;
  }

}
