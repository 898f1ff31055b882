/*
 * Gives ReviveCardCount value semantics with no properties: every ReviveCardCount equals every
 * other, the hash is a constant 1, and each prints with empty braces.
 */
package com.dalvebex.model.knockout.types;

abstract class $AutoValue_ReviveCardCount extends ReviveCardCount {

  $AutoValue_ReviveCardCount() {
  }

  @Override
  public String toString() {
    return "ReviveCardCount{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviveCardCount) {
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
