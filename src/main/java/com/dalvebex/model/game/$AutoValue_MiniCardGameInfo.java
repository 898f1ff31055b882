/*
 * Holds an immutable pair of a required id and an optional icon URL, compared, hashed and printed
 * by value.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

abstract class $AutoValue_MiniCardGameInfo extends MiniCardGameInfo {

  private final String id;
  private final String icon_url;

  $AutoValue_MiniCardGameInfo(
      String id,
      @Nullable String icon_url) {
    // id is the only field that rejects null, which lets equals and hashCode call id.equals and
    // id.hashCode directly without a null check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.icon_url = icon_url;
  }

  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String icon_url() {
    return icon_url;
  }

  @Override
  public String toString() {
    return "MiniCardGameInfo{"
        + "id=" + id + ", "
        + "icon_url=" + icon_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MiniCardGameInfo) {
      MiniCardGameInfo that = (MiniCardGameInfo) o;
      // icon_url may be null, so it still needs the null-safe comparison.
      return (this.id.equals(that.id()))
           && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (icon_url == null) ? 0 : icon_url.hashCode();
    return h$;
  }

}
