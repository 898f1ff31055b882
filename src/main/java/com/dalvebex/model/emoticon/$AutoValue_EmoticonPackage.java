/*
 * Immutable emoticon package: a numeric id, a required icon URL and a required emoticon list, with
 * value equality, hashing and text form over all three.
 */
package com.dalvebex.model.emoticon;

import java.util.List;

abstract class $AutoValue_EmoticonPackage extends EmoticonPackage {

  private final long id;

  private final String icon_url;

  private final List<Emoticon> emoticons;

  $AutoValue_EmoticonPackage(
      long id,
      String icon_url,
      List<Emoticon> emoticons) {
    this.id = id;
    if (icon_url == null) {
      throw new NullPointerException("Null icon_url");
    }
    this.icon_url = icon_url;
    // A null list is refused, but an empty one is accepted.
    if (emoticons == null) {
      throw new NullPointerException("Null emoticons");
    }
    this.emoticons = emoticons;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String icon_url() {
    return icon_url;
  }

  @Override
  public List<Emoticon> emoticons() {
    return emoticons;
  }

  @Override
  public String toString() {
    return "EmoticonPackage{"
        + "id=" + id + ", "
        + "icon_url=" + icon_url + ", "
        + "emoticons=" + emoticons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmoticonPackage) {
      EmoticonPackage that = (EmoticonPackage) o;
      // Compares emoticons with the list's equals, so both packages must hold equal emoticons in
      // the same order.
      return (this.id == that.id())
           && (this.icon_url.equals(that.icon_url()))
           && (this.emoticons.equals(that.emoticons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= icon_url.hashCode();
    h *= 1000003;
    // Hashes the whole list, which in turn hashes each Emoticon, so the cost grows with the number
    // of emoticons.
    h ^= emoticons.hashCode();
    return h;
  }

}
