/*
 * Immutable holder for a FlashImageInfo's two nullable fields that gives it value semantics, since
 * equals, hashCode and toString all derive from image_url and hasExpired. The
 * AutoValue_FlashImageInfo subclass supplies the constructor that callers reach.
 */
package com.dalvebex.model.flashimage;

import androidx.annotation.Nullable;

abstract class $AutoValue_FlashImageInfo extends FlashImageInfo {

  private final String image_url;

  private final Boolean hasExpired;

  $AutoValue_FlashImageInfo(
      @Nullable String image_url,
      @Nullable Boolean hasExpired) {
    this.image_url = image_url;
    this.hasExpired = hasExpired;
  }

  @Nullable
  @Override
  public String image_url() {
    return image_url;
  }

  @Nullable
  @Override
  public Boolean hasExpired() {
    return hasExpired;
  }

  @Override
  public String toString() {
    return "FlashImageInfo{"
        + "image_url=" + image_url + ", "
        + "hasExpired=" + hasExpired
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of that, so any FlashImageInfo with equal fields matches
    // whatever its class; two nulls count as equal, but null and false do not.
    if (o instanceof FlashImageInfo) {
      FlashImageInfo that = (FlashImageInfo) o;
      return (this.image_url == null ? that.image_url() == null : this.image_url.equals(that.image_url()))
           && (this.hasExpired == null ? that.hasExpired() == null : this.hasExpired.equals(that.hasExpired()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, h becomes 1 * 1000003 = 1000003, then 1000003 * 1000003 overflows int
    // to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (image_url == null) ? 0 : image_url.hashCode();
    h *= 1000003;
    h ^= (hasExpired == null) ? 0 : hasExpired.hashCode();
    return h;
  }

}
