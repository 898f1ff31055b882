/*
 * Holds an immutable OnlineData value made of three required fields (uid, username, avatar_url)
 * and three optional ones (is_vip, achievements, which_door). The constructor rejects a null
 * required field with a NullPointerException naming it, and equals and hashCode cover all six
 * fields, with two null optional fields counting as equal.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.dalvebex.model.achievement.types.AchievementInfo;

abstract class $AutoValue_OnlineData extends OnlineData {

  private final Long uid;
  private final String username;
  private final String avatar_url;
  private final Boolean is_vip;
  private final AchievementInfo achievements;
  private final String which_door;

  $AutoValue_OnlineData(
      Long uid,
      String username,
      String avatar_url,
      @Nullable Boolean is_vip,
      @Nullable AchievementInfo achievements,
      @Nullable String which_door) {
    // The checks run in parameter order, so if both uid and username are null the message is "Null
    // uid" and nothing is stored.
    if (uid == null) {
      throw new NullPointerException("Null uid");
    }
    this.uid = uid;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (avatar_url == null) {
      throw new NullPointerException("Null avatar_url");
    }
    this.avatar_url = avatar_url;
    this.is_vip = is_vip;
    this.achievements = achievements;
    this.which_door = which_door;
  }

  @Override
  public Long uid() {
    return uid;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Nullable
  @Override
  public Boolean is_vip() {
    return is_vip;
  }

  @Nullable
  @Override
  public AchievementInfo achievements() {
    return achievements;
  }

  @Nullable
  @Override
  public String which_door() {
    return which_door;
  }

  @Override
  public String toString() {
    return "OnlineData{"
        + "uid=" + uid + ", "
        + "username=" + username + ", "
        + "avatar_url=" + avatar_url + ", "
        + "is_vip=" + is_vip + ", "
        + "achievements=" + achievements + ", "
        + "which_door=" + which_door
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnlineData) {
      OnlineData that = (OnlineData) o;
      // The other object's values come through its accessors, so a different OnlineData subclass
      // holding the same six values compares equal; uid is compared as a Long with equals, not
      // with ==.
      return (this.uid.equals(that.uid()))
           && (this.username.equals(that.username()))
           && (this.avatar_url.equals(that.avatar_url()))
           && ((this.is_vip == null) ? (that.is_vip() == null) : this.is_vip.equals(that.is_vip()))
           && ((this.achievements == null) ? (that.achievements() == null) : this.achievements.equals(that.achievements()))
           && ((this.which_door == null) ? (that.which_door() == null) : this.which_door.equals(that.which_door()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each step multiplies by 1000003 and then XORs in one field's hash, with int overflow
    // wrapping, so the order of fields matters: swapping the username and avatar_url values
    // generally changes the result.
    h ^= this.uid.hashCode();
    h *= 1000003;
    h ^= this.username.hashCode();
    h *= 1000003;
    h ^= this.avatar_url.hashCode();
    h *= 1000003;
    // A null optional field contributes 0, matching equals, where two nulls count as equal.
    h ^= (is_vip == null) ? 0 : this.is_vip.hashCode();
    h *= 1000003;
    h ^= (achievements == null) ? 0 : this.achievements.hashCode();
    h *= 1000003;
    h ^= (which_door == null) ? 0 : this.which_door.hashCode();
    return h;
  }

}
