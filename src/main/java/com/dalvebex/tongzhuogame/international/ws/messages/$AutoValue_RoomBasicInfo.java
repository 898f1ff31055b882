/*
 * Holds an immutable RoomBasicInfo value with two optional strings, room_description and
 * room_background_url, both allowed to be null, and defines text, equality and hashing over both.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

abstract class $AutoValue_RoomBasicInfo extends RoomBasicInfo {

  private final String room_description;
  private final String room_background_url;

  $AutoValue_RoomBasicInfo(
      @Nullable String room_description,
      @Nullable String room_background_url) {
    // Nothing is checked here, so either field can be null, and every method below handles null.
    this.room_description = room_description;
    this.room_background_url = room_background_url;
  }

  @Nullable
  @Override
  public String room_description() {
    return room_description;
  }

  @Nullable
  @Override
  public String room_background_url() {
    return room_background_url;
  }

  @Override
  public String toString() {
    return "RoomBasicInfo{"
        + "room_description=" + room_description + ", "
        + "room_background_url=" + room_background_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomBasicInfo) {
      RoomBasicInfo that = (RoomBasicInfo) o;
      // Null matches only null, so a missing description and an empty one are not equal; the other
      // side is read through its accessors, so any RoomBasicInfo implementation can match.
      return ((this.room_description == null) ? (that.room_description() == null) : this.room_description.equals(that.room_description()))
           && ((this.room_background_url == null) ? (that.room_background_url() == null) : this.room_background_url.equals(that.room_background_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // When both fields are null, each XOR adds 0, and h is 1 * 1000003 * 1000003 = 1000006000009
    // wrapped to int, which is -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (room_description == null) ? 0 : this.room_description.hashCode();
    h *= 1000003;
    h ^= (room_background_url == null) ? 0 : this.room_background_url.hashCode();
    return h;
  }

}
