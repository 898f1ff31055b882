/*
 * Stores the id, username and avatar_url of LoginUserInfo.LoginUser with value semantics. The
 * constructor accepts any int id but refuses a null username or avatar_url. Because of that, the
 * String fields are dereferenced directly in equals and hashCode.
 */
package com.dalvebex.model.user_info.types;

abstract class $$AutoValue_LoginUserInfo_LoginUser extends LoginUserInfo.LoginUser {

  private final int id;
  private final String username;
  private final String avatar_url;

  $$AutoValue_LoginUserInfo_LoginUser(
      int id,
      String username,
      String avatar_url) {
    this.id = id;
    // This check runs after id is stored but before username and avatar_url are set. A null
    // username is reported before avatar_url is even examined.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (avatar_url == null) {
      throw new NullPointerException("Null avatar_url");
    }
    this.avatar_url = avatar_url;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Override
  public String toString() {
    return "LoginUserInfo.LoginUser{"
        + "id=" + id + ", "
        + "username=" + username + ", "
        + "avatar_url=" + avatar_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginUserInfo.LoginUser) {
      LoginUserInfo.LoginUser that = (LoginUserInfo.LoginUser) o;
      return (this.id == that.id())
           && (this.username.equals(that.username()))
           && (this.avatar_url.equals(that.avatar_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Starts from 1 and, for each field, multiplies by 1000003 and XORs in the field's hash. With
    // id 2, the first step gives 1000003 ^ 2 = 1000001.
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= avatar_url.hashCode();
    return h$;
  }

}
