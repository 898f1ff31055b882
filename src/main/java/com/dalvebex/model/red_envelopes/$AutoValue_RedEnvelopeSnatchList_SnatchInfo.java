/*
 * Holds count, total_count and a long coin_amount as one immutable value inside
 * RedEnvelopeSnatchList, with equality on all three and a matching hash. None of the values is
 * range-checked, so negative or inconsistent counts, such as count above total_count, are stored
 * as given.
 */
package com.dalvebex.model.red_envelopes;

import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchUser;
import com.dalvebex.model.user_info.types.BasicUser;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_RedEnvelopeSnatchList_SnatchInfo extends RedEnvelopeSnatchList.SnatchInfo {

  private final int count;

  private final int total_count;

  private final long coin_amount;

  $AutoValue_RedEnvelopeSnatchList_SnatchInfo(
      int count,
      int total_count,
      long coin_amount) {
    this.count = count;
    this.total_count = total_count;
    this.coin_amount = coin_amount;
  }

  @Override
  public int count() {
    return count;
  }

  @Override
  public int total_count() {
    return total_count;
  }

  @Override
  public long coin_amount() {
    return coin_amount;
  }

  @Override
  public String toString() {
    return "SnatchInfo{"
        + "count=" + count + ", "
        + "total_count=" + total_count + ", "
        + "coin_amount=" + coin_amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SnatchInfo and compares it through its accessors.
    if (o instanceof RedEnvelopeSnatchList.SnatchInfo) {
      RedEnvelopeSnatchList.SnatchInfo that = (RedEnvelopeSnatchList.SnatchInfo) o;
      return (this.count == that.count())
           && (this.total_count == that.total_count())
           && (this.coin_amount == that.coin_amount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The ints enter the hash unchanged; coin_amount is first folded to 32 bits, e.g. 4294967296
    // (2^32) becomes 1 and 1 stays 1.
    h ^= count;
    h *= 1000003;
    h ^= total_count;
    h *= 1000003;
    h ^= (int) ((coin_amount >>> 32) ^ coin_amount);
    return h;
  }

}
