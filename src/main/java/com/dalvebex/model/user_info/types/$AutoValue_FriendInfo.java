/*
 * Wraps a single uid as a value whose equality and hash depend only on uid. The nested Builder
 * creates instances after checking that uid was set.
 */
package com.dalvebex.model.user_info.types;

abstract class $AutoValue_FriendInfo extends FriendInfo {

  private final long uid;

  $AutoValue_FriendInfo(
      long uid) {
    this.uid = uid;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public String toString() {
    return "FriendInfo{"
        + "uid=" + uid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FriendInfo) {
      FriendInfo that = (FriendInfo) o;
      return (this.uid == that.uid());
    }
    return false;
  }

  @Override
  public int hashCode() {
    long h = 1;
    h *= 1000003;
    h ^= (uid >>> 32) ^ uid;
    return (int) h;
  }

  /**
   * Holds uid as a boxed Long so that null means not yet set; the copy constructor starts from an
   * existing FriendInfo.
   */
  static final class Builder extends FriendInfo.Builder {
    private Long uid;
    Builder() {
    }
    Builder(FriendInfo source) {
      this.uid = source.uid();
    }
    @Override
    public FriendInfo.Builder uid(long uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public FriendInfo build() {
      String missing = "";
      // With uid never set, build throws IllegalStateException("Missing required properties:
      // uid").
      if (this.uid == null) {
        missing += " uid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FriendInfo(
          this.uid);
    }
  }

}
