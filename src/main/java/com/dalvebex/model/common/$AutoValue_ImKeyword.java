/*
 * Immutable ImKeyword pair made of a required key string and a required resource string, with
 * equality and hashing over both.
 */
package com.dalvebex.model.common;

abstract class $AutoValue_ImKeyword extends ImKeyword {

  private final String key;

  private final String resource;

  $AutoValue_ImKeyword(
      String key,
      String resource) {
    // Both checks run before use, so a null key or resource fails at construction with a message
    // naming the field, rather than later inside equals or hashCode.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (resource == null) {
      throw new NullPointerException("Null resource");
    }
    this.resource = resource;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public String resource() {
    return resource;
  }

  @Override
  public String toString() {
    return "ImKeyword{"
        + "key=" + key + ", "
        + "resource=" + resource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImKeyword) {
      ImKeyword that = (ImKeyword) o;
      // The key is compared first, and both strings must match exactly.
      return (this.key.equals(that.key()))
           && (this.resource.equals(that.resource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= resource.hashCode();
    return h;
  }

}
