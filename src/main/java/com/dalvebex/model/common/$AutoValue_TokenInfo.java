/*
 * Immutable value holding app_key and token strings, both required to be non-null, plus the
 * is_sampling_rate_black flag. equals, hashCode and toString cover all three.
 */
package com.dalvebex.model.common;

abstract class $AutoValue_TokenInfo extends TokenInfo {

  private final String app_key;

  private final String token;

  private final boolean is_sampling_rate_black;

  $AutoValue_TokenInfo(
      String app_key,
      String token,
      boolean is_sampling_rate_black) {
    if (app_key == null) {
      throw new NullPointerException("Null app_key");
    }
    this.app_key = app_key;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    // The boolean needs no null check because a primitive cannot be null.
    this.is_sampling_rate_black = is_sampling_rate_black;
  }

  @Override
  public String app_key() {
    return app_key;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public boolean is_sampling_rate_black() {
    return is_sampling_rate_black;
  }

  @Override
  public String toString() {
    return "TokenInfo{"
        + "app_key=" + app_key + ", "
        + "token=" + token + ", "
        + "is_sampling_rate_black=" + is_sampling_rate_black
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenInfo) {
      TokenInfo that = (TokenInfo) o;
      // Two instances with the same strings but different flags are not equal.
      return (this.app_key.equals(that.app_key()))
           && (this.token.equals(that.token()))
           && (this.is_sampling_rate_black == that.is_sampling_rate_black());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= app_key.hashCode();
    h *= 1000003;
    h ^= token.hashCode();
    h *= 1000003;
    // The flag adds 1231 or 1237, matching Boolean.hashCode, after the two string hashes have been
    // folded in with the 1000003 multiplier.
    h ^= is_sampling_rate_black ? 1231 : 1237;
    return h;
  }

}
