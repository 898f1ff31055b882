/*
 * Holds one page of discussion posts as DiscussionInfo items together with next, total_page and
 * total_number counters, and treats two pages as equal when all four values match. The counters
 * are stored as given, so zero, negative or inconsistent totals pass through unchanged; only a
 * null list is refused.
 */
package com.dalvebex.model.discussion_group;

import java.util.List;

abstract class $AutoValue_PagePosts extends PagePosts {

  private final int next;
  private final List<DiscussionInfo> data;
  private final int total_page;
  private final int total_number;

  $AutoValue_PagePosts(
      int next,
      List<DiscussionInfo> data,
      int total_page,
      int total_number) {
    this.next = next;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    this.total_page = total_page;
    this.total_number = total_number;
  }

  @Override
  public int next() {
    return next;
  }

  @Override
  public List<DiscussionInfo> data() {
    return data;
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
    return "PagePosts{"
        + "next=" + next + ", "
        + "data=" + data + ", "
        + "total_page=" + total_page + ", "
        + "total_number=" + total_number
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PagePosts) {
      PagePosts that = (PagePosts) o;
      return (this.next == that.next())
           && (this.data.equals(that.data()))
           && (this.total_page == that.total_page())
           && (this.total_number == that.total_number());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, multiplying by 1000003 before each XOR, so swapping
    // the total_page and total_number values generally changes the hash even though the same
    // numbers are involved.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= next;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= total_page;
    h$ *= 1000003;
    h$ ^= total_number;
    return h$;
  }

}
