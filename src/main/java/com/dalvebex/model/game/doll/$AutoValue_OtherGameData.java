/*
 * Holds the ten OtherGameData property values as final fields and gives the type its value
 * semantics. Accessors return the stored fields, and toString, equals and hashCode all work from
 * the same ten values in declaration order. The eight reference properties may be null, while
 * playing_count and rank are primitives. The concrete subclass AutoValue_OtherGameData passes its
 * constructor arguments straight to this constructor.
 */
package com.dalvebex.model.game.doll;

import androidx.annotation.Nullable;

abstract class $AutoValue_OtherGameData extends OtherGameData {

  private final String name;
  private final String icon_url;
  private final String url;
  private final String zip_url;
  private final String screen_orientation;
  private final String tutorial_url;
  private final Long update_timestamp;
  private final Boolean is_new;
  private final int playing_count;
  private final int rank;

  /**
   * Stores the arguments without any checks, so OtherGameData.fake() can build an instance whose
   * eight references are all null and whose rank is -1.
   */
  $AutoValue_OtherGameData(
      @Nullable String name,
      @Nullable String icon_url,
      @Nullable String url,
      @Nullable String zip_url,
      @Nullable String screen_orientation,
      @Nullable String tutorial_url,
      @Nullable Long update_timestamp,
      @Nullable Boolean is_new,
      int playing_count,
      int rank) {
    this.name = name;
    this.icon_url = icon_url;
    this.url = url;
    this.zip_url = zip_url;
    this.screen_orientation = screen_orientation;
    this.tutorial_url = tutorial_url;
    this.update_timestamp = update_timestamp;
    this.is_new = is_new;
    this.playing_count = playing_count;
    this.rank = rank;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String icon_url() {
    return icon_url;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public String zip_url() {
    return zip_url;
  }

  @Nullable
  @Override
  public String screen_orientation() {
    return screen_orientation;
  }

  @Nullable
  @Override
  public String tutorial_url() {
    return tutorial_url;
  }

  @Nullable
  @Override
  public Long update_timestamp() {
    return update_timestamp;
  }

  @Nullable
  @Override
  public Boolean is_new() {
    return is_new;
  }

  @Override
  public int playing_count() {
    return playing_count;
  }

  @Override
  public int rank() {
    return rank;
  }

  /**
   * Null fields print as the text null, so a fake() instance prints every reference as null, then
   * playing_count=0 and rank=-1.
   */
  @Override
  public String toString() {
    return "OtherGameData{"
        + "name=" + name + ", "
        + "icon_url=" + icon_url + ", "
        + "url=" + url + ", "
        + "zip_url=" + zip_url + ", "
        + "screen_orientation=" + screen_orientation + ", "
        + "tutorial_url=" + tutorial_url + ", "
        + "update_timestamp=" + update_timestamp + ", "
        + "is_new=" + is_new + ", "
        + "playing_count=" + playing_count + ", "
        + "rank=" + rank
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OtherGameData, not just this class, and reads the other side through its
    // accessors. Each nullable property counts as equal when both sides are null or when equals
    // holds between them.
    if (o instanceof OtherGameData) {
      OtherGameData that = (OtherGameData) o;
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()))
           && (this.url == null ? that.url() == null : this.url.equals(that.url()))
           && (this.zip_url == null ? that.zip_url() == null : this.zip_url.equals(that.zip_url()))
           && (this.screen_orientation == null ? that.screen_orientation() == null : this.screen_orientation.equals(that.screen_orientation()))
           && (this.tutorial_url == null ? that.tutorial_url() == null : this.tutorial_url.equals(that.tutorial_url()))
           && (this.update_timestamp == null ? that.update_timestamp() == null : this.update_timestamp.equals(that.update_timestamp()))
           && (this.is_new == null ? that.is_new() == null : this.is_new.equals(that.is_new()))
           && (this.playing_count == that.playing_count())
           && (this.rank == that.rank());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // with null counted as 0. Equal objects therefore hash equally as long as this order and the
    // null rule stay in line with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (icon_url == null) ? 0 : icon_url.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (zip_url == null) ? 0 : zip_url.hashCode();
    h$ *= 1000003;
    h$ ^= (screen_orientation == null) ? 0 : screen_orientation.hashCode();
    h$ *= 1000003;
    h$ ^= (tutorial_url == null) ? 0 : tutorial_url.hashCode();
    h$ *= 1000003;
    h$ ^= (update_timestamp == null) ? 0 : update_timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (is_new == null) ? 0 : is_new.hashCode();
    h$ *= 1000003;
    // The ints are XOR-ed in directly, so the rank -1 of fake() flips every bit of the running
    // value.
    h$ ^= playing_count;
    h$ *= 1000003;
    h$ ^= rank;
    return h$;
  }

}
