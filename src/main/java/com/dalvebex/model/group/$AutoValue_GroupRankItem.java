/*
 * Immutable record of one uid with its win_count, total_count and win_user_count, with equality
 * and hash over all four. None of the fields is null-checked, because all four are primitives.
 */
package com.dalvebex.model.group;

abstract class $AutoValue_GroupRankItem extends GroupRankItem {

  private final long uid;
  private final int win_count;
  private final int total_count;
  private final int win_user_count;

  $AutoValue_GroupRankItem(
      long uid,
      int win_count,
      int total_count,
      int win_user_count) {
    this.uid = uid;
    this.win_count = win_count;
    this.total_count = total_count;
    this.win_user_count = win_user_count;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public int win_count() {
    return win_count;
  }

  @Override
  public int total_count() {
    return total_count;
  }

  @Override
  public int win_user_count() {
    return win_user_count;
  }

  @Override
  public String toString() {
    return "GroupRankItem{"
        + "uid=" + uid + ", "
        + "win_count=" + win_count + ", "
        + "total_count=" + total_count + ", "
        + "win_user_count=" + win_user_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupRankItem) {
      GroupRankItem that = (GroupRankItem) o;
      return (this.uid == that.uid())
           && (this.win_count == that.win_count())
           && (this.total_count == that.total_count())
           && (this.win_user_count == that.win_user_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit uid into an int by XORing its high and low halves. For example, uid
    // 4294967298 has high half 1 and low half 2, which gives 3.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    // Each count is mixed in as its own value after the running hash is multiplied by 1000003.
    h$ ^= win_count;
    h$ *= 1000003;
    h$ ^= total_count;
    h$ *= 1000003;
    h$ ^= win_user_count;
    return h$;
  }

}
