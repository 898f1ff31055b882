/*
 * Immutable wrapper around one required list of string ids; null is rejected with
 * NullPointerException, and equality and hashing follow the list's own equals and hashCode.
 */
package com.dalvebex.model.feed;

import java.util.List;

abstract class $$AutoValue_MomentIds extends MomentIds {

  private final List<String> data;

  $$AutoValue_MomentIds(
      List<String> data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // The list is kept by reference, so later changes to it change this value's equality and hash.
    this.data = data;
  }

  @Override
  public List<String> data() {
    return data;
  }

  @Override
  public String toString() {
    return "MomentIds{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MomentIds) {
      MomentIds that = (MomentIds) o;
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
