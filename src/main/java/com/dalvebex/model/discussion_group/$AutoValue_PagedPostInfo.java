/*
 * Holds only paging counters (next, total_page and total_number) with no item list, and compares,
 * hashes and prints by those three ints. With no reference fields, no constructor argument can be
 * null and no check is made on the values.
 */
package com.dalvebex.model.discussion_group;

abstract class $AutoValue_PagedPostInfo extends PagedPostInfo {

  private final int next;
  private final int total_page;
  private final int total_number;

  $AutoValue_PagedPostInfo(
      int next,
      int total_page,
      int total_number) {
    this.next = next;
    this.total_page = total_page;
    this.total_number = total_number;
  }

  @Override
  public int next() {
    return next;
  }

  @Override
  public int total_page() {
    return total_page;
  }

  @Override
  public int total_number() {
    return total_number;
  }

  @Override
  public String toString() {
    return "PagedPostInfo{"
        + "next=" + next + ", "
        + "total_page=" + total_page + ", "
        + "total_number=" + total_number
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PagedPostInfo) {
      PagedPostInfo that = (PagedPostInfo) o;
      return (this.next == that.next())
           && (this.total_page == that.total_page())
           && (this.total_number == that.total_number());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For next 2 the first multiply and XOR give 1000003 ^ 2 = 1000001; the remaining steps repeat
    // this for total_page and total_number, wrapping on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= next;
    h$ *= 1000003;
    h$ ^= total_page;
    h$ *= 1000003;
    h$ ^= total_number;
    return h$;
  }

}
