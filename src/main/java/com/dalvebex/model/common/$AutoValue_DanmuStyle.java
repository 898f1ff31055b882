/*
 * Immutable description of one danmu style built from seven required strings: name, two colors,
 * price, an Android image URL, a preview URL and an id. The constructor refuses null for any of
 * them, so equals and hashCode can call methods on every field directly. All seven take part in
 * both, and toString lists them in constructor order.
 */
package com.dalvebex.model.common;

abstract class $AutoValue_DanmuStyle extends DanmuStyle {

  private final String name;

  private final String content_color;

  private final String price;

  private final String image_url_for_android;

  private final String username_color;

  private final String preview_url;

  private final String id;

  $AutoValue_DanmuStyle(
      String name,
      String content_color,
      String price,
      String image_url_for_android,
      String username_color,
      String preview_url,
      String id) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first one, for example name before id.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (content_color == null) {
      throw new NullPointerException("Null content_color");
    }
    this.content_color = content_color;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (image_url_for_android == null) {
      throw new NullPointerException("Null image_url_for_android");
    }
    this.image_url_for_android = image_url_for_android;
    if (username_color == null) {
      throw new NullPointerException("Null username_color");
    }
    this.username_color = username_color;
    if (preview_url == null) {
      throw new NullPointerException("Null preview_url");
    }
    this.preview_url = preview_url;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String content_color() {
    return content_color;
  }

  @Override
  public String price() {
    return price;
  }

  @Override
  public String image_url_for_android() {
    return image_url_for_android;
  }

  @Override
  public String username_color() {
    return username_color;
  }

  @Override
  public String preview_url() {
    return preview_url;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "DanmuStyle{"
        + "name=" + name + ", "
        + "content_color=" + content_color + ", "
        + "price=" + price + ", "
        + "image_url_for_android=" + image_url_for_android + ", "
        + "username_color=" + username_color + ", "
        + "preview_url=" + preview_url + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DanmuStyle) {
      DanmuStyle that = (DanmuStyle) o;
      // Every field is compared as a plain String, so price "1.0" and "1" are unequal, and colors
      // must match character for character, including case.
      return (this.name.equals(that.name()))
           && (this.content_color.equals(that.content_color()))
           && (this.price.equals(that.price()))
           && (this.image_url_for_android.equals(that.image_url_for_android()))
           && (this.username_color.equals(that.username_color()))
           && (this.preview_url.equals(that.preview_url()))
           && (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the same order in which equals compares them, multiplying by 1000003
    // before each XOR. A field added to equals must also be added here, or equal styles stop
    // hashing alike.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= content_color.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    h *= 1000003;
    h ^= image_url_for_android.hashCode();
    h *= 1000003;
    h ^= username_color.hashCode();
    h *= 1000003;
    h ^= preview_url.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    return h;
  }

}
