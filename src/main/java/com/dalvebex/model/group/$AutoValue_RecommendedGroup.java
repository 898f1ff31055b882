/*
 * Holds an immutable recommended-group entry, made of numeric group and IM ids plus a required
 * name and icon URL. Its equals, hashCode and toString are value-based over all four fields.
 */
package com.dalvebex.model.group;

abstract class $AutoValue_RecommendedGroup extends RecommendedGroup {
  private final long group_id;
  /**
   * im_group_id is a long here, whereas GroupInfo and GroupApplyInfo keep it as a String, so
   * values cannot pass directly between these types.
   */
  private final long im_group_id;
  private final String name;
  private final String icon_url;

  /**
   * name and icon_url must be non-null and are checked in that order. The two ids accept any long,
   * including 0.
   */
  $AutoValue_RecommendedGroup(
      long group_id,
      long im_group_id,
      String name,
      String icon_url) {
    this.group_id = group_id;
    this.im_group_id = im_group_id;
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
  public long group_id() {
    return group_id;
  }

  @Override
  public long im_group_id() {
    return im_group_id;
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
    return "RecommendedGroup{"
        + "group_id=" + group_id + ", "
        + "im_group_id=" + im_group_id + ", "
        + "name=" + name + ", "
        + "icon_url=" + icon_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendedGroup) {
      RecommendedGroup that = (RecommendedGroup) o;
      return (this.group_id == that.group_id())
           && (this.im_group_id == that.im_group_id())
           && (this.name.equals(that.name()))
           && (this.icon_url.equals(that.icon_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long id is folded to an int by XOR-ing its upper and lower halves. For example,
    // 0xFFFFFFFF00000001 becomes 0xFFFFFFFF ^ 1 = 0xFFFFFFFE.
    h ^= (this.group_id >>> 32) ^ this.group_id;
    h *= 1000003;
    h ^= (this.im_group_id >>> 32) ^ this.im_group_id;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.icon_url.hashCode();
    return h;
  }

}
