/*
 * Holds a group's name and icon URL as an immutable value, used as the nested group part of
 * GroupApplyInfo. Both strings are required to be non-null, and equals, hashCode and toString are
 * built from exactly these two fields.
 */
package com.dalvebex.model.group;

abstract class $AutoValue_GroupApplyInnerGroupInfo extends GroupApplyInnerGroupInfo {
  private final String name;
  private final String icon_url;

  /**
   * Name is checked before icon_url, so if both are null the exception reports name.
   */
  $AutoValue_GroupApplyInnerGroupInfo(
      String name,
      String icon_url) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (icon_url == null) {
      throw new NullPointerException("Null icon_url");
    }
    this.icon_url = icon_url;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String icon_url() {
    return icon_url;
  }

  @Override
  public String toString() {
    return "GroupApplyInnerGroupInfo{"
        + "name=" + name + ", "
        + "icon_url=" + icon_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupApplyInnerGroupInfo) {
      GroupApplyInnerGroupInfo that = (GroupApplyInnerGroupInfo) o;
      return (this.name.equals(that.name()))
           && (this.icon_url.equals(that.icon_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and mixes name, then icon_url, with the 1000003 multiplier, so swapping the
    // two strings normally yields a different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.icon_url.hashCode();
    return h;
  }

}
