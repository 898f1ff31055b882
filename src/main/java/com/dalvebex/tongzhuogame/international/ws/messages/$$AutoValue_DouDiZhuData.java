/*
 * Immutable value holding a long doudizhu_id, a required room_id and a required list of MatchUser
 * entries. A null room_id or other_users throws NullPointerException naming the field. equals and
 * hashCode cover all three fields.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import java.util.List;

abstract class $$AutoValue_DouDiZhuData extends DouDiZhuData {

  private final long doudizhu_id;
  private final String room_id;
  private final List<MatchUser> other_users;

  $$AutoValue_DouDiZhuData(
      long doudizhu_id,
      String room_id,
      List<MatchUser> other_users) {
    this.doudizhu_id = doudizhu_id;
    if (room_id == null) {
      throw new NullPointerException("Null room_id");
    }
    this.room_id = room_id;
    if (other_users == null) {
      throw new NullPointerException("Null other_users");
    }
    // The list is stored as passed, without copying, so later changes to the caller's list show up
    // in other_users(), equals and hashCode.
    this.other_users = other_users;
  }

  @Override
  public long doudizhu_id() {
    return doudizhu_id;
  }

  @Override
  public String room_id() {
    return room_id;
  }

  @Override
  public List<MatchUser> other_users() {
    return other_users;
  }

  @Override
  public String toString() {
    return "DouDiZhuData{"
        + "doudizhu_id=" + doudizhu_id
        + ", room_id=" + room_id
        + ", other_users=" + other_users
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DouDiZhuData) {
      DouDiZhuData that = (DouDiZhuData) o;
      // List equality goes element by element in order, so the same users in a different order
      // make two values unequal. An empty list equals only another empty list.
      return (this.doudizhu_id == that.doudizhu_id())
          && (this.room_id.equals(that.room_id()))
          && (this.other_users.equals(that.other_users()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((doudizhu_id >>> 32) ^ doudizhu_id);
    h$ *= 1000003;
    h$ ^= room_id.hashCode();
    h$ *= 1000003;
    h$ ^= other_users.hashCode();
    return h$;
  }

}
