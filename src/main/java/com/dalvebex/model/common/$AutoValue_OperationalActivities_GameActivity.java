/*
 * An immutable holder for a GameActivity with three nullable strings. equals accepts any
 * GameActivity and compares through its accessors, with null equal only to null. hashCode mixes
 * the same three values in the same order.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

abstract class $AutoValue_OperationalActivities_GameActivity extends OperationalActivities.GameActivity {

  private final String id;
  private final String icon;
  private final String url;

  $AutoValue_OperationalActivities_GameActivity(
      @Nullable String id,
      @Nullable String icon,
      @Nullable String url) {
    this.id = id;
    this.icon = icon;
    this.url = url;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "GameActivity{"
        + "id=" + id + ", "
        + "icon=" + icon + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract GameActivity type rather than this class lets instances of other
    // subclasses compare equal when id, icon and url all match.
    if (o instanceof OperationalActivities.GameActivity) {
      OperationalActivities.GameActivity that = (OperationalActivities.GameActivity) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each property in turn, the running value is multiplied by 1000003 and then XORed with
    // the string's hash, or with 0 when the string is null. If all three are null, the result
    // depends only on the repeated multiplications.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : this.icon.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    return h$;
  }

}
