/*
 * Immutable holder for a game notice between two users: both uids, a game name, a result type and
 * each user's UserInfoModel. All four object fields may be null. equals and hashCode cover every
 * field, so the nested user models' own equals and hashCode decide those parts, and two notices
 * match only when both users match.
 */
package com.dalvebex.model.fights;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.UserInfoModel;

abstract class $AutoValue_GameNoticeInfo extends GameNoticeInfo {

  private final long from_uid;
  private final long with_uid;
  private final String game_name;
  private final String result_type;
  private final UserInfoModel from_user;
  private final UserInfoModel with_user;

  $AutoValue_GameNoticeInfo(
      long from_uid,
      long with_uid,
      @Nullable String game_name,
      @Nullable String result_type,
      @Nullable UserInfoModel from_user,
      @Nullable UserInfoModel with_user) {
    this.from_uid = from_uid;
    this.with_uid = with_uid;
    this.game_name = game_name;
    this.result_type = result_type;
    this.from_user = from_user;
    this.with_user = with_user;
  }

  @Override
  public long from_uid() {
    return from_uid;
  }

  @Override
  public long with_uid() {
    return with_uid;
  }

  @Nullable
  @Override
  public String game_name() {
    return game_name;
  }

  @Nullable
  @Override
  public String result_type() {
    return result_type;
  }

  @Nullable
  @Override
  public UserInfoModel from_user() {
    return from_user;
  }

  @Nullable
  @Override
  public UserInfoModel with_user() {
    return with_user;
  }

  /**
   * Nested users are printed through their own toString.
   */
  @Override
  public String toString() {
    return "GameNoticeInfo{"
        + "from_uid=" + from_uid + ", "
        + "with_uid=" + with_uid + ", "
        + "game_name=" + game_name + ", "
        + "result_type=" + result_type + ", "
        + "from_user=" + from_user + ", "
        + "with_user=" + with_user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any GameNoticeInfo through its accessors. Each nullable field counts as equal only
    // when both sides are null or its equals returns true.
    if (o instanceof GameNoticeInfo) {
      GameNoticeInfo that = (GameNoticeInfo) o;
      return (this.from_uid == that.from_uid())
           && (this.with_uid == that.with_uid())
           && (this.game_name == null ? that.game_name() == null : this.game_name.equals(that.game_name()))
           && (this.result_type == null ? that.result_type() == null : this.result_type.equals(that.result_type()))
           && (this.from_user == null ? that.from_user() == null : this.from_user.equals(that.from_user()))
           && (this.with_user == null ? that.with_user() == null : this.with_user.equals(that.with_user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the six fields in order with the multiply-and-XOR fold. The user models add their
    // own hashCode, so the result is only as stable as theirs.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((from_uid >>> 32) ^ from_uid);
    h$ *= 1000003;
    h$ ^= (int) ((with_uid >>> 32) ^ with_uid);
    h$ *= 1000003;
    h$ ^= (game_name == null) ? 0 : game_name.hashCode();
    h$ *= 1000003;
    h$ ^= (result_type == null) ? 0 : result_type.hashCode();
    h$ *= 1000003;
    h$ ^= (from_user == null) ? 0 : from_user.hashCode();
    h$ *= 1000003;
    h$ ^= (with_user == null) ? 0 : with_user.hashCode();
    return h$;
  }

}
