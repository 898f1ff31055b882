/*
 * Wraps a single long uid, so equals, hashCode and toString depend only on it; the nested Builder
 * assembles instances.
 */
package com.dalvebex.model.user_info.types;

abstract class $AutoValue_FollowingInfo extends FollowingInfo {

  private final long uid;

  $AutoValue_FollowingInfo(
      long uid) {
    this.uid = uid;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public String toString() {
    return "FollowingInfo{"
        + "uid=" + uid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowingInfo) {
      FollowingInfo that = (FollowingInfo) o;
      return ((this.uid == that.uid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((uid >>> 32) ^ uid);
    return h;
  }

  static final class Builder extends FollowingInfo.Builder {
    /**
     * A boxed Long, so null can mean uid was never set, unlike a primitive that would default to
     * 0.
     */
    private Long uid;
    Builder() {
    }
    /**
     * Copies uid from an existing instance, so build() succeeds straight away.
     */
    Builder(FollowingInfo source) {
      this.uid = source.uid();
    }
    @Override
    public FollowingInfo.Builder uid(long uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public FollowingInfo build() {
      // Collects the names of unset properties; with uid unset, build throws IllegalStateException
      // "Missing required properties: uid".
      String missing = "";
      if (this.uid == null) {
        missing += " uid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FollowingInfo(
          this.uid);
    }
  }

}
