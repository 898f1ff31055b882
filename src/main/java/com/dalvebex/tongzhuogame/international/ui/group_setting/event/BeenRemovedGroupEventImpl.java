/*
 * Holds the single flag behind BeenRemovedGroupEvent and gives it value equality, so events with
 * the same flag compare equal and hash alike.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.event;

final class BeenRemovedGroupEventImpl extends BeenRemovedGroupEvent {
  private final boolean beenRemoved;

  BeenRemovedGroupEventImpl(boolean beenRemoved) {
    this.beenRemoved = beenRemoved;
  }

  @Override
  public boolean isBeenRemoved() {
    return beenRemoved;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BeenRemovedGroupEvent, not only this class, and compares through isBeenRemoved.
    if (o instanceof BeenRemovedGroupEvent) {
      BeenRemovedGroupEvent that = (BeenRemovedGroupEvent) o;
      return (this.beenRemoved == that.isBeenRemoved());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false; they are mixed in
    // after the 1000003 multiplier.
    h ^= beenRemoved ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "BeenRemovedGroupEvent{"
        + "beenRemoved=" + beenRemoved
        + "}";
  }
}
