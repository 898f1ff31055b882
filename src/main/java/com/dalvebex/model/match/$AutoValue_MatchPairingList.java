/*
 * Holds a non-null list of MatchUser and bases equals, hashCode and toString on that list alone.
 */
package com.dalvebex.model.match;

import java.util.List;

abstract class $AutoValue_MatchPairingList extends MatchPairingList {

  private final List<MatchUser> data;

  $AutoValue_MatchPairingList(
      List<MatchUser> data) {
    // Null is rejected at construction, which lets equals and hashCode call the list without null
    // checks; an empty list is accepted.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public List<MatchUser> data() {
    return data;
  }

  @Override
  public String toString() {
    return "MatchPairingList{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchPairingList) {
      MatchPairingList that = (MatchPairingList) o;
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

}
