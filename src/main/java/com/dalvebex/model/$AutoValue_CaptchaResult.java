/*
 * Immutable holder for one id string. The constructor rejects null, and toString, equals and
 * hashCode all use only that id, so two CaptchaResult objects with equal ids are interchangeable
 * as map keys.
 */
package com.dalvebex.model;

abstract class $AutoValue_CaptchaResult extends CaptchaResult {

  private final String id;

  $AutoValue_CaptchaResult(
      String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "CaptchaResult{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CaptchaResult) {
      CaptchaResult that = (CaptchaResult) o;
      return (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For id "a" (hashCode 97): h becomes 1000003, then 1000003 ^ 97 = 999970.
    h ^= id.hashCode();
    return h;
  }

}
