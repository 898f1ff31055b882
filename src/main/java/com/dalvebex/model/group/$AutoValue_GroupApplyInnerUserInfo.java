/*
 * Immutable value holding a username and an avatar URL, both required. The constructor throws
 * NullPointerException when either is null, so the accessors, equals and hashCode never need null
 * checks. Equality accepts any GroupApplyInnerUserInfo and compares both strings through the other
 * object's accessors.
 */
package com.dalvebex.model.group;

abstract class $AutoValue_GroupApplyInnerUserInfo extends GroupApplyInnerUserInfo {

  private final String username;
  private final String avatar_url;

  $AutoValue_GroupApplyInnerUserInfo(
      String username,
      String avatar_url) {
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (avatar_url == null) {
      throw new NullPointerException("Null avatar_url");
    }
    this.avatar_url = avatar_url;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Override
  public String toString() {
    return "GroupApplyInnerUserInfo{"
        + "username=" + username + ", "
        + "avatar_url=" + avatar_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupApplyInnerUserInfo) {
      GroupApplyInnerUserInfo that = (GroupApplyInnerUserInfo) o;
      return (this.username.equals(that.username()))
           && (this.avatar_url.equals(that.avatar_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Starting at 1 and multiplying by 1000003 before each XOR mixes the hashes in order, so
    // swapping the two strings usually changes the result.
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= avatar_url.hashCode();
    return h$;
  }

}
