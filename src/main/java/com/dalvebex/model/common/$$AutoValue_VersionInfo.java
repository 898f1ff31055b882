/*
 * Immutable VersionInfo value that holds a force-update flag and a required latest string, with
 * field-wise equality, hashing and a readable toString.
 */
package com.dalvebex.model.common;

abstract class $$AutoValue_VersionInfo extends VersionInfo {

  private final boolean force_update;

  private final String latest;

  $$AutoValue_VersionInfo(
      boolean force_update,
      String latest) {
    this.force_update = force_update;
    // latest must not be null; checking it here lets equals and hashCode call methods on it
    // without guards.
    if (latest == null) {
      throw new NullPointerException("Null latest");
    }
    this.latest = latest;
  }

  @Override
  public boolean force_update() {
    return force_update;
  }

  @Override
  public String latest() {
    return latest;
  }

  @Override
  public String toString() {
    return "VersionInfo{"
        + "force_update=" + force_update + ", "
        + "latest=" + latest
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VersionInfo can match, not only this class, because the other side is read through its
    // accessors.
    if (o instanceof VersionInfo) {
      VersionInfo that = (VersionInfo) o;
      return (this.force_update == that.force_update())
           && (this.latest.equals(that.latest()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The flag contributes 1231 or 1237, the same values Boolean.hashCode uses.
    h ^= force_update ? 1231 : 1237;
    h *= 1000003;
    h ^= latest.hashCode();
    return h;
  }

}
