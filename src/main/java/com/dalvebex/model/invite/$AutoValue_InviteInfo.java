/*
 * Gives InviteInfo value semantics with no properties: every InviteInfo equals every other, all
 * hash to 1, and each prints as an empty brace pair.
 */
package com.dalvebex.model.invite;

abstract class $AutoValue_InviteInfo extends InviteInfo {

  $AutoValue_InviteInfo() {
  }

  @Override
  public String toString() {
    return "InviteInfo{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InviteInfo) {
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
