/*
 * Immutable pair of a source string and a list of RoomItem, both required; if both are null the
 * exception names source. equals and hashCode use both, so the same list under a different source
 * is a different value.
 */
package com.dalvebex.model.feed;

import com.dalvebex.model.game_live.types.RoomItem;
import java.util.List;

abstract class $$AutoValue_RecommendRoomItem extends RecommendRoomItem {

  private final String source;

  private final List<RoomItem> data;

  $$AutoValue_RecommendRoomItem(
      String source,
      List<RoomItem> data) {
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // The list is kept by reference without copying, so its contents can still change after
    // construction.
    this.data = data;
  }

  @Override
  public String source() {
    return source;
  }

  @Override
  public List<RoomItem> data() {
    return data;
  }

  @Override
  public String toString() {
    return "RecommendRoomItem{"
        + "source=" + source + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendRoomItem) {
      RecommendRoomItem that = (RecommendRoomItem) o;
      return (this.source.equals(that.source()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= source.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
