/*
 * Immutable holder for six values, of which created_at, object_id and expire_at may be null, with
 * value-based equals, hashCode and toString over all six.
 */
package com.dalvebex.model.user_info;

import javax.annotation.Nullable;

abstract class $$AutoValue_IMAuthority extends IMAuthority {

  private final String created_at;
  private final int type;
  private final String object_id;
  private final long uid;
  private final String expire_at;
  private final long id;

  /**
   * There are no null checks: the three strings are stored as given, and the other three are
   * primitives that cannot be null.
   */
  $$AutoValue_IMAuthority(
      @Nullable String created_at,
      int type,
      @Nullable String object_id,
      long uid,
      @Nullable String expire_at,
      long id) {
    this.created_at = created_at;
    this.type = type;
    this.object_id = object_id;
    this.uid = uid;
    this.expire_at = expire_at;
    this.id = id;
  }

  @Nullable
  @Override
  public String created_at() {
    return created_at;
  }

  @Override
  public int type() {
    return type;
  }

  @Nullable
  @Override
  public String object_id() {
    return object_id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Nullable
  @Override
  public String expire_at() {
    return expire_at;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String toString() {
    return "IMAuthority{"
        + "created_at=" + created_at + ", "
        + "type=" + type + ", "
        + "object_id=" + object_id + ", "
        + "uid=" + uid + ", "
        + "expire_at=" + expire_at + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any IMAuthority and reads the other side through its accessors, so equality depends
    // only on the six values; a null string matches only null.
    if (o instanceof IMAuthority) {
      IMAuthority that = (IMAuthority) o;
      return ((this.created_at == null) ? (that.created_at() == null) : this.created_at.equals(that.created_at()))
           && (this.type == that.type())
           && ((this.object_id == null) ? (that.object_id() == null) : this.object_id.equals(that.object_id()))
           && (this.uid == that.uid())
           && ((this.expire_at == null) ? (that.expire_at() == null) : this.expire_at.equals(that.expire_at()))
           && (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 before mixing in the next field, and int overflow wraps
    // silently, so the order of the fields changes the result.
    h *= 1000003;
    h ^= (created_at == null) ? 0 : this.created_at.hashCode();
    h *= 1000003;
    h ^= this.type;
    h *= 1000003;
    h ^= (object_id == null) ? 0 : this.object_id.hashCode();
    h *= 1000003;
    // A long is folded into an int by XOR of its high and low halves; for uid = 4294967297 both
    // halves are 1, so uid contributes 0.
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    h ^= (expire_at == null) ? 0 : this.expire_at.hashCode();
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    return h;
  }

}
