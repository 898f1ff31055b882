/*
 * Implements MyselfSetting as an immutable record of one settings row: two longs, three ints, two
 * timestamps and a boolean. The constructor stores the values after rejecting missing timestamps,
 * and the accessors return the stored values. toString, equals and hashCode each read all eight
 * fields in the same order, so a new field has to be added to all three to keep equal objects
 * hashing alike.
 */
package com.dalvebex.model.user_info.types;

import org.threeten.bp.ZonedDateTime;

/**
 * Every field is required. The two ZonedDateTime timestamps are checked for null, and the numeric fields
 * accept any value.
 */
abstract class $AutoValue_MyselfSetting extends MyselfSetting {

  private final long id;
  private final long uid;
  private final int game_voice;
  private final int share_location;
  private final int show_personality_image;
  private final ZonedDateTime created_at;
  private final ZonedDateTime updated_at;
  private final boolean user_teenager_mode_open;

  $AutoValue_MyselfSetting(
      long id,
      long uid,
      int game_voice,
      int share_location,
      int show_personality_image,
      ZonedDateTime created_at,
      ZonedDateTime updated_at,
      boolean user_teenager_mode_open) {
    this.id = id;
    this.uid = uid;
    this.game_voice = game_voice;
    this.share_location = share_location;
    this.show_personality_image = show_personality_image;
    // The null checks come before anything can use the object, so equals and hashCode can call
    // created_at and updated_at methods without null guards.
    if (created_at == null) {
      throw new NullPointerException("Null created_at");
    }
    this.created_at = created_at;
    if (updated_at == null) {
      throw new NullPointerException("Null updated_at");
    }
    this.updated_at = updated_at;
    this.user_teenager_mode_open = user_teenager_mode_open;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public int game_voice() {
    return game_voice;
  }

  @Override
  public int share_location() {
    return share_location;
  }

  @Override
  public int show_personality_image() {
    return show_personality_image;
  }

  @Override
  public ZonedDateTime created_at() {
    return created_at;
  }

  @Override
  public ZonedDateTime updated_at() {
    return updated_at;
  }

  @Override
  public boolean user_teenager_mode_open() {
    return user_teenager_mode_open;
  }

  @Override
  public String toString() {
    return "MyselfSetting{"
      + "id=" + id
      + ", uid=" + uid
      + ", game_voice=" + game_voice
      + ", share_location=" + share_location
      + ", show_personality_image=" + show_personality_image
      + ", created_at=" + created_at
      + ", updated_at=" + updated_at
      + ", user_teenager_mode_open=" + user_teenager_mode_open
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyselfSetting) {
      MyselfSetting that = (MyselfSetting) o;
      // Primitives compare with ==, and the timestamps use ZonedDateTime.equals, which also
      // requires the same zone, so the same instant stored in two zones counts as unequal.
      return this.id == that.id()
          && this.uid == that.uid()
          && this.game_voice == that.game_voice()
          && this.share_location == that.share_location()
          && this.show_personality_image == that.show_personality_image()
          && this.created_at.equals(that.created_at())
          && this.updated_at.equals(that.updated_at())
          && this.user_teenager_mode_open == that.user_teenager_mode_open();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A long is folded to 32 bits by XORing its high half into its low half before narrowing; for
    // id 0x1_0000_0002 this gives 1 ^ 0x1_0000_0002, whose low 32 bits are 3.
    h ^= (this.id >>> 32) ^ this.id;
    h *= 1000003;
    h ^= (this.uid >>> 32) ^ this.uid;
    h *= 1000003;
    h ^= this.game_voice;
    h *= 1000003;
    h ^= this.share_location;
    h *= 1000003;
    h ^= this.show_personality_image;
    h *= 1000003;
    h ^= this.created_at.hashCode();
    h *= 1000003;
    h ^= this.updated_at.hashCode();
    h *= 1000003;
    // The constants 1231 for true and 1237 for false are the ones Boolean.hashCode uses.
    h ^= user_teenager_mode_open ? 1231 : 1237;
    return h;
  }

}
