/*
 * Holds a VoteInfo's long id and nullable content string, with toString, equals and hashCode
 * covering both, so two options are equal only when the ids match and the contents are equal or
 * both null.
 */
package com.dalvebex.model.discussion_group;

import androidx.annotation.Nullable;

abstract class $$AutoValue_VoteInfo extends VoteInfo {

  private final long id;
  private final String content;

  $$AutoValue_VoteInfo(
      long id,
      @Nullable String content) {
    this.id = id;
    this.content = content;
  }

  @Override
  public long id() {
    return id;
  }

  @Nullable
  @Override
  public String content() {
    return content;
  }

  @Override
  public String toString() {
    return "VoteInfo{"
        + "id=" + id + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VoteInfo) {
      VoteInfo that = (VoteInfo) o;
      // The id is checked first, so a mismatch there settles the result without comparing the
      // content strings.
      return (this.id == that.id())
           && (this.content == null ? that.content() == null : this.content.equals(that.content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long id is folded to an int by XORing its high and low halves; for example, id 7 with
    // null content hashes to ((1 * 1000003) ^ 7) * 1000003 ^ 0.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    return h$;
  }

}
