/*
 * Immutable AppStartPowerInfo value that wraps one optional push_url_params_override string, with
 * null-aware equals and hashCode and a toString that prints "null" when the field is absent.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

abstract class $AutoValue_AppStartPowerInfo extends AppStartPowerInfo {

  private final String push_url_params_override;

  $AutoValue_AppStartPowerInfo(
      @Nullable String push_url_params_override) {
    // There is no null check, so null is accepted and stored.
    this.push_url_params_override = push_url_params_override;
  }

  @Nullable
  @Override
  public String push_url_params_override() {
    return push_url_params_override;
  }

  @Override
  public String toString() {
    return "AppStartPowerInfo{"
        + "push_url_params_override=" + push_url_params_override
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppStartPowerInfo) {
      AppStartPowerInfo that = (AppStartPowerInfo) o;
      return (this.push_url_params_override == null ? that.push_url_params_override() == null : this.push_url_params_override.equals(that.push_url_params_override()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null field the result is 1 * 1000003 ^ 0 = 1000003; otherwise the string's hash is
    // XORed into 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (push_url_params_override == null) ? 0 : this.push_url_params_override.hashCode();
    return h;
  }

}
