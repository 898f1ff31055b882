/*
 * Immutable wrapper around a single non-null personality_image_id string, compared and hashed by
 * that string alone.
 */
package com.dalvebex.model.user_info.types;

abstract class $AutoValue_UserPersonalImage extends UserPersonalImage {

  private final String personality_image_id;

  $AutoValue_UserPersonalImage(
      String personality_image_id) {
    // Refusing null at construction lets equals and hashCode call methods on the field directly.
    if (personality_image_id == null) {
      throw new NullPointerException("Null personality_image_id");
    }
    this.personality_image_id = personality_image_id;
  }

  @Override
  public String personality_image_id() {
    return personality_image_id;
  }

  @Override
  public String toString() {
    return "UserPersonalImage{"
        + "personality_image_id=" + personality_image_id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPersonalImage) {
      UserPersonalImage that = (UserPersonalImage) o;
      return (this.personality_image_id.equals(that.personality_image_id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With only one field, the hash is (1 * 1000003) XOR the string's own hash.
    h$ ^= personality_image_id.hashCode();
    return h$;
  }

}
