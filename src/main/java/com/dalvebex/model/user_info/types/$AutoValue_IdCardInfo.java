/*
 * Holds an id plus an optional name and id_card as an immutable value; toString, equals and
 * hashCode all cover the three fields, and name and id_card may be null.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_IdCardInfo extends IdCardInfo {

  private final long id;

  private final String name;

  private final String id_card;

  $AutoValue_IdCardInfo(
      long id,
      @Nullable String name,
      @Nullable String id_card) {
    this.id = id;
    this.name = name;
    this.id_card = id_card;
  }

  @Override
  public long id() {
    return id;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String id_card() {
    return id_card;
  }

  @Override
  public String toString() {
    return "IdCardInfo{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "id_card=" + id_card
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdCardInfo) {
      IdCardInfo that = (IdCardInfo) o;
      // Equal when the ids match and each string is either equal or null on both sides; any
      // IdCardInfo, whatever its subclass, qualifies.
      return (this.id == that.id())
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.id_card == null) ? (that.id_card() == null) : this.id_card.equals(that.id_card()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as equals' field order, with a null string
    // adding 0, so equal objects hash alike.
    long h = 1;
    h *= 1000003;
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (id_card == null) ? 0 : id_card.hashCode();
    return (int) h;
  }

}
