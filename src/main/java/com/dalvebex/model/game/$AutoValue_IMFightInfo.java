/*
 * Holds one fight record as twelve immutable values. The constructor sets them once and the
 * accessors return them unchanged. equals, hashCode and toString are all built from the same
 * twelve values, so any two records holding the same values compare equal, with null matching only
 * null. The class is abstract and package-private, so instances exist only through a concrete
 * subclass that passes all twelve values to the constructor.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

abstract class $AutoValue_IMFightInfo extends IMFightInfo {

  private final String fight_msg_id;
  private final long fight_id;
  private final String game_id;
  private final String game_name;
  private final String game_icon_url;
  private final String room_id;
  private final String server_url;
  private final long with_uid;
  private final Boolean is_random;
  private final String status;
  private final String result_type;
  private final String result_avatar_url;

  /**
   * Every reference argument may be null and is stored as given with no check. The two longs have
   * no null state, so they hold exactly what the caller passes.
   */
  $AutoValue_IMFightInfo(
      @Nullable String fight_msg_id,
      long fight_id,
      @Nullable String game_id,
      @Nullable String game_name,
      @Nullable String game_icon_url,
      @Nullable String room_id,
      @Nullable String server_url,
      long with_uid,
      @Nullable Boolean is_random,
      @Nullable String status,
      @Nullable String result_type,
      @Nullable String result_avatar_url) {
    this.fight_msg_id = fight_msg_id;
    this.fight_id = fight_id;
    this.game_id = game_id;
    this.game_name = game_name;
    this.game_icon_url = game_icon_url;
    this.room_id = room_id;
    this.server_url = server_url;
    this.with_uid = with_uid;
    this.is_random = is_random;
    this.status = status;
    this.result_type = result_type;
    this.result_avatar_url = result_avatar_url;
  }

  @Nullable
  @Override
  public String fight_msg_id() {
    return fight_msg_id;
  }

  @Override
  public long fight_id() {
    return fight_id;
  }

  @Nullable
  @Override
  public String game_id() {
    return game_id;
  }

  @Nullable
  @Override
  public String game_name() {
    return game_name;
  }

  @Nullable
  @Override
  public String game_icon_url() {
    return game_icon_url;
  }

  @Nullable
  @Override
  public String room_id() {
    return room_id;
  }

  @Nullable
  @Override
  public String server_url() {
    return server_url;
  }

  @Override
  public long with_uid() {
    return with_uid;
  }

  @Nullable
  @Override
  public Boolean is_random() {
    return is_random;
  }

  @Nullable
  @Override
  public String status() {
    return status;
  }

  @Nullable
  @Override
  public String result_type() {
    return result_type;
  }

  @Nullable
  @Override
  public String result_avatar_url() {
    return result_avatar_url;
  }

  /**
   * Lists every field in declaration order, and string concatenation prints a null reference as
   * the text null.
   */
  @Override
  public String toString() {
    return "IMFightInfo{"
        + "fight_msg_id=" + fight_msg_id + ", "
        + "fight_id=" + fight_id + ", "
        + "game_id=" + game_id + ", "
        + "game_name=" + game_name + ", "
        + "game_icon_url=" + game_icon_url + ", "
        + "room_id=" + room_id + ", "
        + "server_url=" + server_url + ", "
        + "with_uid=" + with_uid + ", "
        + "is_random=" + is_random + ", "
        + "status=" + status + ", "
        + "result_type=" + result_type + ", "
        + "result_avatar_url=" + result_avatar_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any IMFightInfo, not only this class, and reads the other side through its
    // accessors. Any implementation that returns the same values therefore compares equal.
    if (o instanceof IMFightInfo) {
      IMFightInfo that = (IMFightInfo) o;
      // Each reference field uses a null-safe test where null matches only null and otherwise
      // String.equals or Boolean.equals decides. The two longs are compared with ==.
      return (this.fight_msg_id == null ? that.fight_msg_id() == null : this.fight_msg_id.equals(that.fight_msg_id()))
           && (this.fight_id == that.fight_id())
           && (this.game_id == null ? that.game_id() == null : this.game_id.equals(that.game_id()))
           && (this.game_name == null ? that.game_name() == null : this.game_name.equals(that.game_name()))
           && (this.game_icon_url == null ? that.game_icon_url() == null : this.game_icon_url.equals(that.game_icon_url()))
           && (this.room_id == null ? that.room_id() == null : this.room_id.equals(that.room_id()))
           && (this.server_url == null ? that.server_url() == null : this.server_url.equals(that.server_url()))
           && (this.with_uid == that.with_uid())
           && (this.is_random == null ? that.is_random() == null : this.is_random.equals(that.is_random()))
           && (this.status == null ? that.status() == null : this.status.equals(that.status()))
           && (this.result_type == null ? that.result_type() == null : this.result_type.equals(that.result_type()))
           && (this.result_avatar_url == null ? that.result_avatar_url() == null : this.result_avatar_url.equals(that.result_avatar_url()));
    }
    return false;
  }

  /**
   * Mixes the fields in the same order that equals checks them: it multiplies the running value by
   * 1000003, then XORs in the next field's hash, with null contributing 0. Records that are equal
   * therefore always get equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (fight_msg_id == null) ? 0 : fight_msg_id.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit value into an int by XORing its high half onto its low half. For example,
    // fight_id 0x100000002 gives 0x100000003 before the cast and 3 after it.
    h$ ^= (int) ((fight_id >>> 32) ^ fight_id);
    h$ *= 1000003;
    h$ ^= (game_id == null) ? 0 : game_id.hashCode();
    h$ *= 1000003;
    h$ ^= (game_name == null) ? 0 : game_name.hashCode();
    h$ *= 1000003;
    h$ ^= (game_icon_url == null) ? 0 : game_icon_url.hashCode();
    h$ *= 1000003;
    h$ ^= (room_id == null) ? 0 : room_id.hashCode();
    h$ *= 1000003;
    h$ ^= (server_url == null) ? 0 : server_url.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((with_uid >>> 32) ^ with_uid);
    h$ *= 1000003;
    h$ ^= (is_random == null) ? 0 : is_random.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (result_type == null) ? 0 : result_type.hashCode();
    h$ *= 1000003;
    h$ ^= (result_avatar_url == null) ? 0 : result_avatar_url.hashCode();
    // The int multiplications may overflow and wrap silently, which is harmless for a hash.
    return h$;
  }

}
