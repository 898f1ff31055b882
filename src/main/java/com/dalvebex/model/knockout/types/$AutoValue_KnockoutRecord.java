/*
 * Gives KnockoutRecord value semantics with no properties: every KnockoutRecord equals every
 * other, the hash is always 1, and each prints with empty braces.
 */
package com.dalvebex.model.knockout.types;

abstract class $AutoValue_KnockoutRecord extends KnockoutRecord {

  $AutoValue_KnockoutRecord() {
  }

  @Override
  public String toString() {
    return "KnockoutRecord{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KnockoutRecord) {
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
