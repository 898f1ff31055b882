/*
 * Pairs a LoginUser with a String and gives the pair value semantics. The constructor rejects a
 * null in either field. That guarantee lets equals and hashCode call methods on both fields
 * without null checks.
 */
package com.dalvebex.model.user_info.types;

abstract class $$AutoValue_LoginUserInfo extends LoginUserInfo {

  private final LoginUser login_user;
  private final String official_qq;

  $$AutoValue_LoginUserInfo(
      LoginUser login_user,
      String official_qq) {
    // Throws before any field is set, so a half-built object is never observed. A JSON read that
    // leaves login_user at a null default fails at this point.
    if (login_user == null) {
      throw new NullPointerException("Null login_user");
    }
    this.login_user = login_user;
    if (official_qq == null) {
      throw new NullPointerException("Null official_qq");
    }
    this.official_qq = official_qq;
  }

  @Override
  public LoginUser login_user() {
    return login_user;
  }

  @Override
  public String official_qq() {
    return official_qq;
  }

  @Override
  public String toString() {
    return "LoginUserInfo{"
        + "login_user=" + login_user + ", "
        + "official_qq=" + official_qq
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginUserInfo) {
      LoginUserInfo that = (LoginUserInfo) o;
      // Relies on LoginUser.equals and String.equals. Two infos are equal only when both parts
      // match, and the comparison reads the other object's values through its accessors.
      return (this.login_user.equals(that.login_user()))
           && (this.official_qq.equals(that.official_qq()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= login_user.hashCode();
    h$ *= 1000003;
    h$ ^= official_qq.hashCode();
    return h$;
  }

}
