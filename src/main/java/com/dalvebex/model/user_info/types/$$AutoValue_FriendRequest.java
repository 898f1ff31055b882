/*
 * Holds the four FriendRequest values (three longs and an int status) with field-by-field equality
 * and a hash that mixes them in declaration order. None of the fields are objects, so there are no
 * null checks.
 */
package com.dalvebex.model.user_info.types;

abstract class $$AutoValue_FriendRequest extends FriendRequest {

  private final long id;
  private final long uid;
  private final long friend_uid;
  private final int status;

  $$AutoValue_FriendRequest(
      long id,
      long uid,
      long friend_uid,
      int status) {
    this.id = id;
    this.uid = uid;
    this.friend_uid = friend_uid;
    this.status = status;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public long friend_uid() {
    return friend_uid;
  }

  @Override
  public int status() {
    return status;
  }

  @Override
  public String toString() {
    return "FriendRequest{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "friend_uid=" + friend_uid + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any FriendRequest implementation with the same four
    // values counts as equal.
    if (o instanceof FriendRequest) {
      FriendRequest that = (FriendRequest) o;
      return (this.id == that.id())
           && (this.uid == that.uid())
           && (this.friend_uid == that.friend_uid())
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into an int by XORing its high half into its low half. For example, id
    // 2^32 + 7 gives (1 ^ (2^32 + 7)) cast to int, which is 6.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= (int) ((friend_uid >>> 32) ^ friend_uid);
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }

}
