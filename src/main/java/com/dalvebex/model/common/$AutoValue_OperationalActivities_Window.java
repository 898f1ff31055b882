/*
 * An immutable holder for a Window with four nullable strings: id, background_url, to_url and
 * to_button_text. Values go in through the constructor and come back unchanged from the accessors.
 * toString lists them in declared order. equals and hashCode use all four, with null treated as a
 * value of its own.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

abstract class $AutoValue_OperationalActivities_Window extends OperationalActivities.Window {

  /**
   * The four fields are final and set only in the constructor, so a Window never changes after it
   * is built.
   */
  private final String id;
  private final String background_url;
  private final String to_url;
  private final String to_button_text;

  $AutoValue_OperationalActivities_Window(
      @Nullable String id,
      @Nullable String background_url,
      @Nullable String to_url,
      @Nullable String to_button_text) {
    this.id = id;
    this.background_url = background_url;
    this.to_url = to_url;
    this.to_button_text = to_button_text;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String background_url() {
    return background_url;
  }

  @Nullable
  @Override
  public String to_url() {
    return to_url;
  }

  @Nullable
  @Override
  public String to_button_text() {
    return to_button_text;
  }

  @Override
  public String toString() {
    return "Window{"
        + "id=" + id + ", "
        + "background_url=" + background_url + ", "
        + "to_url=" + to_url + ", "
        + "to_button_text=" + to_button_text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Window subclass can be equal to this one. Equality needs all four strings to match, and
    // a null on one side matches only a null on the other.
    if (o instanceof OperationalActivities.Window) {
      OperationalActivities.Window that = (OperationalActivities.Window) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.background_url == null) ? (that.background_url() == null) : this.background_url.equals(that.background_url()))
           && ((this.to_url == null) ? (that.to_url() == null) : this.to_url.equals(that.to_url()))
           && ((this.to_button_text == null) ? (that.to_button_text() == null) : this.to_button_text.equals(that.to_button_text()));
    }
    return false;
  }

  /**
   * The hash must stay consistent with equals, so it folds in exactly the four properties that
   * equals compares. It follows the same order, uses 0 for null and multiplies by 1000003 before
   * each XOR.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (background_url == null) ? 0 : this.background_url.hashCode();
    h$ *= 1000003;
    h$ ^= (to_url == null) ? 0 : this.to_url.hashCode();
    h$ *= 1000003;
    h$ ^= (to_button_text == null) ? 0 : this.to_button_text.hashCode();
    return h$;
  }

}
