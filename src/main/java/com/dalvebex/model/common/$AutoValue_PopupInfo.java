/*
 * An immutable PopupInfo value holding three required strings and two int values, type and
 * duration. The constructor rejects null for image_url, title and redirect_url. Because of that,
 * equals and hashCode call methods on those strings directly and compare the two ints with ==.
 */
package com.dalvebex.model.common;

abstract class $AutoValue_PopupInfo extends PopupInfo {

  private final String image_url;
  private final int type;
  private final String title;
  private final int duration;
  private final String redirect_url;

  $AutoValue_PopupInfo(
      String image_url,
      int type,
      String title,
      int duration,
      String redirect_url) {
    // Checks run in field order, so a null image_url is reported even when title or redirect_url
    // is also null. Int arguments need no check, and any value, including zero or a negative one,
    // is accepted.
    if (image_url == null) {
      throw new NullPointerException("Null image_url");
    }
    this.image_url = image_url;
    this.type = type;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.duration = duration;
    if (redirect_url == null) {
      throw new NullPointerException("Null redirect_url");
    }
    this.redirect_url = redirect_url;
  }

  @Override
  public String image_url() {
    return image_url;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public int duration() {
    return duration;
  }

  @Override
  public String redirect_url() {
    return redirect_url;
  }

  @Override
  public String toString() {
    return "PopupInfo{"
        + "image_url=" + image_url + ", "
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "duration=" + duration + ", "
        + "redirect_url=" + redirect_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PopupInfo) {
      PopupInfo that = (PopupInfo) o;
      // All five properties must match. The ints compare by value, and the strings use equals on
      // guaranteed non-null fields.
      return (this.image_url.equals(that.image_url()))
           && (this.type == that.type())
           && (this.title.equals(that.title()))
           && (this.duration == that.duration())
           && (this.redirect_url.equals(that.redirect_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.image_url.hashCode();
    h$ *= 1000003;
    // An int is XORed in as-is, with no hashing step. For example, after the multiply gives
    // 1000003, a type of 3 leaves 1000000.
    h$ ^= this.type;
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= this.duration;
    h$ *= 1000003;
    h$ ^= this.redirect_url.hashCode();
    return h$;
  }

}
