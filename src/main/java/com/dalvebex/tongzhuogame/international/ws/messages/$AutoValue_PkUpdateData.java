/*
 * Immutable value holding a non-null list of PkRankData entries; the list reference is stored as
 * passed, so equality and hash follow the list's element-wise List.equals and List.hashCode.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.dalvebex.model.game_live.PkRankData;

import java.util.List;

abstract class $AutoValue_PkUpdateData extends PkUpdateData {
  private final List<PkRankData> room_gift_fight;

  $AutoValue_PkUpdateData(
    List<PkRankData> room_gift_fight) {
    if (room_gift_fight == null) {
      throw new NullPointerException("Null room_gift_fight");
    }
    this.room_gift_fight = room_gift_fight;
  }

  @Override
  public List<PkRankData> room_gift_fight() {
    return room_gift_fight;
  }

  @Override
  public String toString() {
    return "PkUpdateData{"
        + "room_gift_fight=" + room_gift_fight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PkUpdateData) {
      PkUpdateData that = (PkUpdateData) o;
      return (this.room_gift_fight.equals(that.room_gift_fight()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hashCode is 1 by the List contract, this yields 1000003 XOR 1 =
    // 1000002.
    int h = 1;
    h *= 1000003;
    h ^= room_gift_fight.hashCode();
    return h;
  }

}
