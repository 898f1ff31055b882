/*
 * Immutable AdsConfig value made of three int settings. equals compares all three by value against
 * any AdsConfig, and hashCode folds them in a fixed order so that equal values hash alike.
 */
package com.dalvebex.model.common;

abstract class $AutoValue_AdsConfig extends AdsConfig {

  private final int is_limit;

  private final int max_times;

  private final int interval;

  $AutoValue_AdsConfig(
      int is_limit,
      int max_times,
      int interval) {
    this.is_limit = is_limit;
    this.max_times = max_times;
    this.interval = interval;
  }

  @Override
  public int is_limit() {
    return is_limit;
  }

  @Override
  public int max_times() {
    return max_times;
  }

  @Override
  public int interval() {
    return interval;
  }

  @Override
  public String toString() {
    return "AdsConfig{"
        + "is_limit=" + is_limit + ", "
        + "max_times=" + max_times + ", "
        + "interval=" + interval
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdsConfig) {
      AdsConfig that = (AdsConfig) o;
      return (this.is_limit == that.is_limit())
           && (this.max_times == that.max_times())
           && (this.interval == that.interval());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing it, and int overflow simply
    // wraps. Order matters: is_limit=1 with max_times=2 hashes differently from is_limit=2 with
    // max_times=1.
    int h = 1;
    h *= 1000003;
    h ^= is_limit;
    h *= 1000003;
    h ^= max_times;
    h *= 1000003;
    h ^= interval;
    return h;
  }

}
