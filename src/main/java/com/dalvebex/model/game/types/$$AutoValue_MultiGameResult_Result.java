/*
 * Immutable value implementation of MultiGameResult.Result that pairs a numeric uid with an
 * optional string value; equals and hashCode use both.
 */
package com.dalvebex.model.game.types;

import androidx.annotation.Nullable;

abstract class $$AutoValue_MultiGameResult_Result extends MultiGameResult.Result {
  private final long uid;
  private final String value;
  /**
   * Neither argument is checked, so value may be null; equals and hashCode handle that null
   * explicitly.
   */
  $$AutoValue_MultiGameResult_Result(long uid, @Nullable String value) {
    this.uid = uid;
    this.value = value;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Nullable
  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "Result{"
        + "uid=" + uid + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MultiGameResult.Result) {
      MultiGameResult.Result that = (MultiGameResult.Result) o;
      return (this.uid == that.uid())
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For uid 4294967297, both halves are 1, so the fold gives 1 ^ 1 = 0 in the low bits and this
    // uid contributes the same as uid 0.
    h ^= (uid >>> 32) ^ uid;
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    return h;
  }
}
