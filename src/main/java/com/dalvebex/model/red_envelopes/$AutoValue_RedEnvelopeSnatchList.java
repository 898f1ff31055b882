/*
 * Pairs a required SnatchInfo with a required list of SnatchUser entries, rejecting null for
 * either in the constructor. equals and hashCode delegate to those two objects. List comparison
 * therefore follows List.equals: same size and equal elements in the same order.
 */
package com.dalvebex.model.red_envelopes;

import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchUser;
import com.dalvebex.model.user_info.types.BasicUser;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_RedEnvelopeSnatchList extends RedEnvelopeSnatchList {

  private final SnatchInfo snatch_info;

  private final List<SnatchUser> snatch_list;

  $AutoValue_RedEnvelopeSnatchList(
      SnatchInfo snatch_info,
      List<SnatchUser> snatch_list) {
    // Each null check runs before its assignment; a null snatch_list throws
    // NullPointerException("Null snatch_list") even when snatch_info is valid. An empty list is
    // accepted.
    if (snatch_info == null) {
      throw new NullPointerException("Null snatch_info");
    }
    this.snatch_info = snatch_info;
    if (snatch_list == null) {
      throw new NullPointerException("Null snatch_list");
    }
    this.snatch_list = snatch_list;
  }

  @Override
  public SnatchInfo snatch_info() {
    return snatch_info;
  }

  @Override
  public List<SnatchUser> snatch_list() {
    // Returns the list reference held by this object; if that list is mutable, changes made
    // through it alter later equals and hashCode results.
    return snatch_list;
  }

  @Override
  public String toString() {
    return "RedEnvelopeSnatchList{"
        + "snatch_info=" + snatch_info + ", "
        + "snatch_list=" + snatch_list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedEnvelopeSnatchList) {
      RedEnvelopeSnatchList that = (RedEnvelopeSnatchList) o;
      return (this.snatch_info.equals(that.snatch_info()))
           && (this.snatch_list.equals(that.snatch_list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= snatch_info.hashCode();
    h *= 1000003;
    h ^= snatch_list.hashCode();
    return h;
  }

}
