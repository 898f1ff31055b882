/*
 * Immutable value holding a single upload flag, with equality and hashing based on that flag.
 */
package com.dalvebex.model.common;

abstract class $AutoValue_LogConfig extends LogConfig {

  private final boolean upload;

  $AutoValue_LogConfig(
      boolean upload) {
    this.upload = upload;
  }

  @Override
  public boolean upload() {
    return upload;
  }

  @Override
  public String toString() {
    return "LogConfig{"
        + "upload=" + upload
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogConfig) {
      LogConfig that = (LogConfig) o;
      return (this.upload == that.upload());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, so true hashes to 1000003 ^ 1231 = 1001100 and false
    // to 1001110.
    h ^= upload ? 1231 : 1237;
    return h;
  }

}
