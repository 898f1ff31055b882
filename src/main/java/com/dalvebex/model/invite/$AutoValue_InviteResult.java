/*
 * Gives InviteResult value semantics with no properties: every InviteResult equals every other,
 * all hash to 1, and each prints with empty braces.
 */
package com.dalvebex.model.invite;

abstract class $AutoValue_InviteResult extends InviteResult {

  $AutoValue_InviteResult() {
  }

  @Override
  public String toString() {
    return "InviteResult{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InviteResult) {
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
