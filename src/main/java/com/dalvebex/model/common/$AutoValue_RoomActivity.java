/*
 * Immutable value holder for RoomActivity with five nullable strings. The constructor stores them
 * and each accessor returns its field unchanged. equals, hashCode and toString all derive from the
 * same five values, so instances built with equal strings compare equal, hash alike and print
 * alike.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

abstract class $AutoValue_RoomActivity extends RoomActivity {

  private final String id;
  private final String type;
  private final String url;
  private final String url2;
  private final String icon_big;

  $AutoValue_RoomActivity(
      @Nullable String id,
      @Nullable String type,
      @Nullable String url,
      @Nullable String url2,
      @Nullable String icon_big) {
    this.id = id;
    this.type = type;
    this.url = url;
    this.url2 = url2;
    this.icon_big = icon_big;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public String url2() {
    return url2;
  }

  @Nullable
  @Override
  public String icon_big() {
    return icon_big;
  }

  @Override
  public String toString() {
    return "RoomActivity{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "url=" + url + ", "
        + "url2=" + url2 + ", "
        + "icon_big=" + icon_big
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Matches any RoomActivity and reads the other side through its accessors, so a different
    // subclass holding the same five values also counts as equal.
    if (o instanceof RoomActivity) {
      RoomActivity that = (RoomActivity) o;
      // For each field, two nulls match, while a null against a non-null never does.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
          && ((this.url2 == null) ? (that.url2() == null) : this.url2.equals(that.url2()))
          && ((this.icon_big == null) ? (that.icon_big() == null) : this.icon_big.equals(that.icon_big()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with 1000003, then for each field XORs its hash (0 when null) and multiplies by
    // 1000003 before the next one; every field compared in equals must appear here.
    int h = 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (url2 == null) ? 0 : this.url2.hashCode();
    h *= 1000003;
    h ^= (icon_big == null) ? 0 : this.icon_big.hashCode();
    return h;
  }

}
