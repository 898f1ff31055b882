/*
 * Immutable value with a single non-null headimgurl string. Construction fails with a
 * NullPointerException on null, and equality and hashing compare only that string.
 */
package com.dalvebex.model.auth;

abstract class $AutoValue_WxUserInfo extends WxUserInfo {

  private final String headimgurl;

  $AutoValue_WxUserInfo(
      String headimgurl) {
    if (headimgurl == null) {
      throw new NullPointerException("Null headimgurl");
    }
    this.headimgurl = headimgurl;
  }

  @Override
  public String headimgurl() {
    return headimgurl;
  }

  @Override
  public String toString() {
    return "WxUserInfo{"
        + "headimgurl=" + headimgurl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WxUserInfo) {
      WxUserInfo that = (WxUserInfo) o;
      // Equality accepts any WxUserInfo subtype and compares through its headimgurl() accessor
      // rather than the private field.
      return (this.headimgurl.equals(that.headimgurl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= headimgurl.hashCode();
    return h$;
  }

}
