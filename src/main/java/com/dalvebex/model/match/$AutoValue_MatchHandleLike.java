/*
 * Immutable pair of a viewed user's uid and an int type; equals and hashCode use both fields and
 * accept any MatchHandleLike, compared through its accessors.
 */
package com.dalvebex.model.match;

abstract class $AutoValue_MatchHandleLike extends MatchHandleLike {

  private final long view_uid;
  private final int type;

  $AutoValue_MatchHandleLike(
      long view_uid,
      int type) {
    this.view_uid = view_uid;
    this.type = type;
  }

  @Override
  public long view_uid() {
    return view_uid;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public String toString() {
    return "MatchHandleLike{"
        + "view_uid=" + view_uid + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchHandleLike) {
      MatchHandleLike that = (MatchHandleLike) o;
      return (this.view_uid == that.view_uid())
           && (this.type == that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit uid into the hash by XORing its high and low halves before the int-typed
    // field is mixed in.
    h ^= (view_uid >>> 32) ^ view_uid;
    h *= 1000003;
    h ^= type;
    return h;
  }

}
