/*
 * Holds an immutable gift-ranking result: a room_user entry, a list of entries, and my_rank, all
 * of type UserRankData, with value semantics. The constructor rejects null for any of the three,
 * so equals and hashCode call methods on them without null checks. The list reference is kept as
 * passed.
 */
package com.dalvebex.model.user_info.types;

import java.util.List;

abstract class $AutoValue_UserGiftRankInfo extends UserGiftRankInfo {

  private final UserRankData room_user;
  private final List<UserRankData> list;
  private final UserRankData my_rank;

  $AutoValue_UserGiftRankInfo(
      UserRankData room_user,
      List<UserRankData> list,
      UserRankData my_rank) {
    // Each check runs before its assignment, so a null argument fails fast with a message naming
    // the field, and no partly built object escapes.
    if (room_user == null) {
      throw new NullPointerException("Null room_user");
    }
    this.room_user = room_user;
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
    if (my_rank == null) {
      throw new NullPointerException("Null my_rank");
    }
    this.my_rank = my_rank;
  }

  @Override
  public UserRankData room_user() {
    return room_user;
  }

  @Override
  public List<UserRankData> list() {
    return list;
  }

  @Override
  public UserRankData my_rank() {
    return my_rank;
  }

  @Override
  public String toString() {
    return "UserGiftRankInfo{"
        + "room_user=" + room_user + ", "
        + "list=" + list + ", "
        + "my_rank=" + my_rank
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserGiftRankInfo) {
      UserGiftRankInfo that = (UserGiftRankInfo) o;
      // List.equals makes the comparison order-sensitive: the same entries in a different order
      // are not equal.
      return (this.room_user.equals(that.room_user()))
           && (this.list.equals(that.list()))
           && (this.my_rank.equals(that.my_rank()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Relies on UserRankData.hashCode and List.hashCode agreeing with their equals, so equal
    // instances hash alike.
    h ^= this.room_user.hashCode();
    h *= 1000003;
    h ^= this.list.hashCode();
    h *= 1000003;
    h ^= this.my_rank.hashCode();
    return h;
  }

}
