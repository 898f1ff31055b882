/*
 * Holds share details behind the ShareInnerInfo accessors as an immutable value with value-based
 * equality: a title, an icon, room and user ids, a count and six optional strings. The constructor
 * rejects a null title or icon_url and accepts null for every @Nullable string. Every other method
 * reads only the final fields, so equals, hashCode and toString stay consistent for the object's
 * whole life.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

abstract class $$AutoValue_ShareInnerInfo extends ShareInnerInfo {

  /**
   * title and icon_url are never null after construction, so equals and hashCode call methods on
   * them without a null test.
   */
  private final String title;
  private final String icon_url;
  private final long room_id;
  private final String type;
  private final String url;
  private final String name;
  private final long uid;
  private final int memeber_count;
  private final String item_id;
  private final String innerPath;
  private final String qrPath;

  $$AutoValue_ShareInnerInfo(
      String title,
      String icon_url,
      long room_id,
      @Nullable String type,
      @Nullable String url,
      @Nullable String name,
      long uid,
      int memeber_count,
      @Nullable String item_id,
      @Nullable String innerPath,
      @Nullable String qrPath) {
    // The checks run in parameter order, so when both are null the message names title.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (icon_url == null) {
      throw new NullPointerException("Null icon_url");
    }
    this.icon_url = icon_url;
    this.room_id = room_id;
    this.type = type;
    this.url = url;
    this.name = name;
    this.uid = uid;
    this.memeber_count = memeber_count;
    this.item_id = item_id;
    this.innerPath = innerPath;
    this.qrPath = qrPath;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String icon_url() {
    return icon_url;
  }

  @Override
  public long room_id() {
    return room_id;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public int memeber_count() {
    return memeber_count;
  }

  @Nullable
  @Override
  public String item_id() {
    return item_id;
  }

  @Nullable
  @Override
  public String innerPath() {
    return innerPath;
  }

  @Nullable
  @Override
  public String qrPath() {
    return qrPath;
  }

  /**
   * Lists every field in declaration order, and null fields print as the word null.
   */
  @Override
  public String toString() {
    return "ShareInnerInfo{"
        + "title=" + title + ", "
        + "icon_url=" + icon_url + ", "
        + "room_id=" + room_id + ", "
        + "type=" + type + ", "
        + "url=" + url + ", "
        + "name=" + name + ", "
        + "uid=" + uid + ", "
        + "memeber_count=" + memeber_count + ", "
        + "item_id=" + item_id + ", "
        + "innerPath=" + innerPath + ", "
        + "qrPath=" + qrPath
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ShareInnerInfo, not only this subclass, and reads the other side through its
    // accessors. Two objects built with equal values are equal even if one is a different
    // subclass.
    if (o instanceof ShareInnerInfo) {
      ShareInnerInfo that = (ShareInnerInfo) o;
      // A nullable field matches when both sides are null or both are equal. room_id, uid and
      // memeber_count are compared by value.
      return (this.title.equals(that.title()))
           && (this.icon_url.equals(that.icon_url()))
           && (this.room_id == that.room_id())
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.uid == that.uid())
           && (this.memeber_count == that.memeber_count())
           && ((this.item_id == null) ? (that.item_id() == null) : this.item_id.equals(that.item_id()))
           && ((this.innerPath == null) ? (that.innerPath() == null) : this.innerPath.equals(that.innerPath()))
           && ((this.qrPath == null) ? (that.qrPath() == null) : this.qrPath.equals(that.qrPath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, letting int overflow wrap, then XORs in the next field, so
    // field order affects the result. Null fields add 0.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= icon_url.hashCode();
    h *= 1000003;
    // Folds the 64-bit id into 32 bits. room_id 4294967298 has high word 1 and low word 2, and 1 ^
    // 4294967298 cast to int is 3.
    h ^= (int) ((room_id >>> 32) ^ room_id);
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    // The compound ^= narrows the long result to int implicitly, giving the same fold as the
    // explicit cast used for room_id.
    h ^= (uid >>> 32) ^ uid;
    h *= 1000003;
    h ^= memeber_count;
    h *= 1000003;
    h ^= (item_id == null) ? 0 : item_id.hashCode();
    h *= 1000003;
    h ^= (innerPath == null) ? 0 : innerPath.hashCode();
    h *= 1000003;
    h ^= (qrPath == null) ? 0 : qrPath.hashCode();
    return h;
  }

}
