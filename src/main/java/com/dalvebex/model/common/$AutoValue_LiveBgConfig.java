/*
 * Immutable value holding two non-null strings, bg and preview, whose equality, hashing and text
 * form are all based on both.
 */
package com.dalvebex.model.common;

abstract class $AutoValue_LiveBgConfig extends LiveBgConfig {

  private final String bg;

  private final String preview;

  $AutoValue_LiveBgConfig(
      String bg,
      String preview) {
    // Null is rejected here, so a JSON read that finds no bg and has no default set fails at
    // construction rather than later.
    if (bg == null) {
      throw new NullPointerException("Null bg");
    }
    this.bg = bg;
    if (preview == null) {
      throw new NullPointerException("Null preview");
    }
    this.preview = preview;
  }

  @Override
  public String bg() {
    return bg;
  }

  @Override
  public String preview() {
    return preview;
  }

  @Override
  public String toString() {
    return "LiveBgConfig{"
        + "bg=" + bg + ", "
        + "preview=" + preview
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LiveBgConfig) {
      LiveBgConfig that = (LiveBgConfig) o;
      // Matches any LiveBgConfig through its accessors, not only this subclass, and needs both
      // strings to be equal.
      return (this.bg.equals(that.bg()))
           && (this.preview.equals(that.preview()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= bg.hashCode();
    h *= 1000003;
    h ^= preview.hashCode();
    return h;
  }

}
