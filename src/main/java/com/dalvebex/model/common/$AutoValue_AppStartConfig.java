/*
 * Immutable AppStartConfig value that gathers start-up settings: an optional decoration timestamp,
 * optional power info, four boolean switches, a required gift notice string, an optional keyword
 * list, and optional popup and ads objects. The constructor rejects a null give_gift_notice and
 * accepts null for every other reference. equals and hashCode guard each nullable field, so two
 * configs that both lack ads, for example, can still compare equal.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_AppStartConfig extends AppStartConfig {

  /**
   * Because this is a ZonedDateTime, equality depends on the zone as well as the instant.
   */
  private final ZonedDateTime decoration_update_datetime;

  private final AppStartPowerInfo powerinfo;

  private final boolean authentication_open;

  private final boolean teenager_mode_open;

  private final boolean gift_score_white_list;

  private final boolean send_post_white_list;

  private final String give_gift_notice;

  /**
   * The reference is kept as passed, so equality and hash follow the list's contents, in order, at
   * the time they are called.
   */
  private final List<ImKeyword> im_word_animation;

  private final PopupInfo popup;

  private final AdsConfig ads;

  $AutoValue_AppStartConfig(
      @Nullable ZonedDateTime decoration_update_datetime,
      @Nullable AppStartPowerInfo powerinfo,
      boolean authentication_open,
      boolean teenager_mode_open,
      boolean gift_score_white_list,
      boolean send_post_white_list,
      String give_gift_notice,
      @Nullable List<ImKeyword> im_word_animation,
      @Nullable PopupInfo popup,
      @Nullable AdsConfig ads) {
    this.decoration_update_datetime = decoration_update_datetime;
    this.powerinfo = powerinfo;
    this.authentication_open = authentication_open;
    this.teenager_mode_open = teenager_mode_open;
    this.gift_score_white_list = gift_score_white_list;
    this.send_post_white_list = send_post_white_list;
    // This is the only null check in the constructor, and after it equals and hashCode call
    // methods on give_gift_notice directly.
    if (give_gift_notice == null) {
      throw new NullPointerException("Null give_gift_notice");
    }
    this.give_gift_notice = give_gift_notice;
    this.im_word_animation = im_word_animation;
    this.popup = popup;
    this.ads = ads;
  }

  @Nullable
  @Override
  public ZonedDateTime decoration_update_datetime() {
    return decoration_update_datetime;
  }

  @Nullable
  @Override
  public AppStartPowerInfo powerinfo() {
    return powerinfo;
  }

  @Override
  public boolean authentication_open() {
    return authentication_open;
  }

  @Override
  public boolean teenager_mode_open() {
    return teenager_mode_open;
  }

  @Override
  public boolean gift_score_white_list() {
    return gift_score_white_list;
  }

  @Override
  public boolean send_post_white_list() {
    return send_post_white_list;
  }

  @Override
  public String give_gift_notice() {
    return give_gift_notice;
  }

  @Nullable
  @Override
  public List<ImKeyword> im_word_animation() {
    return im_word_animation;
  }

  @Nullable
  @Override
  public PopupInfo popup() {
    return popup;
  }

  @Nullable
  @Override
  public AdsConfig ads() {
    return ads;
  }

  @Override
  public String toString() {
    return "AppStartConfig{"
        + "decoration_update_datetime=" + decoration_update_datetime + ", "
        + "powerinfo=" + powerinfo + ", "
        + "authentication_open=" + authentication_open + ", "
        + "teenager_mode_open=" + teenager_mode_open + ", "
        + "gift_score_white_list=" + gift_score_white_list + ", "
        + "send_post_white_list=" + send_post_white_list + ", "
        + "give_gift_notice=" + give_gift_notice + ", "
        + "im_word_animation=" + im_word_animation + ", "
        + "popup=" + popup + ", "
        + "ads=" + ads
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppStartConfig) {
      AppStartConfig that = (AppStartConfig) o;
      // For nullable fields, two nulls match, null against a value does not, and otherwise the
      // field's own equals decides. Booleans compare by ==. Any AppStartConfig can match because
      // the other side is read through accessors.
      return (this.decoration_update_datetime == null ? that.decoration_update_datetime() == null : this.decoration_update_datetime.equals(that.decoration_update_datetime()))
           && (this.powerinfo == null ? that.powerinfo() == null : this.powerinfo.equals(that.powerinfo()))
           && (this.authentication_open == that.authentication_open())
           && (this.teenager_mode_open == that.teenager_mode_open())
           && (this.gift_score_white_list == that.gift_score_white_list())
           && (this.send_post_white_list == that.send_post_white_list())
           && (this.give_gift_notice.equals(that.give_gift_notice()))
           && (this.im_word_animation == null ? that.im_word_animation() == null : this.im_word_animation.equals(that.im_word_animation()))
           && (this.popup == null ? that.popup() == null : this.popup.equals(that.popup()))
           && (this.ads == null ? that.ads() == null : this.ads.equals(that.ads()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The ten fields are folded in declaration order, each by multiplying by 1000003 and then
    // XORing it. A null contributes 0, and a boolean contributes 1231 or 1237 as Boolean.hashCode
    // does.
    int h = 1;
    h *= 1000003;
    // Worked step: with a null decoration_update_datetime, h goes from 1 to 1000003 and then to
    // 1000003 ^ 0, which is still 1000003.
    h ^= (decoration_update_datetime == null) ? 0 : this.decoration_update_datetime.hashCode();
    h *= 1000003;
    h ^= (powerinfo == null) ? 0 : this.powerinfo.hashCode();
    h *= 1000003;
    h ^= authentication_open ? 1231 : 1237;
    h *= 1000003;
    h ^= teenager_mode_open ? 1231 : 1237;
    h *= 1000003;
    h ^= gift_score_white_list ? 1231 : 1237;
    h *= 1000003;
    h ^= send_post_white_list ? 1231 : 1237;
    h *= 1000003;
    h ^= give_gift_notice.hashCode();
    h *= 1000003;
    // A null list adds 0 while an empty List has hashCode 1, so null and empty hash differently,
    // which agrees with equals treating them as unequal.
    h ^= (im_word_animation == null) ? 0 : this.im_word_animation.hashCode();
    h *= 1000003;
    h ^= (popup == null) ? 0 : this.popup.hashCode();
    h *= 1000003;
    h ^= (ads == null) ? 0 : this.ads.hashCode();
    return h;
  }

}
