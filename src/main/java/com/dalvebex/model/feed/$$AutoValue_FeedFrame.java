/*
 * Immutable value holding banner and icon strings, both required: the constructor throws
 * NullPointerException naming the first null one, banner before icon. equals and hashCode use both
 * strings and accept any FeedFrame, read through its accessors.
 */
package com.dalvebex.model.feed;

abstract class $$AutoValue_FeedFrame extends FeedFrame {

  private final String banner;

  private final String icon;

  $$AutoValue_FeedFrame(
      String banner,
      String icon) {
    if (banner == null) {
      throw new NullPointerException("Null banner");
    }
    this.banner = banner;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
  }

  @Override
  public String banner() {
    return banner;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String toString() {
    return "FeedFrame{"
        + "banner=" + banner + ", "
        + "icon=" + icon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedFrame) {
      FeedFrame that = (FeedFrame) o;
      return (this.banner.equals(that.banner()))
           && (this.icon.equals(that.icon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, with int overflow
    // wrapping, so field order affects the result.
    h *= 1000003;
    h ^= banner.hashCode();
    h *= 1000003;
    h ^= icon.hashCode();
    return h;
  }

}
