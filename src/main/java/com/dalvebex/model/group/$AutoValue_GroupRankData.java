/*
 * Immutable wrapper around one required list of rank entries; a null list is rejected when the
 * value is built. equals and hashCode delegate to the list, so two values are equal when they hold
 * equal entries in the same order.
 */
package com.dalvebex.model.group;

import java.util.List;

abstract class $AutoValue_GroupRankData extends GroupRankData {

  private final List<GroupRankUserInfo> list;

  $AutoValue_GroupRankData(
      List<GroupRankUserInfo> list) {
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
  }

  @Override
  public List<GroupRankUserInfo> list() {
    return list;
  }

  @Override
  public String toString() {
    return "GroupRankData{"
        + "list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupRankData) {
      GroupRankData that = (GroupRankData) o;
      return (this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= list.hashCode();
    return h$;
  }

}
