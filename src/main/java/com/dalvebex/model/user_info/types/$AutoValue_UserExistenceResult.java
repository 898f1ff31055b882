/*
 * Immutable pair of booleans, exist and pwd_exist, with value-based equals and hashCode. Both
 * fields are primitives, so no null checks are needed.
 */
package com.dalvebex.model.user_info.types;

abstract class $AutoValue_UserExistenceResult extends UserExistenceResult {

  private final boolean exist;
  private final boolean pwd_exist;

  $AutoValue_UserExistenceResult(
      boolean exist,
      boolean pwd_exist) {
    this.exist = exist;
    this.pwd_exist = pwd_exist;
  }

  @Override
  public boolean exist() {
    return exist;
  }

  @Override
  public boolean pwd_exist() {
    return pwd_exist;
  }

  @Override
  public String toString() {
    return "UserExistenceResult{"
        + "exist=" + exist + ", "
        + "pwd_exist=" + pwd_exist
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserExistenceResult) {
      UserExistenceResult that = (UserExistenceResult) o;
      return (this.exist == that.exist())
           && (this.pwd_exist == that.pwd_exist());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false. For exist = true and
    // pwd_exist = false, the hash mixes 1231 and then 1237.
    h$ ^= exist ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= pwd_exist ? 1231 : 1237;
    return h$;
  }

}
