/*
 * Holds one page of ApiUser entries together with an int next as an immutable value. The
 * constructor stores both and refuses a null list. equals and hashCode are built from the same two
 * values, so equal pages hash alike.
 */
package com.dalvebex.model.user_info.types;

import java.util.List;

abstract class $AutoValue_PagedApiUser extends PagedApiUser {

  private final int next;
  private final List<ApiUser> data;

  $AutoValue_PagedApiUser(
      int next,
      List<ApiUser> data) {
    this.next = next;
    // Rejecting null here lets data(), equals and hashCode use the list without their own checks.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public int next() {
    return next;
  }

  @Override
  public List<ApiUser> data() {
    return data;
  }

  @Override
  public String toString() {
    return "PagedApiUser{"
        + "next=" + next + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PagedApiUser) {
      PagedApiUser that = (PagedApiUser) o;
      return (this.next == that.next())
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= next;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

}
