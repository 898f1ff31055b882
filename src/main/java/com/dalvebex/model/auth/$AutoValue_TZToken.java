/*
 * Immutable wrapper around one non-null token string, whose equals, hashCode and toString all
 * depend on that token alone.
 */
package com.dalvebex.model.auth;

abstract class $AutoValue_TZToken extends TZToken {

  private final String token;

  $AutoValue_TZToken(
      String token) {
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public String token() {
    return token;
  }

  /**
   * toString prints the raw token value, so logging this object writes the token text into the
   * log.
   */
  @Override
  public String toString() {
    return "TZToken{"
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TZToken) {
      TZToken that = (TZToken) o;
      return (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= token.hashCode();
    return h$;
  }

}
