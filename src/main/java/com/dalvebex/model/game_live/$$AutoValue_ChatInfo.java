/*
 * Holds the value fields behind ChatInfo: an optional seat list, manager id and PK info, plus a
 * gift rank score. Accessors return the stored references, and equals, hashCode and toString all
 * work from the same four fields, so two instances with equal fields match.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_ChatInfo extends ChatInfo {

  private final List<SeatInfo> seat_list;

  private final Long manager;

  private final PkInfo gift_fight;

  private final long owner_user_gift_rank_score;

  /**
   * Any of the three object fields may be null; no checks run, and the list reference is stored as
   * passed.
   */
  $$AutoValue_ChatInfo(
      @Nullable List<SeatInfo> seat_list,
      @Nullable Long manager,
      @Nullable PkInfo gift_fight,
      long owner_user_gift_rank_score) {
    this.seat_list = seat_list;
    this.manager = manager;
    this.gift_fight = gift_fight;
    this.owner_user_gift_rank_score = owner_user_gift_rank_score;
  }

  @Nullable
  @Override
  public List<SeatInfo> seat_list() {
    return seat_list;
  }

  @Nullable
  @Override
  public Long manager() {
    return manager;
  }

  @Nullable
  @Override
  public PkInfo gift_fight() {
    return gift_fight;
  }

  @Override
  public long owner_user_gift_rank_score() {
    return owner_user_gift_rank_score;
  }

  @Override
  public String toString() {
    return "ChatInfo{"
        + "seat_list=" + seat_list
        + ", manager=" + manager
        + ", gift_fight=" + gift_fight
        + ", owner_user_gift_rank_score=" + owner_user_gift_rank_score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatInfo) {
      ChatInfo that = (ChatInfo) o;
      // Each nullable field equals null only when the other is null, otherwise it uses equals;
      // reading that through accessors lets any ChatInfo match.
      return ((this.seat_list == null) ? (that.seat_list() == null) : this.seat_list.equals(that.seat_list()))
           && ((this.manager == null) ? (that.manager() == null) : this.manager.equals(that.manager()))
           && ((this.gift_fight == null) ? (that.gift_fight() == null) : this.gift_fight.equals(that.gift_fight()))
           && (this.owner_user_gift_rank_score == that.owner_user_gift_rank_score());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (seat_list == null) ? 0 : this.seat_list.hashCode();
    h *= 1000003;
    h ^= (manager == null) ? 0 : this.manager.hashCode();
    h *= 1000003;
    h ^= (gift_fight == null) ? 0 : this.gift_fight.hashCode();
    h *= 1000003;
    // Folds the long into the int hash: the high and low halves are XORed and the compound
    // assignment keeps the low 32 bits, so a score of 5 XORs in 5.
    h ^= (owner_user_gift_rank_score >>> 32) ^ owner_user_gift_rank_score;
    return h;
  }

}
