/*
 * Immutable GameTabConfig value holding one nullable icon string, compared and hashed by that
 * string alone.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

abstract class $AutoValue_GameTabConfig extends GameTabConfig {

  private final String icon;

  $AutoValue_GameTabConfig(
      @Nullable String icon) {
    this.icon = icon;
  }

  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String toString() {
    return "GameTabConfig{"
        + "icon=" + icon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameTabConfig) {
      GameTabConfig that = (GameTabConfig) o;
      // Null icons on both sides count as equal; otherwise String.equals decides, so the match is
      // case-sensitive.
      return (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null icon hashes to 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (icon == null) ? 0 : this.icon.hashCode();
    return h;
  }

}
