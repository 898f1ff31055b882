/*
 * Holds an optional icon and url for RoomActivityInfo, both nullable strings; equality, hashing
 * and toString treat null as a value in its own right.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

abstract class $$AutoValue_RoomActivityInfo extends RoomActivityInfo {

  private final String icon;

  private final String url;

  $$AutoValue_RoomActivityInfo(
      @Nullable String icon,
      @Nullable String url) {
    this.icon = icon;
    this.url = url;
  }

  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "RoomActivityInfo{"
        + "icon=" + icon
        + ", url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomActivityInfo) {
      RoomActivityInfo that = (RoomActivityInfo) o;
      // Null matches only null, so an instance with a null icon differs from one holding any icon
      // string.
      return ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0 instead of throwing, so all-null instances still hash alike.
    h ^= (icon == null) ? 0 : this.icon.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    return h;
  }

}
