/*
 * Stores the two nullable doll fields and defines value equality, hashing and text form over them
 * for any GiveDollInfo.
 */
package com.dalvebex.model.doll;

import androidx.annotation.Nullable;

abstract class $AutoValue_GiveDollInfo extends GiveDollInfo {

  private final String doll_name;
  private final String doll_icon_url;

  $AutoValue_GiveDollInfo(
      @Nullable String doll_name,
      @Nullable String doll_icon_url) {
    this.doll_name = doll_name;
    this.doll_icon_url = doll_icon_url;
  }

  @Nullable
  @Override
  public String doll_name() {
    return doll_name;
  }

  @Nullable
  @Override
  public String doll_icon_url() {
    return doll_icon_url;
  }

  @Override
  public String toString() {
    return "GiveDollInfo{"
        + "doll_name=" + doll_name + ", "
        + "doll_icon_url=" + doll_icon_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any GiveDollInfo, not just this class, reading the other side through its
    // accessors; two nulls count as equal.
    if (o instanceof GiveDollInfo) {
      GiveDollInfo that = (GiveDollInfo) o;
      return (this.doll_name == null ? that.doll_name() == null : this.doll_name.equals(that.doll_name()))
           && (this.doll_icon_url == null ? that.doll_icon_url() == null : this.doll_icon_url.equals(that.doll_icon_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and for each field multiplies by 1000003 then XORs the field hash, null counting
    // as 0; with both fields null the result is 1000003 squared wrapped to int, -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (doll_name == null) ? 0 : doll_name.hashCode();
    h$ *= 1000003;
    h$ ^= (doll_icon_url == null) ? 0 : doll_icon_url.hashCode();
    return h$;
  }

}
