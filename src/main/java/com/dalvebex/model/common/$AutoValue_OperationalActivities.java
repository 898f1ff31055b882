/*
 * An immutable value holder for an OperationalActivities record with eleven properties: five
 * strings, a Window, a GameActivity, a GameTabConfig and three lists of RoomActivity. Every
 * property may be null, so no constructor argument is checked. Each value is stored once and read
 * back through its accessor. toString, equals and hashCode all walk the properties in the same
 * declared order. equals and hashCode treat two nulls as equal and use each value's own equals and
 * hashCode otherwise.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Declared abstract and package-private, so instances exist only through a concrete subclass in
 * this package that calls the constructor below.
 */
abstract class $AutoValue_OperationalActivities extends OperationalActivities {

  private final String title;
  private final String icon;
  private final String url;
  private final String icon_big;
  private final String colour_ribbon_zip_url;
  private final Window window;
  private final GameActivity game_activity;
  private final GameTabConfig activity_tab;
  /**
   * The three lists are kept by reference exactly as passed in. A caller that changes one of these
   * lists after construction changes what equals, hashCode and toString report.
   */
  private final List<RoomActivity> room_activity;
  private final List<RoomActivity> game_activity_banner;
  private final List<RoomActivity> moment_activity;

  /**
   * Takes the eleven properties in the same order as the fields and assigns them without checks,
   * so null is accepted for every one.
   */
  $AutoValue_OperationalActivities(
      @Nullable String title,
      @Nullable String icon,
      @Nullable String url,
      @Nullable String icon_big,
      @Nullable String colour_ribbon_zip_url,
      @Nullable Window window,
      @Nullable GameActivity game_activity,
      @Nullable GameTabConfig activity_tab,
      @Nullable List<RoomActivity> room_activity,
      @Nullable List<RoomActivity> game_activity_banner,
      @Nullable List<RoomActivity> moment_activity) {
    this.title = title;
    this.icon = icon;
    this.url = url;
    this.icon_big = icon_big;
    this.colour_ribbon_zip_url = colour_ribbon_zip_url;
    this.window = window;
    this.game_activity = game_activity;
    this.activity_tab = activity_tab;
    this.room_activity = room_activity;
    this.game_activity_banner = game_activity_banner;
    this.moment_activity = moment_activity;
  }

  @Nullable
  @Override
  public String title() {
    return title;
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

  @Nullable
  @Override
  public String icon_big() {
    return icon_big;
  }

  @Nullable
  @Override
  public String colour_ribbon_zip_url() {
    return colour_ribbon_zip_url;
  }

  @Nullable
  @Override
  public Window window() {
    return window;
  }

  @Nullable
  @Override
  public GameActivity game_activity() {
    return game_activity;
  }

  @Nullable
  @Override
  public GameTabConfig activity_tab() {
    return activity_tab;
  }

  @Nullable
  @Override
  public List<RoomActivity> room_activity() {
    return room_activity;
  }

  @Nullable
  @Override
  public List<RoomActivity> game_activity_banner() {
    return game_activity_banner;
  }

  @Nullable
  @Override
  public List<RoomActivity> moment_activity() {
    return moment_activity;
  }

  /**
   * Concatenation prints a null field as the text null, so an absent window shows as window=null.
   * Lists and nested objects appear through their own toString.
   */
  @Override
  public String toString() {
    return "OperationalActivities{"
        + "title=" + title + ", "
        + "icon=" + icon + ", "
        + "url=" + url + ", "
        + "icon_big=" + icon_big + ", "
        + "colour_ribbon_zip_url=" + colour_ribbon_zip_url + ", "
        + "window=" + window + ", "
        + "game_activity=" + game_activity + ", "
        + "activity_tab=" + activity_tab + ", "
        + "room_activity=" + room_activity + ", "
        + "game_activity_banner=" + game_activity_banner + ", "
        + "moment_activity=" + moment_activity
        + "}";
  }

  /**
   * The identity check returns early. Any other object must be an OperationalActivities, including
   * a different subclass, and is then compared property by property. Anything else, including
   * null, gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OperationalActivities) {
      OperationalActivities that = (OperationalActivities) o;
      // Each term is true when both values are null, or when this value is non-null and equals the
      // other's accessor result. The && chain stops at the first mismatch. Lists compare by
      // List.equals, so element order matters.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.icon_big == null) ? (that.icon_big() == null) : this.icon_big.equals(that.icon_big()))
           && ((this.colour_ribbon_zip_url == null) ? (that.colour_ribbon_zip_url() == null) : this.colour_ribbon_zip_url.equals(that.colour_ribbon_zip_url()))
           && ((this.window == null) ? (that.window() == null) : this.window.equals(that.window()))
           && ((this.game_activity == null) ? (that.game_activity() == null) : this.game_activity.equals(that.game_activity()))
           && ((this.activity_tab == null) ? (that.activity_tab() == null) : this.activity_tab.equals(that.activity_tab()))
           && ((this.room_activity == null) ? (that.room_activity() == null) : this.room_activity.equals(that.room_activity()))
           && ((this.game_activity_banner == null) ? (that.game_activity_banner() == null) : this.game_activity_banner.equals(that.game_activity_banner()))
           && ((this.moment_activity == null) ? (that.moment_activity() == null) : this.moment_activity.equals(that.moment_activity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the eleven properties, multiplies by 1000003 and XORs in the
    // property's hash, or 0 for null. Int overflow wraps silently. Objects equal under equals get
    // the same result because both methods use the same properties.
    int h$ = 1;
    // Worked example: 1 * 1000003 = 1000003. If title hashed to 3, then 1000003 ^ 3 = 1000000
    // before the next multiply.
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : this.icon.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    h$ *= 1000003;
    h$ ^= (icon_big == null) ? 0 : this.icon_big.hashCode();
    h$ *= 1000003;
    h$ ^= (colour_ribbon_zip_url == null) ? 0 : this.colour_ribbon_zip_url.hashCode();
    h$ *= 1000003;
    h$ ^= (window == null) ? 0 : this.window.hashCode();
    h$ *= 1000003;
    h$ ^= (game_activity == null) ? 0 : this.game_activity.hashCode();
    h$ *= 1000003;
    h$ ^= (activity_tab == null) ? 0 : this.activity_tab.hashCode();
    h$ *= 1000003;
    h$ ^= (room_activity == null) ? 0 : this.room_activity.hashCode();
    h$ *= 1000003;
    h$ ^= (game_activity_banner == null) ? 0 : this.game_activity_banner.hashCode();
    h$ *= 1000003;
    h$ ^= (moment_activity == null) ? 0 : this.moment_activity.hashCode();
    return h$;
  }

}
