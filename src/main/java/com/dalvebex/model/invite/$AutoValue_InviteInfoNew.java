/*
 * Holds the single nullable invitation code for InviteInfoNew and bases equality, hashing and
 * printing on it, so two instances whose codes are both null count as equal.
 */
package com.dalvebex.model.invite;

import androidx.annotation.Nullable;

abstract class $AutoValue_InviteInfoNew extends InviteInfoNew {

  private final String invitation_code;

  $AutoValue_InviteInfoNew(
      @Nullable String invitation_code) {
    this.invitation_code = invitation_code;
  }

  @Nullable
  @Override
  public String invitation_code() {
    return invitation_code;
  }

  @Override
  public String toString() {
    return "InviteInfoNew{"
        + "invitation_code=" + invitation_code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InviteInfoNew) {
      InviteInfoNew that = (InviteInfoNew) o;
      // The other side is read through invitation_code(), so any InviteInfoNew implementation can
      // match, not just this class.
      return (this.invitation_code == null ? that.invitation_code() == null : this.invitation_code.equals(that.invitation_code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null code adds 0, so a null-code instance hashes to 1 * 1000003 = 1000003.
    h$ ^= (invitation_code == null) ? 0 : invitation_code.hashCode();
    return h$;
  }

}
