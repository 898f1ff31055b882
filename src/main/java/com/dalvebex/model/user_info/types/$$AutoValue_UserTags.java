/*
 * Wraps a non-null ArrayList of tag strings. Equality and hashing are delegated to the list, so
 * they depend on element order.
 */
package com.dalvebex.model.user_info.types;

import java.util.ArrayList;

abstract class $$AutoValue_UserTags extends UserTags {

  private final ArrayList<String> tags;

  $$AutoValue_UserTags(
      ArrayList<String> tags) {
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    // The list reference is stored as given and returned as is by tags(). A change made to that
    // list later also changes equals and hashCode results.
    this.tags = tags;
  }

  @Override
  public ArrayList<String> tags() {
    return tags;
  }

  @Override
  public String toString() {
    return "UserTags{"
        + "tags=" + tags
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserTags) {
      UserTags that = (UserTags) o;
      return (this.tags.equals(that.tags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tags.hashCode();
    return h$;
  }

}
