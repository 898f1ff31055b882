/*
 * Immutable value holding two int durations and a non-null parameter string, compared and hashed
 * on all three.
 */
package com.dalvebex.model.common;

abstract class $AutoValue_PullConfig extends PullConfig {

  private final int maxDuration;

  private final int targetDuration;

  private final String parameter;

  $AutoValue_PullConfig(
      int maxDuration,
      int targetDuration,
      String parameter) {
    // The ints are stored without range checks, so zero or negative values are accepted as given.
    this.maxDuration = maxDuration;
    this.targetDuration = targetDuration;
    if (parameter == null) {
      throw new NullPointerException("Null parameter");
    }
    this.parameter = parameter;
  }

  @Override
  public int maxDuration() {
    return maxDuration;
  }

  @Override
  public int targetDuration() {
    return targetDuration;
  }

  @Override
  public String parameter() {
    return parameter;
  }

  @Override
  public String toString() {
    return "PullConfig{"
        + "maxDuration=" + maxDuration + ", "
        + "targetDuration=" + targetDuration + ", "
        + "parameter=" + parameter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PullConfig) {
      PullConfig that = (PullConfig) o;
      // The ints are compared with == and the string with equals, against any PullConfig through
      // its accessors.
      return (this.maxDuration == that.maxDuration())
           && (this.targetDuration == that.targetDuration())
           && (this.parameter.equals(that.parameter()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Int fields are XORed in as their raw values, since an int's hash is the int itself. The
    // multiply by 1000003 between steps keeps each field's position in the result.
    h ^= maxDuration;
    h *= 1000003;
    h ^= targetDuration;
    h *= 1000003;
    h ^= parameter.hashCode();
    return h;
  }

}
