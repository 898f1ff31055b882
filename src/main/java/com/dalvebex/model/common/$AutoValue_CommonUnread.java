/*
 * Immutable pair of unread counters, one for new friends and one for system messages, compared and
 * hashed on both values.
 */
package com.dalvebex.model.common;

abstract class $AutoValue_CommonUnread extends CommonUnread {

  private final int new_friend_unread_count;

  private final int system_message_unread_count;

  $AutoValue_CommonUnread(
      int new_friend_unread_count,
      int system_message_unread_count) {
    // Counts are stored without validation, so negative numbers are accepted as given.
    this.new_friend_unread_count = new_friend_unread_count;
    this.system_message_unread_count = system_message_unread_count;
  }

  @Override
  public int new_friend_unread_count() {
    return new_friend_unread_count;
  }

  @Override
  public int system_message_unread_count() {
    return system_message_unread_count;
  }

  @Override
  public String toString() {
    return "CommonUnread{"
        + "new_friend_unread_count=" + new_friend_unread_count + ", "
        + "system_message_unread_count=" + system_message_unread_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommonUnread) {
      CommonUnread that = (CommonUnread) o;
      return (this.new_friend_unread_count == that.new_friend_unread_count())
           && (this.system_message_unread_count == that.system_message_unread_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Order matters: new_friend_unread_count is mixed in before the next multiply by 1000003, so
    // swapping the two counts generally changes the hash. For counts 0 and 0, the result is
    // 1000003 * 1000003 with int wraparound.
    int h = 1;
    h *= 1000003;
    h ^= new_friend_unread_count;
    h *= 1000003;
    h ^= system_message_unread_count;
    return h;
  }

}
