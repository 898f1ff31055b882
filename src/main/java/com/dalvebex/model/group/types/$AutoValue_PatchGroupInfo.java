/*
 * Immutable holder for the four optional fields of PatchGroupInfo; any of them may be null, since
 * the constructor checks none. equals compares against any PatchGroupInfo through its accessors
 * with null equal to null, and hashCode folds in each field with the 1000003 multiplier, counting
 * null as 0.
 */
package com.dalvebex.model.group.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_PatchGroupInfo extends PatchGroupInfo {

  private final String name;
  private final String icon_url;
  private final String notice;
  private final String describe;

  $AutoValue_PatchGroupInfo(
      @Nullable String name,
      @Nullable String icon_url,
      @Nullable String notice,
      @Nullable String describe) {
    // With one field set and the rest null, as PatchGroupInfo's factories build them, two patches
    // are equal only if they set the same field to equal text.
    this.name = name;
    this.icon_url = icon_url;
    this.notice = notice;
    this.describe = describe;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String icon_url() {
    return icon_url;
  }

  @Nullable
  @Override
  public String notice() {
    return notice;
  }

  @Nullable
  @Override
  public String describe() {
    return describe;
  }

  @Override
  public String toString() {
    return "PatchGroupInfo{"
        + "name=" + name + ", "
        + "icon_url=" + icon_url + ", "
        + "notice=" + notice + ", "
        + "describe=" + describe
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PatchGroupInfo) {
      PatchGroupInfo that = (PatchGroupInfo) o;
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()))
           && (this.notice == null ? that.notice() == null : this.notice.equals(that.notice()))
           && (this.describe == null ? that.describe() == null : this.describe.equals(that.describe()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (icon_url == null) ? 0 : icon_url.hashCode();
    h$ *= 1000003;
    h$ ^= (notice == null) ? 0 : notice.hashCode();
    h$ *= 1000003;
    h$ ^= (describe == null) ? 0 : describe.hashCode();
    return h$;
  }

}
