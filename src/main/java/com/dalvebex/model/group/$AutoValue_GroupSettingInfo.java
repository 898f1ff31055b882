/*
 * Immutable pair of int flags, is_recommended and need_apply, with value equality and a hash over
 * both. Being primitives, neither is null-checked.
 */
package com.dalvebex.model.group;

abstract class $AutoValue_GroupSettingInfo extends GroupSettingInfo {

  private final int is_recommended;
  private final int need_apply;

  $AutoValue_GroupSettingInfo(
      int is_recommended,
      int need_apply) {
    this.is_recommended = is_recommended;
    this.need_apply = need_apply;
  }

  @Override
  public int is_recommended() {
    return is_recommended;
  }

  @Override
  public int need_apply() {
    return need_apply;
  }

  @Override
  public String toString() {
    return "GroupSettingInfo{"
        + "is_recommended=" + is_recommended + ", "
        + "need_apply=" + need_apply
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupSettingInfo) {
      GroupSettingInfo that = (GroupSettingInfo) o;
      return (this.is_recommended == that.is_recommended())
           && (this.need_apply == that.need_apply());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For example, is_recommended 1 and need_apply 0 give (1000003 ^ 1) * 1000003, that is 1000002
    // * 1000003 kept to 32 bits.
    h$ ^= is_recommended;
    h$ *= 1000003;
    h$ ^= need_apply;
    return h$;
  }

}
