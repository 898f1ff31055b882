/*
 * Immutable LiveTitleConfig value holding three required string lists, category, template and tag,
 * which are compared and hashed by their contents.
 */
package com.dalvebex.model.common;

import java.util.List;

abstract class $AutoValue_LiveTitleConfig extends LiveTitleConfig {

  private final List<String> category;

  private final List<String> template;

  private final List<String> tag;

  $AutoValue_LiveTitleConfig(
      List<String> category,
      List<String> template,
      List<String> tag) {
    // Each list must be non-null, but an empty list is accepted.
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    // The list is stored as passed, so equality and hash reflect its contents at the time they are
    // called.
    this.category = category;
    if (template == null) {
      throw new NullPointerException("Null template");
    }
    this.template = template;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
  }

  @Override
  public List<String> category() {
    return category;
  }

  @Override
  public List<String> template() {
    return template;
  }

  @Override
  public List<String> tag() {
    return tag;
  }

  @Override
  public String toString() {
    return "LiveTitleConfig{"
        + "category=" + category + ", "
        + "template=" + template + ", "
        + "tag=" + tag
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LiveTitleConfig) {
      LiveTitleConfig that = (LiveTitleConfig) o;
      // List.equals compares element by element in order, so ["a","b"] and ["b","a"] are unequal.
      return (this.category.equals(that.category()))
           && (this.template.equals(that.template()))
           && (this.tag.equals(that.tag()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // List.hashCode depends on element order, so the hash stays consistent with equals.
    h ^= category.hashCode();
    h *= 1000003;
    h ^= template.hashCode();
    h *= 1000003;
    h ^= tag.hashCode();
    return h;
  }

}
