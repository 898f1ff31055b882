/*
 * Immutable pair of a MatchUser and a Collaboration, both required; a null for either throws
 * NullPointerException naming it. equals compares both parts through the CollaborationData
 * accessors, and hashCode mixes their hashes in the same order.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

abstract class $$AutoValue_CollaborationData extends CollaborationData {

  private final MatchUser user;
  private final Collaboration collaboration;

  $$AutoValue_CollaborationData(
      MatchUser user,
      Collaboration collaboration) {
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (collaboration == null) {
      throw new NullPointerException("Null collaboration");
    }
    this.collaboration = collaboration;
  }

  @Override
  public MatchUser user() {
    return user;
  }

  @Override
  public Collaboration collaboration() {
    return collaboration;
  }

  @Override
  public String toString() {
    return "CollaborationData{"
        + "user=" + user
        + ", collaboration=" + collaboration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CollaborationData) {
      CollaborationData that = (CollaborationData) o;
      return (this.user.equals(that.user()))
          && (this.collaboration.equals(that.collaboration()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and before each field it is multiplied by 1000003 and then xored with
    // the field's hash. This makes the result depend on field order, so swapping the two hashes
    // generally changes it. Int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= collaboration.hashCode();
    return h$;
  }

}
