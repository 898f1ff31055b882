/*
 * Immutable holder for an id, a username, a day count and a creation time; apart from the
 * accessors, only toString is defined here.
 */
package com.dalvebex.model.user_info;

import org.threeten.bp.ZonedDateTime;

abstract class $$AutoValue_RenameRecord extends RenameRecord {

  private final String id;
  private final String username;
  private final int continue_days;
  private final ZonedDateTime created_at;

  $$AutoValue_RenameRecord(
      String id,
      String username,
      int continue_days,
      ZonedDateTime created_at) {
    // The three reference fields must be non-null; the checks run in parameter order, so when id
    // and username are both null the message names id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    // continue_days is a primitive and is stored without a range check, so zero and negative
    // values are kept.
    this.continue_days = continue_days;
    if (created_at == null) {
      throw new NullPointerException("Null created_at");
    }
    this.created_at = created_at;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public int continue_days() {
    return continue_days;
  }

  @Override
  public ZonedDateTime created_at() {
    return created_at;
  }

  @Override
  public String toString() {
    return "RenameRecord{"
        + "id=" + id + ", "
        + "username=" + username + ", "
        + "continue_days=" + continue_days + ", "
        + "created_at=" + created_at
        + "}";
  }
}
