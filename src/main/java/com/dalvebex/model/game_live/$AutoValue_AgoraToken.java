/*
 * Wraps one required token string as an AgoraToken value. Construction fails with
 * NullPointerException on null, and two instances are equal exactly when their token strings are
 * equal.
 */
package com.dalvebex.model.game_live;

abstract class $AutoValue_AgoraToken extends AgoraToken {

  private final String agora_token;

  $AutoValue_AgoraToken(
      String agora_token) {
    if (agora_token == null) {
      throw new NullPointerException("Null agora_token");
    }
    this.agora_token = agora_token;
  }

  @Override
  public String agora_token() {
    return agora_token;
  }

  @Override
  public String toString() {
    return "AgoraToken{"
        + "agora_token=" + agora_token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AgoraToken) {
      AgoraToken that = (AgoraToken) o;
      return (this.agora_token.equals(that.agora_token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 ^ agora_token.hashCode(), which fits equals since both use only the
    // token.
    int h = 1;
    h *= 1000003;
    h ^= agora_token.hashCode();
    return h;
  }

}
