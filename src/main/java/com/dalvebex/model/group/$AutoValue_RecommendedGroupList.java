/*
 * Wraps a required, non-null list of GroupInfo values. The list reference is stored as given, so
 * equality and hashing follow List.equals and List.hashCode over its elements in order.
 */
package com.dalvebex.model.group;

import java.util.List;

abstract class $AutoValue_RecommendedGroupList extends RecommendedGroupList {
  private final List<GroupInfo> list;

  $AutoValue_RecommendedGroupList(
      List<GroupInfo> list) {
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
  }

  @Override
  public List<GroupInfo> list() {
    // Returns the stored list itself, so if the list is mutable, changes a caller makes to it also
    // change this object's equals and hashCode results.
    return list;
  }

  @Override
  public String toString() {
    return "RecommendedGroupList{"
        + "list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendedGroupList) {
      RecommendedGroupList that = (RecommendedGroupList) o;
      return (this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.list.hashCode();
    return h;
  }

}
