/*
 * Immutable page of user entries with a page number, a total page count, a count and the entries
 * themselves. Only the list is null-checked, and equality and hashing cover all four values.
 */
package com.dalvebex.model.visitor;

import java.util.List;

abstract class $AutoValue_AccessorList extends AccessorList {
  private final int page;
  private final int total_page;
  private final int count;
  private final List<AccessorInfo> list;
  $AutoValue_AccessorList(
      int page,
      int total_page,
      int count,
      List<AccessorInfo> list) {
    this.page = page;
    this.total_page = total_page;
    this.count = count;
    // A null list throws NullPointerException. The reference is stored as given, so changes made
    // through the caller's list show up in list().
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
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
  public int count() {
    return count;
  }

  @Override
  public List<AccessorInfo> list() {
    return list;
  }

  @Override
  public String toString() {
    return "AccessorList{"
        + "page=" + page + ", "
        + "total_page=" + total_page + ", "
        + "count=" + count + ", "
        + "list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessorList) {
      AccessorList that = (AccessorList) o;
      return (this.page == that.page())
           && (this.total_page == that.total_page())
           && (this.count == that.count())
           && (this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.page;
    h *= 1000003;
    h ^= this.total_page;
    h *= 1000003;
    h ^= this.count;
    h *= 1000003;
    // The list's hash depends on every entry, so hashing walks the whole list.
    h ^= this.list.hashCode();
    return h;
  }

}
