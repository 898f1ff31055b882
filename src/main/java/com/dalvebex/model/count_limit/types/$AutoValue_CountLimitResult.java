/*
 * Gives CountLimitResult, which has no properties, value semantics: every instance equals any
 * other CountLimitResult, prints as CountLimitResult{} and hashes to 1.
 */
package com.dalvebex.model.count_limit.types;

abstract class $AutoValue_CountLimitResult extends CountLimitResult {

  $AutoValue_CountLimitResult() {
  }

  @Override
  public String toString() {
    return "CountLimitResult{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CountLimitResult) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
