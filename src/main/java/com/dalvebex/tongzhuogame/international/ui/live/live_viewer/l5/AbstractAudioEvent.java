/*
 * Immutable value holding an event type and an optional volume string. Equality and hashing use
 * both fields, and toString prints them under the label IAEvent.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5;

import androidx.annotation.Nullable;

abstract class AbstractAudioEvent extends AudioEvent {
  private final int eventType;
  private final String volume;

  AbstractAudioEvent(int eventtype, @Nullable String volume) {
    this.eventType = eventtype;
    this.volume = volume;
  }

  @Override
  public int getEventType() {
    return eventType;
  }

  @Nullable
  @Override
  public String getVolume() {
    return volume;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of any AudioEvent, so this equals another subclass with the
    // same type and volume. A null volume matches only a null volume.
    if (o instanceof AudioEvent) {
      AudioEvent that = (AudioEvent) o;
      return (this.eventType == that.getEventType())
          && ((this.volume == null) ? (that.getVolume() == null) : this.volume.equals(that.getVolume()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs the field in; a null volume
    // adds 0, so equal values hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.eventType;
    h *= 1000003;
    h ^= (volume == null) ? 0 : volume.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "IAEvent{"
        + "eventtype=" + eventType + ", "
        + "volume=" + volume
        + "}";
  }
}
