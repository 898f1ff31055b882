/*
 * Wraps one nullable pic_url string with value semantics: two PostPicInfo values are equal when
 * their pic_url strings are equal or both null.
 */
package com.dalvebex.model.discussion_group;

import androidx.annotation.Nullable;

abstract class $$AutoValue_PostPicInfo extends PostPicInfo {

  private final String pic_url;

  $$AutoValue_PostPicInfo(
      @Nullable String pic_url) {
    this.pic_url = pic_url;
  }

  @Nullable
  @Override
  public String pic_url() {
    return pic_url;
  }

  @Override
  public String toString() {
    return "PostPicInfo{"
        + "pic_url=" + pic_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PostPicInfo implementation is accepted and read through its accessor, not only this
    // class.
    if (o instanceof PostPicInfo) {
      PostPicInfo that = (PostPicInfo) o;
      return (this.pic_url == null ? that.pic_url() == null : this.pic_url.equals(that.pic_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null pic_url adds 0, so such a value hashes to 1 * 1000003 = 1000003.
    h$ ^= (pic_url == null) ? 0 : pic_url.hashCode();
    return h$;
  }

}
