/*
 * Immutable value holder for the user shown on a comment. Its constructor rejects a null username
 * or avatar_url, but accepts null for both pendant URLs and for the achievement list. Accessors
 * return the stored references as they are. equals, hashCode and toString all cover the same eight
 * fields and treat the nullable ones null-safely, so two instances with equal fields act as one
 * key in hash-based collections.
 */
package com.dalvebex.model.feed;

import androidx.annotation.Nullable;

import com.dalvebex.model.achievement.types.AchievementInfo;

import java.util.List;

abstract class $AutoValue_CommentUser extends CommentUser {

  private final long uid;

  private final String username;

  private final boolean is_vip;

  private final int gender;

  private final String avatar_url;

  @Nullable
  private final String pendant_decoration_url;

  @Nullable
  private final String pendant_decoration_small_url;

  /**
   * Stored by reference with no copy, so later changes to the caller's list show through
   * achievements(), equals and hashCode.
   */
  @Nullable
  private final List<AchievementInfo> achievements;

  $AutoValue_CommentUser(
      long uid,
      String username,
      boolean is_vip,
      int gender,
      String avatar_url,
      @Nullable String pendant_decoration_url,
      @Nullable String pendant_decoration_small_url,
      @Nullable List<AchievementInfo> achievements) {
    this.uid = uid;
    // The checks run in parameter order, so when both required strings are null the exception
    // names username.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    this.is_vip = is_vip;
    this.gender = gender;
    if (avatar_url == null) {
      throw new NullPointerException("Null avatar_url");
    }
    this.avatar_url = avatar_url;
    this.pendant_decoration_url = pendant_decoration_url;
    this.pendant_decoration_small_url = pendant_decoration_small_url;
    this.achievements = achievements;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public boolean is_vip() {
    return is_vip;
  }

  @Override
  public int gender() {
    return gender;
  }

  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Nullable
  @Override
  public String pendant_decoration_url() {
    return pendant_decoration_url;
  }

  @Nullable
  @Override
  public String pendant_decoration_small_url() {
    return pendant_decoration_small_url;
  }

  @Nullable
  @Override
  public List<AchievementInfo> achievements() {
    return achievements;
  }

  @Override
  public String toString() {
    return "CommentUser{"
         + "uid=" + uid + ", "
         + "username=" + username + ", "
         + "is_vip=" + is_vip + ", "
         + "gender=" + gender + ", "
         + "avatar_url=" + avatar_url + ", "
         + "pendant_decoration_url=" + pendant_decoration_url + ", "
         + "pendant_decoration_small_url=" + pendant_decoration_small_url + ", "
         + "achievements=" + achievements
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any CommentUser, not only this class, because the other side is read through its
    // accessors; a different implementation with equal field values compares equal.
    if (o instanceof CommentUser) {
      CommentUser that = (CommentUser) o;
      // Nullable fields count as equal when both are null; otherwise String or List equals
      // decides, so a null achievement list and an empty one are unequal in either direction.
      return (this.uid == that.uid())
           && (this.username.equals(that.username()))
           && (this.is_vip == that.is_vip())
           && (this.gender == that.gender())
           && (this.avatar_url.equals(that.avatar_url()))
           && ((this.pendant_decoration_url == null) ? (that.pendant_decoration_url() == null) : this.pendant_decoration_url.equals(that.pendant_decoration_url()))
           && ((this.pendant_decoration_small_url == null) ? (that.pendant_decoration_small_url() == null) : this.pendant_decoration_small_url.equals(that.pendant_decoration_small_url()))
           && ((this.achievements == null) ? (that.achievements() == null) : this.achievements.equals(that.achievements()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash. The long uid
    // becomes an int by XOR-ing its high and low halves: uid 0x100000005 gives 1 ^ 5 = 4. The
    // boolean uses 1231 or 1237, the same values as Boolean.hashCode.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    h ^= username.hashCode();
    h *= 1000003;
    h ^= is_vip ? 1231 : 1237;
    h *= 1000003;
    h ^= gender;
    h *= 1000003;
    h ^= avatar_url.hashCode();
    h *= 1000003;
    h ^= (pendant_decoration_url == null) ? 0 : pendant_decoration_url.hashCode();
    h *= 1000003;
    h ^= (pendant_decoration_small_url == null) ? 0 : pendant_decoration_small_url.hashCode();
    h *= 1000003;
    h ^= (achievements == null) ? 0 : achievements.hashCode();
    return h;
  }

}
