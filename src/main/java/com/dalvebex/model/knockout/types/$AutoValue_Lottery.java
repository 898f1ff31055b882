/*
 * Gives Lottery value semantics with no properties: every Lottery equals every other, all hash to
 * 1, and each prints as empty braces.
 */
package com.dalvebex.model.knockout.types;

abstract class $AutoValue_Lottery extends Lottery {

  $AutoValue_Lottery() {
  }

  @Override
  public String toString() {
    return "Lottery{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Lottery) {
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
