/*
 * Holds one SnatchUser entry: a uid, a required BasicUser, a long coin_amount, an int is_best and
 * a required created_at timestamp. The constructor rejects a null user or created_at, so equals
 * and hashCode dereference them without checks. Equality compares all five properties against any
 * SnatchUser.
 */
package com.dalvebex.model.red_envelopes;

import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchUser;
import com.dalvebex.model.user_info.types.BasicUser;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_RedEnvelopeSnatchList_SnatchUser extends RedEnvelopeSnatchList.SnatchUser {

  private final long uid;

  private final BasicUser user;

  private final long coin_amount;

  private final int is_best;

  private final ZonedDateTime created_at;

  $AutoValue_RedEnvelopeSnatchList_SnatchUser(
      long uid,
      BasicUser user,
      long coin_amount,
      int is_best,
      ZonedDateTime created_at) {
    this.uid = uid;
    // The user check runs after uid is stored but before any later field, and the created_at check
    // runs last; either failure throws NullPointerException naming the property.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    this.coin_amount = coin_amount;
    this.is_best = is_best;
    if (created_at == null) {
      throw new NullPointerException("Null created_at");
    }
    this.created_at = created_at;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public BasicUser user() {
    return user;
  }

  @Override
  public long coin_amount() {
    return coin_amount;
  }

  @Override
  public int is_best() {
    return is_best;
  }

  @Override
  public ZonedDateTime created_at() {
    return created_at;
  }

  @Override
  public String toString() {
    return "SnatchUser{"
        + "uid=" + uid + ", "
        + "user=" + user + ", "
        + "coin_amount=" + coin_amount + ", "
        + "is_best=" + is_best + ", "
        + "created_at=" + created_at
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedEnvelopeSnatchList.SnatchUser) {
      RedEnvelopeSnatchList.SnatchUser that = (RedEnvelopeSnatchList.SnatchUser) o;
      return (this.uid == that.uid())
           && (this.user.equals(that.user()))
           && (this.coin_amount == that.coin_amount())
           && (this.is_best == that.is_best())
           && (this.created_at.equals(that.created_at()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    h ^= user.hashCode();
    h *= 1000003;
    h ^= (int) ((coin_amount >>> 32) ^ coin_amount);
    h *= 1000003;
    // is_best enters as its raw int, so values other than 0 and 1 are hashed as given.
    h ^= is_best;
    h *= 1000003;
    h ^= created_at.hashCode();
    return h;
  }

}
