/*
 * Holds one page of MatchUser results: the user list, the page number and the total number of
 * pages. The list must be non-null, and both ints are stored without any range check. equals
 * compares the three values with any MatchUserList, and hashCode mixes the same three values.
 */
package com.dalvebex.model.match;

import java.util.List;

abstract class $AutoValue_MatchUserList extends MatchUserList {
  private final List<MatchUser> list;

  private final int page;

  private final int total_page;

  $AutoValue_MatchUserList(
      List<MatchUser> list,
      int page,
      int total_page) {
    // A null list fails here, which lets equals and hashCode dereference it without a guard.
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
    this.page = page;
    this.total_page = total_page;
  }

  @Override
  public List<MatchUser> list() {
    return list;
  }

  @Override
  public int page() {
    return page;
  }

  @Override
  public int total_page() {
    return total_page;
  }

  @Override
  public String toString() {
    return "MatchUserList{"
        + "list=" + list + ", "
        + "page=" + page + ", "
        + "total_page=" + total_page
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchUserList) {
      MatchUserList that = (MatchUserList) o;
      // List equality compares the elements in order, each through MatchUser.equals.
      return (this.list.equals(that.list()))
          && (this.page == that.page())
          && (this.total_page == that.total_page());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= list.hashCode();
    h$ *= 1000003;
    h$ ^= page;
    h$ *= 1000003;
    h$ ^= total_page;
    return h$;
  }

}
