/*
 * Immutable wrapper pairing an int type and an int spanSize with a required TotalRankItemData.
 * Equality and hashing cover all three values, and the entry itself is compared through
 * TotalRankItemData's own equals and hashCode.
 */
package com.dalvebex.model.game.types;

abstract class $AutoValue_TotalRankItemMapper extends TotalRankItemMapper {

  private final int type;
  private final int spanSize;
  private final TotalRankItemData data;

  $AutoValue_TotalRankItemMapper(
      int type,
      int spanSize,
      TotalRankItemData data) {
    this.type = type;
    this.spanSize = spanSize;
    // data is the only reference and is rejected when null. type and spanSize are stored
    // unchecked, including zero or negative values.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public int spanSize() {
    return spanSize;
  }

  @Override
  public TotalRankItemData data() {
    return data;
  }

  @Override
  public String toString() {
    return "TotalRankItemMapper{"
        + "type=" + type + ", "
        + "spanSize=" + spanSize + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TotalRankItemMapper) {
      TotalRankItemMapper that = (TotalRankItemMapper) o;
      // Two mappers wrapping equal data but with different type or spanSize are unequal.
      return (this.type == that.type())
           && (this.spanSize == that.spanSize())
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= spanSize;
    h$ *= 1000003;
    // Delegates to the entry's hash, so equal entries wrapped with the same type and spanSize hash
    // equally.
    h$ ^= data.hashCode();
    return h$;
  }

}
