/*
 * Immutable value with an int position, a required source string and a required list of RoomInfo;
 * a null source or list throws NullPointerException, source checked first. equals and hashCode
 * include position, so the same rooms from the same source at two positions are different values.
 */
package com.dalvebex.model.feed;

import com.dalvebex.model.game_live.RoomInfo;
import java.util.List;

abstract class $AutoValue_RecommendRoomInfo extends RecommendRoomInfo {

  private final int position;

  private final String source;

  private final List<RoomInfo> data;

  $AutoValue_RecommendRoomInfo(
      int position,
      String source,
      List<RoomInfo> data) {
    this.position = position;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // The list reference is kept, not copied, so changing the list afterwards changes equals and
    // hashCode, which matters if the value is used as a key.
    this.data = data;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public String source() {
    return source;
  }

  @Override
  public List<RoomInfo> data() {
    return data;
  }

  @Override
  public String toString() {
    return "RecommendRoomInfo{"
        + "position=" + position + ", "
        + "source=" + source + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendRoomInfo) {
      RecommendRoomInfo that = (RecommendRoomInfo) o;
      return (this.position == that.position())
           && (this.source.equals(that.source()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= position;
    h *= 1000003;
    h ^= source.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
