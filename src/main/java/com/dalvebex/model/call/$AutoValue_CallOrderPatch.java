/*
 * Holds just a status int, with equals comparing status against any CallOrderPatch.
 */
package com.dalvebex.model.call;

abstract class $AutoValue_CallOrderPatch extends CallOrderPatch {

  private final int status;

  $AutoValue_CallOrderPatch(
      int status) {
    this.status = status;
  }

  @Override
  public int status() {
    return status;
  }

  @Override
  public String toString() {
    return "CallOrderPatch{"
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CallOrderPatch) {
      CallOrderPatch that = (CallOrderPatch) o;
      return this.status == that.status();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With the fixed seed 1 * 1000003, status 2 hashes to 1000003 ^ 2 = 1000001; the hash depends
    // only on status, so equal statuses give equal hashes.
    h$ ^= this.status;
    return h$;
  }

}
