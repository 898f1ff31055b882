/*
 * Holds one avatar URL as an immutable value that compares by content. The constructor rejects a
 * null URL, so equals and hashCode can call methods on avatar_url without a null guard.
 */
package com.dalvebex.model.game_live;

abstract class $AutoValue_OnMicUser extends OnMicUser {

  private final String avatar_url;

  $AutoValue_OnMicUser(
      String avatar_url) {
    if (avatar_url == null) {
      throw new NullPointerException("Null avatar_url");
    }
    this.avatar_url = avatar_url;
  }

  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Override
  public String toString() {
    return "OnMicUser{"
        + "avatar_url=" + avatar_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnMicUser) {
      OnMicUser that = (OnMicUser) o;
      return (this.avatar_url.equals(that.avatar_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // With a single field the hash is 1000003 XOR avatar_url.hashCode(). Any OnMicUser holding an
    // equal URL string yields the same value, which is what equals requires.
    h$ *= 1000003;
    h$ ^= avatar_url.hashCode();
    return h$;
  }

}
