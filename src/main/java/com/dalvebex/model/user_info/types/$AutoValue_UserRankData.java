/*
 * Holds one immutable ranking entry: a BasicUser, an int rank and an int coin_amount, with value
 * semantics over all three. A null user is rejected at construction, while the two ints may be any
 * value, negative or zero included.
 */
package com.dalvebex.model.user_info.types;

abstract class $AutoValue_UserRankData extends UserRankData {

  private final BasicUser user;
  private final int rank;
  private final int coin_amount;

  $AutoValue_UserRankData(
      BasicUser user,
      int rank,
      int coin_amount) {
    // Rejecting null here lets equals and hashCode call user.equals and user.hashCode without any
    // null checks.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    this.rank = rank;
    this.coin_amount = coin_amount;
  }

  @Override
  public BasicUser user() {
    return user;
  }

  @Override
  public int rank() {
    return rank;
  }

  @Override
  public int coin_amount() {
    return coin_amount;
  }

  @Override
  public String toString() {
    return "UserRankData{"
        + "user=" + user + ", "
        + "rank=" + rank + ", "
        + "coin_amount=" + coin_amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserRankData) {
      UserRankData that = (UserRankData) o;
      // Two entries are equal only when the user, the rank and the coin amount all match. Equality
      // of the user depends on how BasicUser defines equals.
      return (this.user.equals(that.user()))
           && (this.rank == that.rank())
           && (this.coin_amount == that.coin_amount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.user.hashCode();
    h *= 1000003;
    h ^= this.rank;
    h *= 1000003;
    h ^= this.coin_amount;
    return h;
  }

}
