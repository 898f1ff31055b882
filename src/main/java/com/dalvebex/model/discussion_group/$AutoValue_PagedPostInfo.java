package com.dalvebex.model.discussion_group;

abstract class $AutoValue_PagedPostInfo extends PagedPostInfo {

  private final int total_number;
  private final int total_page;
  private final int before;
  private final int current;
  private final int next;

  $AutoValue_PagedPostInfo(
      int total_number,
      int total_page,
      int before,
      int current,
      int next) {
    this.total_number = total_number;
    this.total_page = total_page;
    this.before = before;
    this.current = current;
    this.next = next;
  }

  @Override
  public int total_number() {
    return total_number;
  }

  @Override
  public int total_page() {
    return total_page;
  }

  @Override
  public int before() {
    return before;
  }

  @Override
  public int current() {
    return current;
  }

  @Override
  public int next() {
    return next;
  }

  @Override
  public String toString() {
    return "PagedPostInfo{"
        + "total_number=" + total_number + ", "
        + "total_page=" + total_page + ", "
        + "before=" + before + ", "
        + "current=" + current + ", "
        + "next=" + next
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PagedPostInfo) {
      PagedPostInfo that = (PagedPostInfo) o;
      return (this.total_number == that.total_number())
           && (this.total_page == that.total_page())
           && (this.before == that.before())
           && (this.current == that.current())
           && (this.next == that.next());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= total_number;
    h$ *= 1000003;
    h$ ^= total_page;
    h$ *= 1000003;
    h$ ^= before;
    h$ *= 1000003;
    h$ ^= current;
    h$ *= 1000003;
    h$ ^= next;
    return h$;
  }

}
