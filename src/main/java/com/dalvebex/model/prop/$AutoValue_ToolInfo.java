/*
 * Immutable holder for a tool entry with two int fields and a required name; equals, hashCode and
 * toString all cover the three fields.
 */
package com.dalvebex.model.prop;

abstract class $AutoValue_ToolInfo extends ToolInfo {

  private final int type;
  private final String name;
  private final int res;

  $AutoValue_ToolInfo(
      int type,
      String name,
      int res) {
    this.type = type;
    // name is the only reference field and the only one checked; a null name throws
    // NullPointerException with the message "Null name".
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.res = res;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public int res() {
    return res;
  }

  @Override
  public String toString() {
    return "ToolInfo{"
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "res=" + res
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ToolInfo) {
      ToolInfo that = (ToolInfo) o;
      return (this.type == that.type())
           && (this.name.equals(that.name()))
           && (this.res == that.res());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This uses the same mixing as the prop holder. For type 2 the first steps give 1 * 1000003 =
    // 1000003, then 1000003 ^ 2 = 1000001, before name's hash and res are folded in.
    int h = 1;
    h *= 1000003;
    h ^= type;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= res;
    return h;
  }

}
