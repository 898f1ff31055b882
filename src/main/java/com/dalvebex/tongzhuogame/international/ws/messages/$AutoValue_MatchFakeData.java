/*
 * Immutable value holding a list of avatar URL strings, rejected at construction if null, with
 * equality, hashing and string form all derived from that one list.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import java.util.List;

abstract class $AutoValue_MatchFakeData extends MatchFakeData {
  private final List<String> avatar_urls;

  $AutoValue_MatchFakeData(
    List<String> avatar_urls) {
    if (avatar_urls == null) {
      throw new NullPointerException("Null avatar_urls");
    }
    this.avatar_urls = avatar_urls;
  }

  @Override
  public List<String> avatar_urls() {
    return avatar_urls;
  }

  @Override
  public String toString() {
    return "MatchFakeData{"
        + "avatar_urls=" + avatar_urls
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchFakeData) {
      MatchFakeData that = (MatchFakeData) o;
      // Compares against any MatchFakeData through its accessor, so a different subclass with an
      // equal list also counts as equal.
      return (this.avatar_urls.equals(that.avatar_urls()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= avatar_urls.hashCode();
    return h;
  }

}
